/*
 * Looks up the TeamActivity's tab bar, pager, title and two icons in the given source and assigns
 * them to its fields. Both icons are wired to the activity's OnClick through debouncing listeners.
 * unbind reverses this: it nulls the fields, removes both listeners and drops the target, so a
 * later unbind throws.
 */
package com.lantavex.transfer.ui.league.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.widget.NoAnnaViewPager;

public class TeamActivity_ViewBinding<T extends TeamActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the click listener from the left icon. The field below does the same
   * for the right icon.
   */
  private View view2131296519;

  private View view2131296532;

  public TeamActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field, and the method where there is one, for the error raised
    // when a view cannot be found or cast.
    target.mTab = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SmartTabLayout.class);
    target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoAnnaViewPager.class);
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'OnClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    view2131296519 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on the follow icon does
    // not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'OnClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTab = null;
    target.mViewpager = null;
    target.mTvCenter = null;
    target.mIvLeft = null;
    target.mIvRight = null;

    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;

    this.target = null;
  }
}
