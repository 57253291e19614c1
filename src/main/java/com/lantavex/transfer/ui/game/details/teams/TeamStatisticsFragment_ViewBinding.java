/*
 * Assigns each @BindView field of the fragment from the source by id and routes clicks on ib_net
 * to the fragment's onClick. unbind reverses this and can run only once.
 */
package com.lantavex.transfer.ui.game.details.teams;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class TeamStatisticsFragment_ViewBinding<T extends TeamStatisticsFragment> implements Unbinder {
  protected T target;

  /**
   * The ib_net view is kept so that unbind can remove its click listener after the fragment's
   * field is cleared.
   */
  private View mIbNetView;

  public TeamStatisticsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.teamDetailsStatistics = finder.findRequiredViewAsType(source, R.id.team_details_statistics, "field 'teamDetailsStatistics'", RecyclerView.class);
    target.mLlNo = finder.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
    View view;
    // The view is looked up once and then cast, because the same view is both a field and the
    // click source.
    view = finder.findRequiredView(source, R.id.ib_net, "field 'mIbNet' and method 'onClick'");
    target.mIbNet = finder.castView(view, R.id.ib_net, "field 'mIbNet'", ImageButton.class);
    mIbNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mBtnNet = finder.findRequiredViewAsType(source, R.id.btn_net, "field 'mBtnNet'", Button.class);
    target.mRlNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'mRlNet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teamDetailsStatistics = null;
    target.mLlNo = null;
    target.mIbNet = null;
    target.mBtnNet = null;
    target.mRlNet = null;

    mIbNetView.setOnClickListener(null);
    mIbNetView = null;

    this.target = null;
  }
}
