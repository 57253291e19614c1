/*
 * Connects RegisterActivity's annotated fields and onClick handler to views in the layout. The
 * constructor looks up each id through Finder and casts it to the field's type. For clickable ids
 * it also keeps the view in a private field and attaches a DebouncingOnClickListener that forwards
 * to target.onClick. unbind reverses this: it nulls the activity's fields, detaches each stored
 * listener and drops the target, so it can succeed only once.
 */
package com.lantavex.transfer.ui.regist;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantavex.transfer.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Views that received click listeners. They are kept here so unbind can detach the listeners
   * after the target's own fields are nulled.
   */
  private View ivLeftView;
  private View etCareerView;
  private View ibCareerView;
  private View ivPhoneView;
  private View ivPwdView;
  private View ivCodeView;
  private View btnCodeView;
  private View btnRegistView;
  private View btnTryoutView;
  private View ivImageCodeView;
  private View btnImageCodeView;
  private View tvProtocolView;
  private View ivEmailView;

  /**
   * If any required id is missing from source, Finder throws with the description string, such as
   * "field 'mIvLeft' and method 'onClick'", and the remaining bindings do not run.
   */
  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable fields use a two-step lookup: findRequiredView gets the View for the listener, and
    // castView checks it against the field's type.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener filters rapid repeat clicks before doClick. Every such listener
    // forwards the clicked view to the same onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which finds and casts in one
    // call; nothing is stored for them here.
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mTvAlert = finder.findRequiredViewAsType(source, R.id.tv_alert, "field 'mTvAlert'", TextView.class);
    target.mEtName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = finder.findRequiredView(source, R.id.et_career, "field 'mEtCareer' and method 'onClick'");
    // et_career is cast to TextView, matching the field's declared type; tapping it opens the
    // career popup through onClick.
    target.mEtCareer = finder.castView(view, R.id.et_career, "field 'mEtCareer'", TextView.class);
    etCareerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_career, "field 'mIbCareer' and method 'onClick'");
    target.mIbCareer = finder.castView(view, R.id.ib_career, "field 'mIbCareer'", ImageButton.class);
    ibCareerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onClick'");
    target.mIvPhone = finder.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_pwd, "field 'mIvPwd' and method 'onClick'");
    target.mIvPwd = finder.castView(view, R.id.iv_pwd, "field 'mIvPwd'", ImageView.class);
    ivPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onClick'");
    target.mIvCode = finder.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onClick'");
    target.mBtnCode = finder.castView(view, R.id.btn_code, "field 'mBtnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_regist, "field 'mBtnRegist' and method 'onClick'");
    target.mBtnRegist = finder.castView(view, R.id.btn_regist, "field 'mBtnRegist'", Button.class);
    btnRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tryout1, "field 'mBtnTryout' and method 'onClick'");
    target.mBtnTryout = finder.castView(view, R.id.btn_tryout1, "field 'mBtnTryout'", Button.class);
    btnTryoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    target.mRlRoot = finder.findRequiredViewAsType(source, R.id.activity_regist, "field 'mRlRoot'", LinearLayout.class);
    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.mEtImageCode = finder.findRequiredViewAsType(source, R.id.et_image_code, "field 'mEtImageCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_image_code, "field 'mIvImageCode' and method 'onClick'");
    target.mIvImageCode = finder.castView(view, R.id.iv_image_code, "field 'mIvImageCode'", ImageView.class);
    ivImageCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_image_code, "field 'btnImageCode' and method 'onClick'");
    target.btnImageCode = finder.castView(view, R.id.btn_image_code, "field 'btnImageCode'", ImageView.class);
    btnImageCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onClick'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_email has no field, only a click binding. The lookup is still required, so the layout
    // must contain iv_email or binding throws.
    view = finder.findRequiredView(source, R.id.iv_email, "method 'onClick'");
    ivEmailView = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's fields are cleared first; the listeners are then removed through the private
    // references, since the target fields are already null.
    target.mIvLeft = null;
    target.mTvCenter = null;
    target.mTvAlert = null;
    target.mEtName = null;
    target.mEtCareer = null;
    target.mIbCareer = null;
    target.mEtPhone = null;
    target.mIvPhone = null;
    target.mEtPwd = null;
    target.mIvPwd = null;
    target.mEtCode = null;
    target.mIvCode = null;
    target.mBtnCode = null;
    target.mBtnRegist = null;
    target.mBtnTryout = null;
    target.mTvMsg = null;
    target.mRlRoot = null;
    target.rl = null;
    target.mEtImageCode = null;
    target.mIvImageCode = null;
    target.btnImageCode = null;
    target.tvProtocol = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    etCareerView.setOnClickListener(null);
    etCareerView = null;
    ibCareerView.setOnClickListener(null);
    ibCareerView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivPwdView.setOnClickListener(null);
    ivPwdView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
    btnTryoutView.setOnClickListener(null);
    btnTryoutView = null;
    ivImageCodeView.setOnClickListener(null);
    ivImageCodeView = null;
    btnImageCodeView.setOnClickListener(null);
    btnImageCodeView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    ivEmailView.setOnClickListener(null);
    ivEmailView = null;

    // Clearing target marks the binding as released.
    this.target = null;
  }
}
