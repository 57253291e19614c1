/*
 * Looks up the activity's tab strip, pager, title text and back icon in the source view and stores
 * them in its fields. Back-icon clicks go to OnClick through a debouncing listener. unbind
 * reverses this by clearing those fields and the listener, and it may run only once.
 */
package com.lantavex.transfer.ui.league.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.widget.NoAnnaViewPager;

public class LeagueActivity_ViewBinding<T extends LeagueActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View ivLeftView;

  public LeagueActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTab = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SmartTabLayout.class);
    target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoAnnaViewPager.class);
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    // The view is fetched as a plain View first so it can be cast into mIvLeft and also receive
    // the click listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'OnClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTab = null;
    target.mViewpager = null;
    target.mTvCenter = null;
    target.mIvLeft = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
