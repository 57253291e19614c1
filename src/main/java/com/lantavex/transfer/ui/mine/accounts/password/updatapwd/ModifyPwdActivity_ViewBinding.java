/*
 * Butter Knife binding for ModifyPwdActivity. The constructor looks up each view by id in source,
 * stores it in the activity's matching field, and routes clicks on the back icon, both clear icons
 * and the submit button to onViewClicked. unbind reverses this by nulling the fields and detaching
 * the listeners, and it may run only once.
 */
package com.lantavex.transfer.ui.mine.accounts.password.updatapwd;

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

public class ModifyPwdActivity_ViewBinding<T extends ModifyPwdActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The four click views are kept only so unbind can remove their listeners.
   */
  private View ivLeftClickView;

  private View newPswDeleteClickView;

  private View btnModifyClickView;

  private View pwdDeleteClickView;

  public ModifyPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id. Views that
    // also take clicks are looked up first and cast separately, so the same View can receive a
    // listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.phoneNumber = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.alterPswPopup = finder.findRequiredViewAsType(source, R.id.alter_psw_popup, "field 'alterPswPopup'", LinearLayout.class);
    target.etSetingPsw = finder.findRequiredViewAsType(source, R.id.et_setting_psw, "field 'etSetingPsw'", EditText.class);
    target.etNewPsw = finder.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
    view = finder.findRequiredView(source, R.id.new_psw_delete, "field 'newPswDelete' and method 'onViewClicked'");
    target.newPswDelete = finder.castView(view, R.id.new_psw_delete, "field 'newPswDelete'", ImageView.class);
    newPswDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = finder.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    btnModifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinear = finder.findRequiredViewAsType(source, R.id.mLinear, "field 'mLinear'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.pwd_delete, "field 'pwdDelete' and method 'onViewClicked'");
    target.pwdDelete = finder.castView(view, R.id.pwd_delete, "field 'pwdDelete'", ImageView.class);
    pwdDeleteClickView = view;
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
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views.
    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.rlContainer = null;
    target.phoneNumber = null;
    target.alterPswPopup = null;
    target.etSetingPsw = null;
    target.etNewPsw = null;
    target.newPswDelete = null;
    target.btnModify = null;
    target.mLinear = null;
    target.pwdDelete = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    newPswDeleteClickView.setOnClickListener(null);
    newPswDeleteClickView = null;
    btnModifyClickView.setOnClickListener(null);
    btnModifyClickView = null;
    pwdDeleteClickView.setOnClickListener(null);
    pwdDeleteClickView = null;

    this.target = null;
  }
}
