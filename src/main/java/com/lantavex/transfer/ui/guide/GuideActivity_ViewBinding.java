/*
 * Wires GuideActivity's annotated fields to views in its layout and releases them again. The
 * constructor looks up each required view by id and casts it, failing if one is missing or has the
 * wrong type. It also attaches a debounced listener that calls onClick when the start button is
 * tapped. unbind reverses all of this and may run only once.
 */
package com.lantavex.transfer.ui.guide;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  private View tvStartView;

  public GuideActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLlPoint = finder.findRequiredViewAsType(source, R.id.ll_point, "field 'mLlPoint'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onClick'");
    target.mTvStart = finder.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    // Kept so that unbind can still detach the listener after the activity's field has been
    // cleared.
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mLlPoint = null;
    target.mTvStart = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;

    this.target = null;
  }
}
