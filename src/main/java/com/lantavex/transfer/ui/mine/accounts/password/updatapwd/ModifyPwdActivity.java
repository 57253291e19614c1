/*
 * Android screen where the user types a password twice and sends both, with a phone number taken
 * from the launching intent, to ModifyPwdPresenter. One shared TextWatcher keeps each field's
 * clear icon and the submit button in step with both fields' text, and an input filter drops typed
 * spaces. getResetInfo receives the response bean: result code 1000 shows a success toast, opens
 * MainActivity and closes this screen, while any other code toasts the server message.
 */
package com.lantavex.transfer.ui.mine.accounts.password.updatapwd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.util.ToastUtil;

public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.View {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.alter_psw_popup)
    LinearLayout alterPswPopup;
    @BindView(R.id.et_setting_psw)
    EditText etSetingPsw;
    @BindView(R.id.et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.new_psw_delete)
    ImageView newPswDelete;
    @BindView(R.id.btn_modify)
    Button btnModify;
    @BindView(R.id.mLinear)
    LinearLayout mLinear;
    @BindView(R.id.pwd_delete)
    ImageView pwdDelete;
    private ModifyPwdPresenter mPresenter;
    private String phone;

    @Override
    protected ModifyPwdPresenter getPresenter() {
        // Keeps its own reference because onViewClicked calls resetPwd on mPresenter directly.
        mPresenter = new ModifyPwdPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        // Null when the intent has no "phone" extra; the value is passed unchecked to resetPwd.
        phone = getIntent().getStringExtra("phone");

        ivLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("修改密码");

        //监听输入框
        etSetingPsw.addTextChangedListener(watcher);
        etNewPsw.addTextChangedListener(watcher);
        //禁止输入空格
        setEditTextInhibitInputSpace(etSetingPsw);
        setEditTextInhibitInputSpace(etNewPsw);
    }

    /**
     * Shared by both fields, it reads both fields' current text rather than the changed sequence
     * s, so an edit in either field refreshes every icon and the button.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String settingPwd = etSetingPsw.getText().toString();
            if (settingPwd.isEmpty()) {
                pwdDelete.setVisibility(View.GONE);
            } else {
                pwdDelete.setVisibility(View.VISIBLE);
            }
            String newPwd = etNewPsw.getText().toString();
            if (newPwd.isEmpty()) {
                newPswDelete.setVisibility(View.GONE);
            } else {
                newPswDelete.setVisibility(View.VISIBLE);
            }
            // The button is enabled only when both fields have text; for example "abc" and ""
            // leave it disabled with gray17 text.
            if (settingPwd.isEmpty() || newPwd.isEmpty()) {
                btnModify.setEnabled(false);
                btnModify.setTextColor(getResources().getColor(R.color.gray17));
            } else {
                btnModify.setEnabled(true);
                btnModify.setTextColor(getResources().getColor(R.color.gray0));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 隐藏系统键盘
     */
    public void hideSoftKeyboard(Activity act) {
        // A null activity or no focused view makes this a no-op.
        if (act != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);

            View localView = act.getCurrentFocus();
            if (localView != null) {
                inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Recursively gives every non-EditText view a touch listener that hides the keyboard and
     * clears both fields' focus; returning false lets the touch still reach the view's normal
     * handling.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(ModifyPwdActivity.this);
                    etSetingPsw.clearFocus();
                    etNewPsw.clearFocus();
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Matches only when the inserted text is exactly one space; returning "" discards
                // it, while null keeps the input unchanged, so pasted text that contains spaces is
                // kept.
                if (source.equals(" ")) { //禁止输入空格
                    return "";
                }
                return null;
            }
        };

        // setFilters replaces the field's whole filter array, so any filter set earlier, such as a
        // length limit from the layout, no longer applies.
        InputFilter[] chipFilters = new InputFilter[1];
        chipFilters[0] = filter;
        editText.setFilters(chipFilters);
    }

    @OnClick({R.id.btn_modify, R.id.iv_left, R.id.pwd_delete, R.id.new_psw_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_modify:
                // The et_setting_psw text goes in as the confirmation and the et_new_psw text as
                // the new password; both are trimmed before being sent.
                String confirmPwd = etSetingPsw.getText().toString().trim();
                String newPwd = etNewPsw.getText().toString().trim();
                //修改密码
                mPresenter.resetPwd(phone, newPwd, confirmPwd);
                break;
            case R.id.pwd_delete:
                // Clearing the text fires the watcher, which hides this icon and disables the
                // submit button.
                etSetingPsw.setText("");
                break;
            case R.id.new_psw_delete:
                etNewPsw.setText("");
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_modify_password;
    }

    /**
     * 修改密码请求成功，则跳转至主页
     */
    private void setConfirmModify() {
        // Finishing after the start removes this screen from the back stack, so Back from the main
        // screen does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void getResetInfo(RegistBean registBean) {
        // A null bean is ignored with no toast, and the screen stays open.
        if (registBean != null) {
            if (registBean.getResultcode() == 1000) {
                ToastUtil.showShort(this, "修改密码成功");
                //修改密码成功
                setConfirmModify();
            } else {
                ToastUtil.showShort(this, registBean.getMsg());
            }
        }
    }
}
