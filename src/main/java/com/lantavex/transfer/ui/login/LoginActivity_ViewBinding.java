/*
 * Connects LoginActivity's annotated fields to the views of its layout and routes clicks to
 * onViewClicked. The constructor looks up each id in source through Finder and writes the view
 * into the target's field. For the seven clickable ids it also keeps the view in a private field
 * and sets a DebouncingOnClickListener that forwards to onViewClicked. unbind undoes this: it
 * nulls the fifteen target fields, then detaches the seven listeners, and it can run only once.
 */
package com.lantavex.transfer.ui.login;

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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  protected T target;

  /**
   * Kept apart from the target's fields because unbind nulls those first yet still needs these
   * views to remove their click listeners.
   */
  private View view2131296519;
  private View view2131296492;
  private View view2131296496;
  private View view2131296598;
  private View view2131296869;
  private View view2131296353;
  private View view2131296517;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string names the field and
    // method for that error message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // castView then checks that the view is an ImageView before storing it.
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296519 = view;
    // The debouncing wrapper delivers a quick double tap as one click; every clickable view
    // forwards to the same onViewClicked, which switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use the single call that finds and casts together.
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.etAccount = finder.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_clearance_account, "field 'ivClearanceAccount' and method 'onViewClicked'");
    target.ivClearanceAccount = finder.castView(view, R.id.iv_clearance_account, "field 'ivClearanceAccount'", ImageView.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_clearance_pwd, "field 'ivClearancePwd' and method 'onViewClicked'");
    target.ivClearancePwd = finder.castView(view, R.id.iv_clearance_pwd, "field 'ivClearancePwd'", ImageView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnTryout = finder.findRequiredViewAsType(source, R.id.btn_tryout, "field 'btnTryout'", Button.class);
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityLogin = finder.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
    target.mEtImageCode = finder.findRequiredViewAsType(source, R.id.et_image_code, "field 'mEtImageCode'", EditText.class);
    // mIvImageCode is bound to iv_image_code and mImageCode to login_image_code; onViewClicked
    // switches on these same ids.
    view = finder.findRequiredView(source, R.id.iv_image_code, "field 'mIvImageCode' and method 'onViewClicked'");
    target.mIvImageCode = finder.castView(view, R.id.iv_image_code, "field 'mIvImageCode'", ImageView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_image_code, "field 'mImageCode' and method 'onViewClicked'");
    target.mImageCode = finder.castView(view, R.id.login_image_code, "field 'mImageCode'", ImageView.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so using them later fails.
    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.rlContainer = null;
    target.etAccount = null;
    target.ivClearanceAccount = null;
    target.etPassword = null;
    target.ivClearancePwd = null;
    target.btnLogin = null;
    target.btnTryout = null;
    target.tvForgetPassword = null;
    target.activityLogin = null;
    target.mEtImageCode = null;
    target.mIvImageCode = null;
    target.mImageCode = null;

    // Removing the listeners drops the views' references to the target held by the anonymous
    // listener classes.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;

    // Marks this binding as released for the check at the top.
    this.target = null;
  }
}
