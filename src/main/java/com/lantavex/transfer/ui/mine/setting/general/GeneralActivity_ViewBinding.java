/*
 * Binds GeneralActivity's seven views and routes clicks on the back icon, cache row, download row
 * and push toggle to its onClick(View), which switches on the view id. Each clickable view is also
 * kept in a field so unbind can detach its listener. unbind nulls the activity's fields and may
 * run only once.
 */
package com.lantavex.transfer.ui.mine.setting.general;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class GeneralActivity_ViewBinding<T extends GeneralActivity> implements Unbinder {
  /**
   * Cleared by unbind and checked there to detect a second call.
   */
  protected T target;

  private View ivLeftView;

  private View rlCacheView;

  private View rlDownapkView;

  private View ivMsgView;

  public GeneralActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails binding when the id is absent, and the description string names the
    // field and method in the message; castView checks the type the same way.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // Debounced, so rapid repeat taps do not run onClick twice; the clicked view is passed through
    // so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no listener are found and type-checked in a single call.
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mTvCache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_cache, "field 'mRlCache' and method 'onClick'");
    target.mRlCache = finder.castView(view, R.id.rl_cache, "field 'mRlCache'", RelativeLayout.class);
    rlCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_downapk, "field 'mRlDownapk' and method 'onClick'");
    target.mRlDownapk = finder.castView(view, R.id.rl_downapk, "field 'mRlDownapk'", RelativeLayout.class);
    rlDownapkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onClick'");
    target.mIvMsg = finder.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageButton.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWifi = finder.findRequiredViewAsType(source, R.id.tv_wifi, "field 'mTvWifi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLeft = null;
    target.mTvCenter = null;
    target.mTvCache = null;
    target.mRlCache = null;
    target.mRlDownapk = null;
    target.mIvMsg = null;
    target.mTvWifi = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlCacheView.setOnClickListener(null);
    rlCacheView = null;
    rlDownapkView.setOnClickListener(null);
    rlDownapkView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;

    this.target = null;
  }
}
