/*
 * Butter Knife binding for GameFragment. The constructor looks up each required view in the
 * source, failing if one is missing or has the wrong type, and casts it into the fragment's field.
 * It also wires the refresh icon and the error text to the fragment's onClick through debouncing
 * listeners. Those two clickable views are kept so that unbind can clear their listeners as well
 * as null every bound field.
 */
package com.lantavex.transfer.ui.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.widget.NoAnnaViewPager;

public class GameFragment_ViewBinding<T extends GameFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener set in the constructor; mTvErrView serves
   * the same purpose.
   */
  private View mIvRightView;

  private View mTvErrView;

  public GameFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    mIvRightView = view;
    // The debouncing listener passes the click on to onClick and filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTab = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SmartTabLayout.class);
    view = finder.findRequiredView(source, R.id.tv_err, "field 'mTvErr' and method 'onClick'");
    target.mTvErr = finder.castView(view, R.id.tv_err, "field 'mTvErr'", TextView.class);
    mTvErrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoAnnaViewPager.class);
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvRight = null;
    target.mTab = null;
    target.mTvErr = null;
    target.mViewpager = null;
    target.mTvCenter = null;

    mIvRightView.setOnClickListener(null);
    mIvRightView = null;
    mTvErrView.setOnClickListener(null);
    mTvErrView = null;

    this.target = null;
  }
}
