/*
 * Looks up the tab layout, pager and error text, stores them in the fragment's fields, and routes
 * the error text's clicks to onClick; unbind reverses each step.
 */
package com.lantavex.transfer.ui.rank;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.widget.NoAnnaViewPager;

public class RankFragment_ViewBinding<T extends RankFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same error view.
   */
  private View view2131296866;

  public RankFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTab = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SmartTabLayout.class);
    target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoAnnaViewPager.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_err, "field 'mTvErr' and method 'onClick'");
    target.mTvErr = finder.castView(view, R.id.tv_err, "field 'mTvErr'", TextView.class);
    view2131296866 = view;
    // DebouncingOnClickListener ignores repeated clicks until it resets on the main thread, so a
    // quick double tap reaches onClick once.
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
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTab = null;
    target.mViewpager = null;
    target.mTvErr = null;

    view2131296866.setOnClickListener(null);
    view2131296866 = null;

    this.target = null;
  }
}
