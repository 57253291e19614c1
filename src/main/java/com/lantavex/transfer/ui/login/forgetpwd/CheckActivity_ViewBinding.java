/*
 * Binds a CheckActivity's views to its fields and sends clicks on six of them to its onViewClicked
 * method. The constructor finds each view by resource id through the Finder, casts it to the
 * field's widget type and stores it on the target. For clickable views it also keeps its own
 * reference, so the listener can be removed later. unbind undoes all of this and must run at most
 * once after construction.
 */
package com.lantavex.transfer.ui.login.forgetpwd;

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

public class CheckActivity_ViewBinding<T extends CheckActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * Each of these six references is kept only so that unbind can detach the click listener it set.
   */
  private View ivLeftClickView;

  private View ivClearancePhoneClickView;

  private View btnAuthCodeClickView;

  private View btnNextClickView;

  private View ivClearanceCodeClickView;

  private View ivAuthCodeClickView;

  /**
   * Lookups happen eagerly and in this order, so the first missing or wrongly typed view stops
   * construction with an exception from the Finder.
   */
  public CheckActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description string only names the field and
    // method in that error message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives right after another one,
    // which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click handlers call the same method with the clicked view, so the activity must
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields use findRequiredViewAsType, which combines the lookup and the
    // type check and registers no listener.
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvReminders = finder.findRequiredViewAsType(source, R.id.tv_reminders, "field 'tvReminders'", TextView.class);
    target.etInputPhone = finder.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_clearance_phone, "field 'ivClearancePhone' and method 'onViewClicked'");
    target.ivClearancePhone = finder.castView(view, R.id.iv_clearance_phone, "field 'ivClearancePhone'", ImageView.class);
    ivClearancePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_auth_code, "field 'btnAuthCode' and method 'onViewClicked'");
    target.btnAuthCode = finder.castView(view, R.id.btn_auth_code, "field 'btnAuthCode'", Button.class);
    btnAuthCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAuthCode = finder.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clearance_code, "field 'ivClearanceCode' and method 'onViewClicked'");
    target.ivClearanceCode = finder.castView(view, R.id.iv_clearance_code, "field 'ivClearanceCode'", ImageView.class);
    ivClearanceCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.identityCheck = finder.findRequiredViewAsType(source, R.id.identity_check, "field 'identityCheck'", LinearLayout.class);
    target.etInputIc = finder.findRequiredViewAsType(source, R.id.et_input_ic, "field 'etInputIc'", EditText.class);
    // ivClearanceIc is bound as a field but gets no click listener here.
    target.ivClearanceIc = finder.findRequiredViewAsType(source, R.id.iv_clearance_ic, "field 'ivClearanceIc'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_auth_code, "field 'ivAuthCode' and method 'onViewClicked'");
    target.ivAuthCode = finder.castView(view, R.id.iv_auth_code, "field 'ivAuthCode'", ImageView.class);
    ivAuthCodeClickView = view;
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
    // After the first unbind target is null, so a repeated call throws instead of touching the
    // cleared views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields stops it from holding views after the layout is released.
    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.tvReminders = null;
    target.etInputPhone = null;
    target.ivClearancePhone = null;
    target.btnAuthCode = null;
    target.etAuthCode = null;
    target.btnNext = null;
    target.ivClearanceCode = null;
    target.rlContainer = null;
    target.identityCheck = null;
    target.etInputIc = null;
    target.ivClearanceIc = null;
    target.ivAuthCode = null;

    // Listeners are removed before each reference is dropped, so a detached view no longer calls
    // back into the activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    ivClearancePhoneClickView.setOnClickListener(null);
    ivClearancePhoneClickView = null;
    btnAuthCodeClickView.setOnClickListener(null);
    btnAuthCodeClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    ivClearanceCodeClickView.setOnClickListener(null);
    ivClearanceCodeClickView = null;
    ivAuthCodeClickView.setOnClickListener(null);
    ivAuthCodeClickView = null;

    // Done last, so the guard above only sees null once every other step has finished.
    this.target = null;
  }
}
