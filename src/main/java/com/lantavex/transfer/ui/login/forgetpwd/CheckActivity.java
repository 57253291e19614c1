/*
 * Runs the identity check step of password recovery: the user proves a phone number with an image
 * code and then an SMS code before ResetPwdActivity opens. A fresh image code is requested on
 * every onResume and whenever the image is tapped. Tapping the SMS button hands the typed image
 * code to CheckPresenter.checkImageCode, and the view callback checkImageCode then validates the
 * phone and calls RequestAuthCode. getAuthCodeInfo starts a 60-second countdown driven by the
 * main-thread handler. The next button validates the phone and SMS code before calling
 * VerifyAuthCode, and getVerifyCodeInfo forwards phoneNumber to ResetPwdActivity.
 */
package com.lantavex.transfer.ui.login.forgetpwd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.lantavex.transfer.event.LoginSuccRefreashEvent;
import com.lantavex.transfer.ui.login.forgetpwd.resetpwd.ResetPwdActivity;
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.Validator;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 描述：   身份验证
 */

public class CheckActivity extends BaseActivity<CheckPresenter> implements CheckContract.View {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_input_ic)
    EditText etInputIc;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.btn_auth_code)
    Button btnAuthCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_clearance_phone)
    ImageView ivClearancePhone;
    @BindView(R.id.iv_clearance_ic)
    ImageView ivClearanceIc;
    @BindView(R.id.iv_clearance_code)
    ImageView ivClearanceCode;
    @BindView(R.id.tv_reminders)
    TextView tvReminders;
    @BindView(R.id.iv_auth_code)
    ImageView ivAuthCode;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.identity_check)
    LinearLayout identityCheck;
    /**
     * Kept as its own reference because the click handlers and onResume call CheckPresenter
     * methods directly.
     */
    private CheckPresenter mPresenter;
    /**
     * Seconds left on the SMS countdown. The handler counts it down from 60 and puts it back to 60
     * on reaching 0, and getAuthCodeInfo displays it before the first tick.
     */
    private int timeLen = 60;
    /**
     * Phone number last read from the input, either by checkImageCode or by the next button.
     * getAuthCodeInfo shows it in the reminder, and getVerifyCodeInfo passes it on as the "phone"
     * extra.
     */
    private String phoneNumber;

    @Override
    protected CheckPresenter getPresenter() {
        // Keyboard-hiding touch listeners are installed across the whole identityCheck tree while
        // the presenter is being created.
        setupUI(identityCheck);
        modifyStatusBar(R.color.white);
        mPresenter = new CheckPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        ivLeft.setVisibility(View.VISIBLE);
        tvCenter.setText(R.string.identity_check);
        etInputPhone.addTextChangedListener(watcher);
        etAuthCode.addTextChangedListener(watcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so returning to this screen always loads a new image code.
        mPresenter.getImageCode();
    }

    /**
     * Watches only the phone and SMS code fields; the image code field has no watcher. Each clear
     * icon is visible only while its field holds non-blank text. The next button's text turns
     * gray0 once both fields are filled and gray17 otherwise, but it stays clickable either way,
     * and onViewClicked does the real checks.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean phone = etInputPhone.getText().toString().trim().isEmpty();
            boolean authCode = etAuthCode.getText().toString().trim().isEmpty();
            ivClearancePhone.setVisibility(phone ? View.GONE : View.VISIBLE);
            ivClearanceCode.setVisibility(authCode ? View.GONE : View.VISIBLE);
            if (!phone && !authCode) {
                btnNext.setTextColor(getResources().getColor(R.color.gray0));
            } else {
                btnNext.setTextColor(getResources().getColor(R.color.gray17));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @OnClick({R.id.iv_clearance_phone, R.id.iv_left, R.id.iv_clearance_code, R.id.btn_next, R.id.btn_auth_code, R.id.iv_auth_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_auth_code:
                // Only the image code is read here. The phone is read and validated later in
                // checkImageCode, after the image code passes.
                String icCode = etInputIc.getText().toString().trim();
                mPresenter.checkImageCode(icCode);
                break;

            case R.id.btn_next:
                /**
                 * @function 进行短信验证码校验
                 */
                String authCode = etAuthCode.getText().toString().trim();
                // Stored in the field rather than a local, so a successful verification can
                // forward this number.
                phoneNumber = etInputPhone.getText().toString().trim();
                // The checks run in the same order as in checkImageCode: empty phone, then format,
                // then empty SMS code. Each failure shows its own toast and stops.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showShort(this, R.string.The_phone_number_cant_be_empty);
                    return;
                }
                if (!Validator.isMobile(phoneNumber)) {
                    ToastUtil.showShort(this, R.string.The_phone_number_is_not_in_the_right_format);
                    return;
                }
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtil.showShort(this, R.string.Verify_that_the_code_cannot_be_empty);
                    return;
                }
                mPresenter.VerifyAuthCode(phoneNumber, authCode);
                break;

            case R.id.iv_clearance_phone:
                etInputPhone.setText("");
                break;

            case R.id.iv_clearance_code:
                etAuthCode.setText("");
                break;

            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_auth_code:
                mPresenter.getImageCode();
                break;
        }
    }


    /**
     * Hides the keyboard for whichever view holds focus. With no activity or no focused view, it
     * does nothing.
     */
    public void hideSoftKeyboard(Activity activity) {

        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            View currentFocus = activity.getCurrentFocus();

            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Walks the view tree depth first. Every view that is not an EditText gets a touch listener,
     * and every ViewGroup's children are visited too, so touching anywhere outside an input hides
     * the keyboard and clears focus from the phone and SMS fields.
     */
    public void setupUI(View view) {
        // 设置非 EditText 组件的 touch 事件 用于隐藏软键盘.
        if (!(view instanceof EditText)) {

            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(CheckActivity.this);
                    etInputPhone.clearFocus();
                    etAuthCode.clearFocus();
                    // Returning false leaves the touch unconsumed, so buttons and other views
                    // still get their normal clicks.
                    return false;
                }
            });
        }
        //如果是多层布局的话，需要对内层布局遍历
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //一定要记得移除所有消息，不然会leak的
        if (handler != null) {
            // Dropping all pending messages stops the countdown from updating views after the
            // activity is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    //CountDown倒计时定时器
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Each what=1 message is one tick: decrement, redraw the button, then queue the next
            // tick one second later while time remains. Example: 60 is shown when the code is
            // sent, then the ticks show 59, 58 and so on, and at 50 (ten seconds in) the sent-to
            // reminder is hidden. The tick that reaches 0 resets timeLen to 60, restores the
            // button color and shows the regain text instead of queuing another tick.
            if (msg.what == 1) {
                timeLen--;
                btnAuthCode.setText(timeLen + getResources().getString(R.string.count_down));
                if (timeLen == 50) {
                    tvReminders.setVisibility(View.INVISIBLE);
                }
                if (timeLen > 0) {
                    Message msg2 = handler.obtainMessage(1);
                    handler.sendMessageDelayed(msg2, 1000);
                } else {
                    timeLen = 60;
                    tvReminders.setVisibility(View.INVISIBLE);
                    btnAuthCode.setTextColor(getResources().getColor(R.color.gray0));
                    btnAuthCode.setText(getResources().getString(R.string.regain));
                    // Clears anything else still queued, so no stray tick follows the reset.
                    handler.removeCallbacksAndMessages(null);
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_identity_check;
    }

    @Override
    public void getAuthCodeInfo(RegistBean registBean) {
        // Shows the server message and draws the starting count (60 on first use). It also greys
        // the button text with gray17, shows which number received the code, and queues the first
        // tick for one second later.
        ToastUtil.showShort(this, registBean.getMsg());
        btnAuthCode.setText(timeLen + getResources().getString(R.string.count_down));
        btnAuthCode.setTextColor(getResources().getColor(R.color.gray17));
        tvReminders.setVisibility(View.VISIBLE);
        tvReminders.setText("验证码已发送至手机" + phoneNumber);
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 1000);
    }

    @Override
    public void getVerifyCodeInfo(RegistBean registBean) {
        /**返回结果，跳重设置登录密码界面*/
        EventBus.getDefault().post(new LoginSuccRefreashEvent());
        // A LoginSuccRefreashEvent is posted before navigating. ResetPwdActivity receives the
        // number as the "phone" extra, and finish() removes this step from the back stack.
        ToastUtil.showShort(this, registBean.getMsg());
        Intent intent = new Intent(this, ResetPwdActivity.class);
        intent.putExtra("phone", phoneNumber);
        startActivity(intent);
        finish();
    }

    @Override
    public void getImageCode(String imagecode) {
        // Passes the image code string on to GlideUtil for display in ivAuthCode.
        GlideUtil.loadImageCodePic(mContext, imagecode, ivAuthCode);
    }

    @Override
    public void checkImageCode() {
        // Reached after the image code is accepted. The phone is validated here, at the point the
        // SMS is requested, so a bad number never reaches RequestAuthCode.
        phoneNumber = etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showShort(this, R.string.The_phone_number_cant_be_empty);
            return;
        }
        if (!Validator.isMobile(phoneNumber)) {
            ToastUtil.showShort(this, R.string.The_phone_number_is_not_in_the_right_format);
            return;
        }
        mPresenter.RequestAuthCode(phoneNumber);
    }
}
