/*
 * Binds SkillVideoFragment's views and retry buttons for ButterKnife: the constructor looks up
 * each required view in source, stores it in the fragment's field and routes both button clicks to
 * the fragment's onClick. unbind reverses this by nulling every field, detaching both listeners
 * and dropping the target, so it can run only once per binding.
 */
package com.lantavex.transfer.ui.league.team.videos;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;

public class SkillVideoFragment_ViewBinding<T extends SkillVideoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this button's click listener.
   */
  private View btnNodataView;

  private View btnNetView;

  public SkillVideoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type, and the quoted name
    // goes into that error message.
    target.mRecyclerviewSkill = finder.findRequiredViewAsType(source, R.id.swipe_target, "field \'mRecyclerviewSkill\'", RecyclerView.class);
    target.mSwipeToLoadLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field \'mSwipeToLoadLayout\'", SwipeToLoadLayout.class);
    target.mIbNodata = finder.findRequiredViewAsType(source, R.id.ib_nodata, "field \'mIbNodata\'", ImageButton.class);
    target.mIbNet = finder.findRequiredViewAsType(source, R.id.ib_net, "field \'mIbNet\'", ImageButton.class);
    target.mrlNoData = finder.findRequiredViewAsType(source, R.id.rl_nodata, "field \'mrlNoData\'", RelativeLayout.class);
    target.mRlNoNet = finder.findRequiredViewAsType(source, R.id.rl_net, "field \'mRlNoNet\'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_nodata, "field \'mBtnNodata\' and method \'onClick\'");
    target.mBtnNodata = finder.castView(view, R.id.btn_nodata, "field \'mBtnNodata\'", Button.class);
    btnNodataView = view;
    // DebouncingOnClickListener drops clicks arriving right after another one, then forwards the
    // clicked view to onClick, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_net, "field \'mBtnNet\' and method \'onClick\'");
    target.mBtnNet = finder.castView(view, R.id.btn_net, "field \'mBtnNet\'", Button.class);
    btnNetView = view;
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
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerviewSkill = null;
    target.mSwipeToLoadLayout = null;
    target.mIbNodata = null;
    target.mIbNet = null;
    target.mrlNoData = null;
    target.mRlNoNet = null;
    target.mBtnNodata = null;
    target.mBtnNet = null;

    // Removing the listeners first means the buttons no longer call back into the fragment.
    btnNodataView.setOnClickListener(null);
    btnNodataView = null;
    btnNetView.setOnClickListener(null);
    btnNetView = null;

    this.target = null;
  }
}
