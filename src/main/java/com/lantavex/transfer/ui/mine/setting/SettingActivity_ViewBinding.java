/*
 * Binds SettingActivity's back icon, title, account-and-security row, general row, about row and
 * logout text to its fields, and sends clicks on all of them except the title to its
 * onClick(View). The constructor finds and type-checks each view in turn and throws with the field
 * description if one is missing or of another type, so a layout change must keep every one of
 * these ids. unbind undoes all of this and may run only once.
 */
package com.lantavex.transfer.ui.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here only so unbind can detach its listener; the title takes no
   * clicks and is not stored.
   */
  private View ivLeftView;

  private View rlAccountSafeView;

  private View rlGeneralView;

  private View rlAboutView;

  private View tvLogoutView;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and castView as two steps because the found view is
    // needed both for the field and for the listener. Plain fields use findRequiredViewAsType in
    // one step.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // All five listeners forward to the same onClick(View), and the target chooses the action from
    // the view's id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_account_safe, "field 'mRlAccountSafe' and method 'onClick'");
    target.mRlAccountSafe = finder.castView(view, R.id.rl_account_safe, "field 'mRlAccountSafe'", RelativeLayout.class);
    rlAccountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_general, "field 'mRlGeneral' and method 'onClick'");
    target.mRlGeneral = finder.castView(view, R.id.rl_general, "field 'mRlGeneral'", RelativeLayout.class);
    rlGeneralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about, "field 'mRlAbout' and method 'onClick'");
    target.mRlAbout = finder.castView(view, R.id.rl_about, "field 'mRlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onClick'");
    target.mTvLogout = finder.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    tvLogoutView = view;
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
    // target is null after an earlier unbind, so a second call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLeft = null;
    target.mTvCenter = null;
    target.mRlAccountSafe = null;
    target.mRlGeneral = null;
    target.mRlAbout = null;
    target.mTvLogout = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlAccountSafeView.setOnClickListener(null);
    rlAccountSafeView = null;
    rlGeneralView.setOnClickListener(null);
    rlGeneralView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;

    this.target = null;
  }
}
