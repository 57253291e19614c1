/*
 * Connects a ScheduleFragment to its layout by looking up each required view by id and storing it
 * in the fragment's matching field. Six views get debouncing click listeners that all forward to
 * the fragment's single onClick, which tells them apart by view id: the previous, current and next
 * round labels, the arrow icon and the two retry buttons. unbind undoes this once by nulling the
 * fields, removing the six listeners and dropping the target.
 */
package com.lantavex.transfer.ui.league.detail.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class ScheduleFragment_ViewBinding<T extends ScheduleFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these view references is kept only so unbind can remove the listener set on it.
   */
  private View lastRoundView;

  private View currRoundView;

  private View upDownView;

  private View nextRoundView;

  /**
   * The two retry buttons have no field on the fragment, so these references are the only handle
   * unbind has on them.
   */
  private View nodataBtnView;

  private View netBtnView;

  public ScheduleFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The plain View serves twice, cast into the field and given the listener. The description
    // string names the field and method in the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_last_round, "field 'mTvLastRound' and method 'onClick'");
    target.mTvLastRound = finder.castView(view, R.id.tv_last_round, "field 'mTvLastRound'", TextView.class);
    lastRoundView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap does not step two rounds.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_curr_round, "field 'mTvCurrRound' and method 'onClick'");
    target.mTvCurrRound = finder.castView(view, R.id.tv_curr_round, "field 'mTvCurrRound'", TextView.class);
    currRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down, "field 'mIvUpDown' and method 'onClick'");
    target.mIvUpDown = finder.castView(view, R.id.iv_up_down, "field 'mIvUpDown'", ImageView.class);
    upDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_round, "field 'mTvNextRound' and method 'onClick'");
    target.mTvNextRound = finder.castView(view, R.id.tv_next_round, "field 'mTvNextRound'", TextView.class);
    nextRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.mRecyclerSchedul = finder.findRequiredViewAsType(source, R.id.recycler_schedul, "field 'mRecyclerSchedul'", RecyclerView.class);
    target.mRl = finder.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.rlRoot = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ibNet = finder.findRequiredViewAsType(source, R.id.ib_net, "field 'ibNet'", ImageButton.class);
    target.ibNodata = finder.findRequiredViewAsType(source, R.id.ib_nodata, "field 'ibNodata'", ImageButton.class);
    target.rlNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'rlNet'", RelativeLayout.class);
    target.rlNodata = finder.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    // These buttons only need a listener, so they are not cast or stored on the fragment.
    view = finder.findRequiredView(source, R.id.btn_nodata, "method 'onClick'");
    nodataBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_net, "method 'onClick'");
    netBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLastRound = null;
    target.mTvCurrRound = null;
    target.mIvUpDown = null;
    target.mTvNextRound = null;
    target.mRecyclerSchedul = null;
    target.mRl = null;
    target.rlRoot = null;
    target.ibNet = null;
    target.ibNodata = null;
    target.rlNet = null;
    target.rlNodata = null;

    // The anonymous listeners hold target, so removing them stops the views from keeping the
    // fragment reachable.
    lastRoundView.setOnClickListener(null);
    lastRoundView = null;
    currRoundView.setOnClickListener(null);
    currRoundView = null;
    upDownView.setOnClickListener(null);
    upDownView = null;
    nextRoundView.setOnClickListener(null);
    nextRoundView = null;
    nodataBtnView.setOnClickListener(null);
    nodataBtnView = null;
    netBtnView.setOnClickListener(null);
    netBtnView = null;

    // Nulling target last marks this binding as spent.
    this.target = null;
  }
}
