/*
 * Connects VerificationActivity's annotated fields to views looked up from a source, and wires
 * click listeners on nine of them so each tap calls target.onViewClicked. The constructor does all
 * lookups and wiring at once; unbind reverses it by nulling the activity fields and detaching the
 * listeners, and may run only once. The click fields keep the listened views so unbind can still
 * reach them after the activity's own references are cleared.
 */
package com.lantavex.transfer.ui.mine.accounts.password;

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

public class VerificationActivity_ViewBinding<T extends VerificationActivity> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Views holding click listeners, kept only so unbind can remove those listeners.
   */
  private View clickIvLeft;

  private View clickPhoneNumber;

  private View clickEtPhone;

  private View clickIvRemovecode;

  private View clickBtnAuthcode;

  private View clickEtAuthcode;

  private View clickIvCodeDelete;

  private View clickNext;

  private View clickIvImageCode;

  public VerificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, and castView then
    // checks the type; this two-step form is used where the view is needed both as a field and as
    // a click source.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    clickIvLeft = view;
    // DebouncingOnClickListener collapses taps arriving in quick succession into one; each
    // listener passes the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click binding use the single-step typed lookup instead.
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber' and method 'onViewClicked'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    clickPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onViewClicked'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    clickEtPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_removecode, "field 'ivRemovecode' and method 'onViewClicked'");
    target.ivRemovecode = finder.castView(view, R.id.iv_removecode, "field 'ivRemovecode'", ImageView.class);
    clickIvRemovecode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_authcode, "field 'btnAuthcode' and method 'onViewClicked'");
    target.btnAuthcode = finder.castView(view, R.id.btn_authcode, "field 'btnAuthcode'", Button.class);
    clickBtnAuthcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_authcode, "field 'etAuthcode' and method 'onViewClicked'");
    target.etAuthcode = finder.castView(view, R.id.et_authcode, "field 'etAuthcode'", EditText.class);
    clickEtAuthcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_code_delete, "field 'ivCodeDelete' and method 'onViewClicked'");
    target.ivCodeDelete = finder.castView(view, R.id.iv_code_delete, "field 'ivCodeDelete'", ImageView.class);
    clickIvCodeDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = finder.castView(view, R.id.next, "field 'next'", Button.class);
    clickNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mLinear is not clickable, but it is the root setupUI walks, so it must be bound before the
    // activity asks for its presenter.
    target.mLinear = finder.findRequiredViewAsType(source, R.id.mLinear, "field 'mLinear'", LinearLayout.class);
    target.ivCuo = finder.findRequiredViewAsType(source, R.id.iv_cuo, "field 'ivCuo'", ImageView.class);
    target.etImageCode = finder.findRequiredViewAsType(source, R.id.et_image_code, "field 'etImageCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_image_code, "field 'ivImageCode' and method 'onViewClicked'");
    target.ivImageCode = finder.castView(view, R.id.iv_image_code, "field 'ivImageCode'", ImageView.class);
    clickIvImageCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.rlContainer = null;
    target.phoneNumber = null;
    target.llPhone = null;
    target.etPhone = null;
    target.ivRemovecode = null;
    target.btnAuthcode = null;
    target.etAuthcode = null;
    target.ivCodeDelete = null;
    target.next = null;
    target.mLinear = null;
    target.ivCuo = null;
    target.etImageCode = null;
    target.ivImageCode = null;

    clickIvLeft.setOnClickListener(null);
    clickIvLeft = null;
    clickPhoneNumber.setOnClickListener(null);
    clickPhoneNumber = null;
    clickEtPhone.setOnClickListener(null);
    clickEtPhone = null;
    clickIvRemovecode.setOnClickListener(null);
    clickIvRemovecode = null;
    clickBtnAuthcode.setOnClickListener(null);
    clickBtnAuthcode = null;
    clickEtAuthcode.setOnClickListener(null);
    clickEtAuthcode = null;
    clickIvCodeDelete.setOnClickListener(null);
    clickIvCodeDelete = null;
    clickNext.setOnClickListener(null);
    clickNext = null;
    clickIvImageCode.setOnClickListener(null);
    clickIvImageCode = null;

    this.target = null;
  }
}
