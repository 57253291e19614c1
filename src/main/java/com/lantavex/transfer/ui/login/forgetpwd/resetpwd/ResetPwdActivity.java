/*
 * Asks for a new password twice and has ResetPwdPresenter reset it for the phone number in the
 * launching Intent. One TextWatcher shared by both fields keeps the clear icons, the reminder text
 * and the commit button in step with whether each field holds non-blank text. A click on commit
 * validates the input again before calling resetPwd. When the presenter calls getResetInfo, the
 * activity shows the message and closes. setupUI walks the layout so that touching anything but an
 * edit box hides the keyboard.
 */
package com.lantavex.transfer.ui.login.forgetpwd.resetpwd;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.Validator;

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements
    ResetPwdContract.View {

  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.rl_container)
  RelativeLayout rlContainer;
  @BindView(R.id.tv_reminders)
  TextView tvReminders;
  @BindView(R.id.et_new_pwd1)
  EditText etNewPwd1;
  @BindView(R.id.iv_clearance_phone)
  ImageView ivClearancePhone;
  @BindView(R.id.et_new_pwd2)
  EditText etNewPwd2;
  @BindView(R.id.iv_clearance_code)
  ImageView ivClearanceCode;
  @BindView(R.id.btn_commit)
  Button btnCommit;
  @BindView(R.id.reset_password)
  LinearLayout resetPassword;
  private String phone;
  /**
   * Kept so that onViewClicked can call resetPwd without going back through the base class.
   */
  private ResetPwdPresenter mPresenter;

  @Override protected ResetPwdPresenter getPresenter() {
        // setupUI dereferences resetPassword, so views must already be bound when the presenter is
        // requested.
        setupUI(resetPassword);
    modifyStatusBar(R.color.white);
    mPresenter = new ResetPwdPresenter(this,this);
    return mPresenter;
  }

  @Override protected void initEventAndData() {
        // phone is null if the Intent has no "phone" extra; it is passed to resetPwd unchanged.
        phone = getIntent().getStringExtra("phone");
    ivLeft.setVisibility(View.VISIBLE);
    tvCenter.setText(R.string.reset_password);
        // Both fields share one watcher, so a change to either one recomputes the state of the
        // whole form.
        etNewPwd1.addTextChangedListener(watcher);
        etNewPwd2.addTextChangedListener(watcher);

  }

  @Override public int getLayout() {
    return R.layout.activity_reset_password;
  }

  @OnClick({ R.id.btn_commit, R.id.iv_clearance_phone, R.id.iv_clearance_code, R.id.iv_left })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_commit:
        // Both values are trimmed, so leading and trailing spaces never reach the checks or the
        // presenter.
        String newPwd1 = etNewPwd1.getText().toString().trim();
        String newPwd2 = etNewPwd2.getText().toString().trim();
        // The checks run in order and the first one that fails shows its toast and returns. For
        // example, "abc12345" and "abc12346" that both pass Validator.isPassword fail only at the
        // equality test.
        if (TextUtils.isEmpty(newPwd1)) {
          ToastUtil.showShort(this, R.string.The_password_cannot_be_empty);
          return;
        } else if (!Validator.isPassword(newPwd2)) {
          ToastUtil.showShort(this, R.string.Incorrect_password_format);
          return;
        } else if (TextUtils.isEmpty(newPwd1)) {
          ToastUtil.showShort(this, R.string.The_password_cannot_be_empty);
          return;
        } else if (!Validator.isPassword(newPwd2)) {
          ToastUtil.showShort(this, R.string.Incorrect_password_format);
          return;
        } else if (!newPwd1.equals(newPwd2)) {
          ToastUtil.showShort(this, R.string.The_two_passwords_are_inconsistent);
          return;
        }
        // newPwd2 is sent; by this point it equals newPwd1.
        mPresenter.resetPwd(phone,newPwd2);
        break;
      // Clearing a field triggers the watcher, which then hides that field's clear icon again.
      case R.id.iv_clearance_code:
        etNewPwd2.setText("");
        break;
      case R.id.iv_clearance_phone:
        etNewPwd1.setText("");
        break;
      case R.id.iv_left:
        finish();
        break;
    }
  }

  TextWatcher watcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      // flag is true when the first field is blank after trimming, and call is true for the
      // second.
      boolean flag = etNewPwd1.getText().toString().trim().isEmpty();
      boolean call = etNewPwd2.getText().toString().trim().isEmpty();

      ivClearancePhone.setVisibility(flag ? View.GONE : View.VISIBLE);
      ivClearanceCode.setVisibility(call ? View.GONE : View.VISIBLE);
      // The reminder follows only the first field.
      tvReminders.setVisibility(flag ? View.GONE : View.VISIBLE);
      // Commit is enabled only when both trimmed texts are non-empty. For example, "abc" and "   "
      // leave it disabled and grey.
      if (flag || call) {
        btnCommit.setEnabled(false);
        btnCommit.setTextColor(getResources().getColor(R.color.gray17));
      } else {
        btnCommit.setEnabled(true);
        btnCommit.setTextColor(getResources().getColor(R.color.gray0));
      }
    }

    @Override public void afterTextChanged(Editable s) {
    }
  };

  /**
   * Does nothing when there is no activity or no focused view, since no window token is available
   * then.
   */
  public void hideSoftKeyboard(Activity activity) {

    if (null != activity) {
      InputMethodManager inputMethodManager =
          (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      View v = activity.getCurrentFocus();

      if (null != v) {
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
      }
    }
  }

  // 点击隐藏键盘
  public void setupUI(View view) {
    // Set up touch listener for non-text box views to hide keyboard.
    if (!(view instanceof EditText)) {
      // Every view in the tree except edit boxes gets this listener, containers included.
      view.setOnTouchListener(new View.OnTouchListener() {
        @Override public boolean onTouch(View v, MotionEvent event) {
          hideSoftKeyboard(ResetPwdActivity.this);
          etNewPwd1.clearFocus();
          etNewPwd2.clearFocus();
          // Returning false leaves the touch unconsumed, so buttons still get their normal touch
          // and click handling.
          return false;
        }
      });
    }
    //如果是布局容器
    if (view instanceof ViewGroup) {
      //循环封装setupUI方法
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        // The recursion reaches nested containers, so the whole subtree is covered. Views added
        // after this call get no listener.
        View innerView = ((ViewGroup) view).getChildAt(i);
        setupUI(innerView);
      }
    }
  }

  /**
   * Shows the returned message and closes the screen; the result's content is not inspected first.
   */
  @Override public void getResetInfo(RegistBean resetInfo) {
    ToastUtil.showShort(this,resetInfo.getMsg());
    finish();
  }
}
