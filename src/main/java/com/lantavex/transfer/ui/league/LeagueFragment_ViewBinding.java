/*
 * Connects LeagueFragment's annotated fields to views found under the inflated fragment layout and
 * releases them later. The constructor resolves every required id and casts each view to its
 * field's type, failing if a view is missing or has the wrong type. The search row and the two
 * retry buttons each get a debounced listener that calls the fragment's onClick(View), which
 * switches on the clicked view's id. unbind nulls every field, detaches the three listeners and
 * clears target, so a second call throws.
 */
package com.lantavex.transfer.ui.league;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;

public class LeagueFragment_ViewBinding<T extends LeagueFragment> implements Unbinder {
  protected T target;

  private View rlSearchView;

  private View btnNodataView;

  private View btnNetView;

  public LeagueFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rl_search, "field 'mRlSearch' and method 'onClick'");
    target.mRlSearch = finder.castView(view, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    // The raw view is kept separately so unbind can still remove its listener after the fragment's
    // fields are nulled.
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so that the single onClick can tell the search row from the
        // retry buttons by id.
        target.onClick(p0);
      }
    });
    target.mIbNodata = finder.findRequiredViewAsType(source, R.id.ib_nodata, "field 'mIbNodata'", ImageButton.class);
    target.mIbNet = finder.findRequiredViewAsType(source, R.id.ib_net, "field 'mIbNet'", ImageButton.class);
    target.mRlNoData = finder.findRequiredViewAsType(source, R.id.rl_nodata, "field 'mRlNoData'", RelativeLayout.class);
    target.mRLNetErr = finder.findRequiredViewAsType(source, R.id.rl_net, "field 'mRLNetErr'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_nodata, "field 'mBtnNodata' and method 'onClick'");
    target.mBtnNodata = finder.castView(view, R.id.btn_nodata, "field 'mBtnNodata'", Button.class);
    btnNodataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_net, "field 'mBtnNet' and method 'onClick'");
    target.mBtnNet = finder.castView(view, R.id.btn_net, "field 'mBtnNet'", Button.class);
    btnNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeToLoadLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call fails
    // instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.mTvCenter = null;
    target.mRlSearch = null;
    target.mIbNodata = null;
    target.mIbNet = null;
    target.mRlNoData = null;
    target.mRLNetErr = null;
    target.mBtnNodata = null;
    target.mBtnNet = null;
    target.mSwipeToLoadLayout = null;

    // Listeners are removed from the kept views so they stop calling into a fragment whose fields
    // are now null.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    btnNodataView.setOnClickListener(null);
    btnNodataView = null;
    btnNetView.setOnClickListener(null);
    btnNetView = null;

    this.target = null;
  }
}
