package com.lantavex.transfer.ui.mine.accounts.alterphone;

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

public class AlterPhoneActivity_ViewBinding<T extends AlterPhoneActivity> implements Unbinder {
  /**
   * Stays non-null from the constructor until unbind, which uses null to mean the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * The seven view fields hold the clickable views so unbind can still reach them to detach their
   * listeners after the target's own fields are nulled.
   */
  private View view2131296519;

  private View view2131296448;

  private View view2131296394;

  private View view2131296360;

  private View view2131296359;

  private View view2131296449;

  private View view2131296526;

  public AlterPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it is used in the error the
    // Finder raises when the required view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296519 = view;
    // ButterKnife's debouncing listener ignores a further click until it re-enables itself on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvAlert = finder.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etInputPhone = finder.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onViewClicked'");
    target.getAuthCode = finder.castView(view, R.id.get_auth_code, "field 'getAuthCode'", Button.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputAuthCode = finder.findRequiredViewAsType(source, R.id.input_auth_code, "field 'inputAuthCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.delete_auth_code, "field 'deleteAuthCode' and method 'onViewClicked'");
    target.deleteAuthCode = finder.castView(view, R.id.delete_auth_code, "field 'deleteAuthCode'", ImageView.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_phone_update2, "field 'btnPhoneUpdate2' and method 'onViewClicked'");
    target.btnPhoneUpdate2 = finder.castView(view, R.id.btn_phone_update2, "field 'btnPhoneUpdate2'", Button.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_phone_update, "field 'btnPhoneUpdate' and method 'onViewClicked'");
    target.btnPhoneUpdate = finder.castView(view, R.id.btn_phone_update, "field 'btnPhoneUpdate'", Button.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reminders = finder.findRequiredViewAsType(source, R.id.reminders, "field 'reminders'", TextView.class);
    target.llLinear = finder.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.get_auth_code2, "field 'getAuthCode2' and method 'onViewClicked'");
    target.getAuthCode2 = finder.castView(view, R.id.get_auth_code2, "field 'getAuthCode2'", Button.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etImageCode = finder.findRequiredViewAsType(source, R.id.et_image_code, "field 'etImageCode'", EditText.class);
    target.ivDeleteImageCode = finder.findRequiredViewAsType(source, R.id.iv_delete_image_code, "field 'ivDeleteImageCode'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_phone_image_code, "field 'ivPhoneImageCode' and method 'onViewClicked'");
    target.ivPhoneImageCode = finder.castView(view, R.id.iv_phone_image_code, "field 'ivPhoneImageCode'", ImageView.class);
    view2131296526 = view;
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
    // A second unbind call fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.ivLeft = null;
    target.tvCenter = null;
    target.rlContainer = null;
    target.tvAlert = null;
    target.tvPhone = null;
    target.etInputPhone = null;
    target.getAuthCode = null;
    target.inputAuthCode = null;
    target.deleteAuthCode = null;
    target.btnPhoneUpdate2 = null;
    target.btnPhoneUpdate = null;
    target.reminders = null;
    target.llLinear = null;
    target.getAuthCode2 = null;
    target.etImageCode = null;
    target.ivDeleteImageCode = null;
    target.ivPhoneImageCode = null;

    // Clears each listener so the views no longer refer back to the target through onViewClicked.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;

    // Marks this binding as cleared for the check at the top.
    this.target = null;
  }
}
