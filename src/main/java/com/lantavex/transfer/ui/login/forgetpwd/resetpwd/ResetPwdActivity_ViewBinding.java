/*
 * Finds a ResetPwdActivity's views by id, stores them in its fields and sends clicks on four of
 * them to onViewClicked. The constructor does every lookup at once and fails through the Finder if
 * a required view is missing or has the wrong type. The four clickable views are also kept here so
 * that unbind can remove their listeners. unbind clears the fields and listeners and may run only
 * once.
 */
package com.lantavex.transfer.ui.login.forgetpwd.resetpwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class ResetPwdActivity_ViewBinding<T extends ResetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist only so that unbind can detach the listeners set in the constructor.
   */
  private View ivLeftClickView;

  private View ivClearancePhoneClickView;

  private View ivClearanceCodeClickView;

  private View btnCommitClickView;

  public ResetPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string is used only in that
    // error message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // The debouncing listener drops a click that comes right after another one. Every handler
    // calls onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvReminders = finder.findRequiredViewAsType(source, R.id.tv_reminders, "field 'tvReminders'", TextView.class);
    target.etNewPwd1 = finder.findRequiredViewAsType(source, R.id.et_new_pwd1, "field 'etNewPwd1'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_clearance_phone, "field 'ivClearancePhone' and method 'onViewClicked'");
    target.ivClearancePhone = finder.castView(view, R.id.iv_clearance_phone, "field 'ivClearancePhone'", ImageView.class);
    ivClearancePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPwd2 = finder.findRequiredViewAsType(source, R.id.et_new_pwd2, "field 'etNewPwd2'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_clearance_code, "field 'ivClearanceCode' and method 'onViewClicked'");
    target.ivClearanceCode = finder.castView(view, R.id.iv_clearance_code, "field 'ivClearanceCode'", ImageView.class);
    ivClearanceCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound last; the activity's getPresenter passes it to setupUI.
    target.resetPassword = finder.findRequiredViewAsType(source, R.id.reset_password, "field 'resetPassword'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the views be released along with the layout.
    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.rlContainer = null;
    target.tvReminders = null;
    target.etNewPwd1 = null;
    target.ivClearancePhone = null;
    target.etNewPwd2 = null;
    target.ivClearanceCode = null;
    target.btnCommit = null;
    target.resetPassword = null;

    // Each listener is removed before its reference is dropped, so a released view can no longer
    // call the activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    ivClearancePhoneClickView.setOnClickListener(null);
    ivClearancePhoneClickView = null;
    ivClearanceCodeClickView.setOnClickListener(null);
    ivClearanceCodeClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;

    this.target = null;
  }
}
