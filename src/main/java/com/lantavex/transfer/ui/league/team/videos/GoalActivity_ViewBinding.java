/*
 * Finds each GoalActivity view by resource id through the Finder, casts it to the field's type and
 * assigns it to the target. It also routes the back arrow and both retry buttons to
 * target.onClick. The three clickable views are kept in fields so that unbind can detach their
 * listeners. unbind nulls every bound field and listener and then clears target, so a second call
 * throws IllegalStateException.
 */
package com.lantavex.transfer.ui.league.team.videos;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;

public class GoalActivity_ViewBinding<T extends GoalActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-arrow view so unbind can remove its click listener; the next two fields do the
   * same for the two retry buttons.
   */
  private View view2131296519;

  private View view2131296357;

  private View view2131296355;

  public GoalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id, and the description string names the
    // field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    view2131296519 = view;
    // Each click hands the clicked view to the shared onClick, which tells the three buttons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mRecyclerviewGoal = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerviewGoal'", RecyclerView.class);
    target.mSwipeToLoadLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mIbNodata = finder.findRequiredViewAsType(source, R.id.ib_nodata, "field 'mIbNodata'", ImageButton.class);
    target.mIbNet = finder.findRequiredViewAsType(source, R.id.ib_net, "field 'mIbNet'", ImageButton.class);
    target.mRlNoData = finder.findRequiredViewAsType(source, R.id.rl_nodata, "field 'mRlNoData'", RelativeLayout.class);
    target.mRlNoNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'mRlNoNet'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_nodata, "field 'mBtnNoData' and method 'onClick'");
    target.mBtnNoData = finder.castView(view, R.id.btn_nodata, "field 'mBtnNoData'", Button.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_net, "field 'mBtnNet' and method 'onClick'");
    target.mBtnNet = finder.castView(view, R.id.btn_net, "field 'mBtnNet'", Button.class);
    view2131296355 = view;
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
    // A null target means unbind already ran, which makes this method single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLeft = null;
    target.mTvCenter = null;
    target.mRecyclerviewGoal = null;
    target.mSwipeToLoadLayout = null;
    target.mIbNodata = null;
    target.mIbNet = null;
    target.mRlNoData = null;
    target.mRlNoNet = null;
    target.mBtnNoData = null;
    target.mBtnNet = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    this.target = null;
  }
}
