/*
 * Runs the password login screen: account, password and an image code are typed into three fields,
 * and a LoginPresenter does the network work while this activity shows the results as the
 * contract's View. A login tap sends the image code to the presenter. When the presenter calls
 * back checkImageCode, checkLogin reads the account and password and calls loginIn, and
 * showLoginSuccess or showLoginErr ends the round. mAccount carries the account across that round,
 * and intent extras can open a presenter dialog on start.
 */
package com.lantavex.transfer.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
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
import com.lantavex.transfer.bean.LoginBean;
import com.lantavex.transfer.event.LoginSuccRefreashEvent;
import com.lantavex.transfer.ui.login.forgetpwd.CheckActivity;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.mine.vip.VipActivity;
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.iv_clearance_account)
    ImageView ivClearanceAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_clearance_pwd)
    ImageView ivClearancePwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_tryout)
    Button btnTryout;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;
    @BindView(R.id.et_image_code)
    EditText mEtImageCode;
    @BindView(R.id.login_image_code)
    ImageView mImageCode;
    @BindView(R.id.iv_image_code)
    ImageView mIvImageCode;

    /**
     * Created lazily in getPresenter; the other methods use it without a null check, so they rely
     * on getPresenter having run first.
     */
    private LoginPresenter mPresenter;
    /**
     * Trimmed account from the last login attempt; showLoginSuccess stores this value, not the
     * field's current text.
     */
    private String mAccount;

    @Override
    protected LoginPresenter getPresenter() {
        // Walks activityLogin, so the views must already be bound when this runs.
        setupUI(activityLogin);
        modifyStatusBar(R.color.white);
        if (mPresenter == null) {
            mPresenter = new LoginPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        ivLeft.setVisibility(View.VISIBLE);
        tvCenter.setText(getString(R.string.password_to_login));

        // Filled in before the watcher is attached, so this text does not trigger it and the clear
        // icons keep their layout visibility until the next edit.
        etAccount.setText(SPUtils.getString(mContext,"user_phone",""));
        etAccount.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);
        mEtImageCode.addTextChangedListener(watcher);
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras default to -1 when absent, which matches no branch below, so a plain
            // launch opens no dialog.
            int code = intent.getIntExtra("code", -1);
            int userType = intent.getIntExtra("usertype", -1);
            String msg = intent.getStringExtra("msg");
            // For user type 1, codes 1300 and 1400 refill both fields from preferences, which now
            // fires the watcher, and open dialog 1 or 2; any other code does nothing.
            if (userType == 1) {
                if (code == 1300) {
                    etAccount.setText(SPUtils.getString(LoginActivity.this,"user_phone",""));
                    etPassword.setText(SPUtils.getString(LoginActivity.this,"user_pwd",""));
                    mPresenter.showFreeOutDialog(1);
                }else if (code == 1400){
                    etAccount.setText(SPUtils.getString(LoginActivity.this,"user_phone",""));
                    etPassword.setText(SPUtils.getString(LoginActivity.this,"user_pwd",""));
                    mPresenter.showFreeOutDialog(2);
                }
            }else if (userType == 2) {
                // User type 2 shows the team dialog whatever the code is.
                mPresenter.showTeamFreeOutDialog();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the forgot-password screen shows a fresh image
        // code.
        mPresenter.getImageCode();
    }

    @OnClick({R.id.iv_image_code,R.id.login_image_code, R.id.iv_left, R.id.iv_clearance_account, R.id.iv_clearance_pwd, R.id.btn_login, R.id.tv_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The credentials are not read here; they are read only when the presenter calls
                // checkImageCode back.
                mPresenter.checkImageCode(mEtImageCode.getText().toString().trim());
                break;
            case R.id.iv_clearance_account:
                etAccount.setText("");
                break;
            case R.id.iv_clearance_pwd:
                etPassword.setText("");
                break;
            case R.id.iv_image_code:
                mEtImageCode.setText("");
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.login_image_code:
                mPresenter.getImageCode();
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(LoginActivity.this, CheckActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Both values are trimmed, so surrounding spaces never reach loginIn.
     */
    private void checkLogin() {
        mAccount = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        mPresenter.loginIn(mAccount, password);
    }

    /**
     * Every non-EditText view, containers included, gets the listener, while EditTexts get none so
     * tapping a field keeps its focus.
     */
    public void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(LoginActivity.this);
                    etAccount.clearFocus();
                    etPassword.clearFocus();
                    mEtImageCode.clearFocus();
                    // Returning false leaves the touch unconsumed, so buttons and icons still get
                    // their clicks.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The window token comes from the focused view; with nothing focused the keyboard is
            // left as it is.
            View v = activity.getCurrentFocus();
            if (v != null)
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    @Override
    public void showLoginErr(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void showLoginSuccess(LoginBean bean) {
        EventBus.getDefault().post(new LoginSuccRefreashEvent());
        ToastUtil.showShort(this, R.string.login_succeed);
        // Caches the update text and version from the response, and the account for the next
        // launch's prefill.
        SPUtils.putString(LoginActivity.this,"update_content",bean.getContent());
        SPUtils.putString(LoginActivity.this,"app_version",bean.getVersion());
        SPUtils.putString(LoginActivity.this,"user_phone",mAccount);
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        mPresenter.registPush();
        startActivity(intent);
        finish();
    }

    @Override
    public void toActivity() {
        startActivity(new Intent(this, VipActivity.class));
        finish();
    }

    @Override
    public void showTeamToast(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void toCall() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "13900000000"));//跳转到拨号界面，同时传递电话号码
        startActivity(intent);
    }

    @Override
    public void checkImageCode() {
        checkLogin();
    }

    @Override
    public void getImageCode(String imageCode) {
        GlideUtil.loadImageCodePic(mContext, imageCode, mImageCode);
    }

    /**
     * One watcher is shared by all three fields, so any change re-checks all of them.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean isEmptyAccount = etAccount.getText().toString().trim().isEmpty();
            // Whitespace-only text counts as empty because of trim.
            ivClearanceAccount.setVisibility(isEmptyAccount ? View.GONE : View.VISIBLE);

            boolean isEmptyPsd = etPassword.getText().toString().trim().isEmpty();
            ivClearancePwd.setVisibility(isEmptyPsd ? View.GONE : View.VISIBLE);

            boolean isEmptyImageCode = mEtImageCode.getText().toString().trim().isEmpty();
            mIvImageCode.setVisibility(isEmptyImageCode ? View.GONE : View.VISIBLE);

            // Grey text when the account or password is empty; the image code does not affect the
            // colour, and the button stays clickable either way.
            btnLogin.setTextColor(
                    (isEmptyAccount || isEmptyPsd) ?
                            getResources().getColor(R.color.gray17) :
                            getResources().getColor(R.color.gray0)
            );
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }
}
