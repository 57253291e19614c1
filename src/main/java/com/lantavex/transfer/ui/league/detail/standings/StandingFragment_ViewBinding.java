/*
 * Binds StandingFragment's annotated view fields and click handlers to views found in a source,
 * and clears them again. The constructor looks up each required view by id and stores it on the
 * fragment. The rl_top, btn_net and btn_nodata views also get click listeners that all call
 * onViewClicked. Those three views are kept here so unbind can remove their listeners after it
 * nulls the fragment's fields.
 */
package com.lantavex.transfer.ui.league.detail.standings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;

public class StandingFragment_ViewBinding<T extends StandingFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener; rl_top is both a field and a click target.
   */
  private View rlTopView;

  private View btnNetView;

  private View btnNodataView;

  public StandingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRbNorth = finder.findRequiredViewAsType(source, R.id.rb_north, "field 'mRbNorth'", RadioButton.class);
    target.mRbSouth = finder.findRequiredViewAsType(source, R.id.rb_south, "field 'mRbSouth'", RadioButton.class);
    target.mRg = finder.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mRecyclerNorth = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerNorth'", RecyclerView.class);
    target.ibNet = finder.findRequiredViewAsType(source, R.id.ib_net, "field 'ibNet'", ImageButton.class);
    target.ibNodata = finder.findRequiredViewAsType(source, R.id.ib_nodata, "field 'ibNodata'", ImageButton.class);
    target.mTvTeens = finder.findRequiredViewAsType(source, R.id.tv_teens, "field 'mTvTeens'", TextView.class);
    target.rlNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'rlNet'", RelativeLayout.class);
    target.rlNodata = finder.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.mSwipeToLoadLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    // Looked up as a plain View first, so the same view can be cast into the field and also given
    // a listener.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    rlTopView = view;
    // Debounced, so rapid repeat presses are dropped. Each accepted press calls onViewClicked with
    // the view, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrows = finder.findRequiredViewAsType(source, R.id.iv_arrows, "field 'ivArrows'", ImageView.class);
    // btn_net and btn_nodata have no field on the fragment, only a click route to onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_net, "method 'onViewClicked'");
    btnNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_nodata, "method 'onViewClicked'");
    btnNodataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbNorth = null;
    target.mRbSouth = null;
    target.mRg = null;
    target.mRecyclerNorth = null;
    target.ibNet = null;
    target.ibNodata = null;
    target.mTvTeens = null;
    target.rlNet = null;
    target.rlNodata = null;
    target.mSwipeToLoadLayout = null;
    target.rlTop = null;
    target.ivArrows = null;

    // Removing the listeners stops clicks from reaching a fragment whose view fields are now null.
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    btnNetView.setOnClickListener(null);
    btnNetView = null;
    btnNodataView.setOnClickListener(null);
    btnNodataView = null;
  }
}
