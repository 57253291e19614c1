/*
 * Binds the views of AccountsActivity's layout to its fields and sends clicks on the back icon,
 * the phone row and the password row to its onClick(View). The constructor does every lookup at
 * once, so a missing or wrongly typed view fails there with the field description in the message.
 * unbind reverses every step and may run only once.
 */
package com.lantavex.transfer.ui.mine.accounts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class AccountsActivity_ViewBinding<T extends AccountsActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; views without a
   * handler, such as the title and phone text, are not stored.
   */
  private View ivLeftView;

  private View rlPhoneView;

  private View rlPasswordView;

  public AccountsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops further clicks until the main thread has moved on, so a quick
    // double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'mRlPhone' and method 'onClick'");
    target.mRlPhone = finder.castView(view, R.id.rl_phone, "field 'mRlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_password, "field 'mRlPassword' and method 'onClick'");
    target.mRlPassword = finder.castView(view, R.id.rl_password, "field 'mRlPassword'", RelativeLayout.class);
    rlPasswordView = view;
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
    // A second call finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLeft = null;
    target.mTvCenter = null;
    target.mRlPhone = null;
    target.mTvPhone = null;
    target.mRlPassword = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;

    this.target = null;
  }
}
