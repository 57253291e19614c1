/*
 * Drives a phone-verification screen in three steps. First the user enters a picture code and taps
 * the code button, and the presenter checks it. On success the presenter calls back
 * checkImageCode, which asks for an SMS code. Tapping next then sends the phone and SMS code for
 * verification and, on success, moves on to ModifyPwdActivity. The presenter reports each outcome
 * through the View callbacks, which update a result label, an icon and a slide-open panel, while a
 * main-looper Handler runs two one-second tick loops selected by message code.
 */
package com.lantavex.transfer.ui.mine.accounts.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.ui.mine.accounts.password.updatapwd.ModifyPwdActivity;
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.ValueAnimatorUtil;

/**
 * 验证手机
 */
public class VerificationActivity extends BaseActivity<VerificationPresenter> implements VerificationContract.View {
    /**
     * Views below are filled in by VerificationActivity_ViewBinding; the clickable ones also route
     * taps to onViewClicked.
     */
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
    @BindView(R.id.iv_cuo)
    ImageView ivCuo;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_removecode)
    ImageView ivRemovecode;
    @BindView(R.id.btn_authcode)
    Button btnAuthcode;
    @BindView(R.id.et_authcode)
    EditText etAuthcode;
    @BindView(R.id.iv_code_delete)
    ImageView ivCodeDelete;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.mLinear)
    LinearLayout mLinear;
    @BindView(R.id.et_image_code)
    EditText etImageCode;
    @BindView(R.id.iv_image_code)
    ImageView ivImageCode;

    /**
     * Trimmed number most recently sent to the presenter; set in checkImageCode and on next, read
     * when the SMS result is shown and when handing off to ModifyPwdActivity.
     */
    private String phone;
    /**
     * TYPE extra from the launching intent, passed on unchanged to ModifyPwdActivity.
     */
    private String type;
    private boolean isShow = false;
    private VerificationPresenter mPresenter;

    /**
     * Called by the base class to obtain the presenter; mLinear must already be bound here,
     * because setupUI on a null view would throw.
     */
    @Override
    protected VerificationPresenter getPresenter() {
        setupUI(mLinear);
        mPresenter = new VerificationPresenter(this, this);

        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        // Prefills the phone field with the stored user_phone value, or empty if none is stored.
        String userPhone = SPUtils.getString(VerificationActivity.this, "user_phone", "");
        etPhone.setText(userPhone);
        type = getIntent().getStringExtra("TYPE");
        // TYPE "1" picks the yellow header and the first title; any other value, null included,
        // gets the white header, the other title and a different phone hint.
        if ("1".equals(type)) {
            rlContainer.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvCenter.setText("安全验证");
        } else {
            etPhone.setHint("请输入绑定手机号");
            rlContainer.setBackgroundColor(getResources().getColor(R.color.white));
            tvCenter.setText("身份校验");
        }
        //显示左侧箭头
        ivLeft.setVisibility(View.VISIBLE);
        // One shared watcher on both fields, so the next button's look is re-evaluated after an
        // edit to either.
        etPhone.addTextChangedListener(watcher);
        etAuthcode.addTextChangedListener(watcher);
    }

    /**
     * Does nothing if activity is null or no view currently has focus.
     */
    public void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View views = activity.getCurrentFocus();
            if (views != null) {
                inputMethodManager.hideSoftInputFromWindow(views.getWindowToken(), 0);
            }
        }
    }

    /**
     * Walks the view tree depth first and gives every non-EditText view a touch listener that
     * hides the keyboard and clears focus from both input fields. EditTexts are skipped so tapping
     * them still brings the keyboard up. Returning false leaves the touch unconsumed, so clicks on
     * those views keep working.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(VerificationActivity.this);
                    etPhone.clearFocus();
                    etAuthcode.clearFocus();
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

    TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both fields are read on every change, not just the one that fired, so the result is
            // right whichever field is edited.
            boolean phoneIsEmpty = etPhone.getText().toString().trim().isEmpty();
            boolean authCodeIsEmpty = etAuthcode.getText().toString().trim().isEmpty();
            //如果验证码有输入，就显示删除
            ivCodeDelete.setVisibility(authCodeIsEmpty ? View.GONE : View.VISIBLE);
            // Only the text colour changes: gray17 while either field is blank after trimming,
            // gray0 when both have content. The button stays clickable either way and the
            // presenter does the real checks.
            if (phoneIsEmpty || authCodeIsEmpty) {
                next.setTextColor(getResources().getColor(R.color.gray17));
            } else {
                next.setTextColor(getResources().getColor(R.color.gray0));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // Resend countdown: getAuthCodeInfo shows 60 and posts the first tick; each
                    // tick shows 59, 58 and so on and re-posts itself. The tick that reaches 0
                    // re-enables the button, restores its colour and label and resets timeLen to
                    // 60, about 60 seconds after the code was requested.
                    timeLen--;
                    btnAuthcode.setText(timeLen + "秒后重发");
                    if (timeLen > 0) {
                        // The button stays disabled from the first tick until the count hits 0, so
                        // no second request can start mid-countdown.
                        btnAuthcode.setEnabled(false);
                        Message m = handler.obtainMessage(1);
                        handler.sendMessageDelayed(m, 1000);
                    } else {
                        timeLen = 60;
                        btnAuthcode.setEnabled(true);
                        btnAuthcode.setTextColor(getResources().getColor(R.color.gray0));
                        btnAuthcode.setText("重新获取");
                        // Clears every pending message on this handler, so a running message-2
                        // loop is cancelled too.
                        handler.removeCallbacksAndMessages(null);
                    }
                    break;
                // Message 2 counts errTimeLen down without touching the UI and stops after ten
                // ticks, when it reaches 50.
                case 2:
                    errTimeLen--;
                    // The next tick is queued before the check, so the removeMessages call is what
                    // ends the loop at 50.
                    Message m = handler.obtainMessage(2);
                    handler.sendMessageDelayed(m, 1000);
                    if (errTimeLen == 50) {
                        handler.removeMessages(2);
                        errTimeLen = 60;
                    }
                    break;
            }
            super.handleMessage(msg);
        }

        ;
    };

    /**
     * Drops pending ticks so no countdown message runs against the torn-down screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Seconds left on the message-1 resend countdown, reset to 60 when it stops.
     */
    private int timeLen = 60;//倒计时60s
    /**
     * Counter of the message-2 timer, kept apart from the resend countdown.
     */
    private int errTimeLen = 60;

    /**
     * Success path of RequestAuthCode: green icon, the sent number appended to whatever text the
     * label already holds, the llPhone panel opened, and the countdown started with the button
     * greyed out.
     */
    @Override
    public void getAuthCodeInfo(RegistBean bean) {
        ivCuo.setBackgroundResource(R.drawable.icon_green_dui);
        StringBuffer sb = new StringBuffer(phoneNumber.getText());
        sb.append(phone);
        phoneNumber.setText(sb.toString());
        btnAuthcode.setText("60秒后重发");
        ValueAnimatorUtil.open(llPhone, this);
        Message m = handler.obtainMessage(1);
        handler.sendMessageDelayed(m, 1000);//开启倒计时
        btnAuthcode.setTextColor(getResources().getColor(R.color.gray17));
    }

    /**
     * Success path of VerifyAuthCode: shows the server message, forwards TYPE and phone to
     * ModifyPwdActivity and finishes so back navigation skips this screen.
     */
    @Override
    public void getVerifyCodeInfo(RegistBean bean) {
        ToastUtil.showShort(mContext, bean.getMsg());
        Intent intent = new Intent(this, ModifyPwdActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("phone", phone);
        startActivity(intent);
        finish();
    }

    /**
     * Error path of RequestAuthCode: replaces the label text with the server message, shows the
     * red icon, opens the same panel and starts the message-2 timer.
     */
    @Override
    public void getErrMsg(String msg) {
        phoneNumber.setText(msg);
        ivCuo.setBackgroundResource(R.drawable.icon_red_cuo);
        ValueAnimatorUtil.open(llPhone, this);
        Message m = handler.obtainMessage(2);
        handler.sendMessageDelayed(m, 1000);//开启倒计时
    }

    /**
     * Called by the presenter only after the picture code is accepted; the phone field is read at
     * that moment, not when the button was tapped.
     */
    @Override
    public void checkImageCode() {
        phone = etPhone.getText().toString().trim();
        mPresenter.RequestAuthCode(phone);
    }

    /**
     * Receives an empty string when the presenter's fetch did not succeed.
     */
    @Override
    public void getImageCode(String imagePic) {
        GlideUtil.loadImageCodePic(mContext, imagePic, ivImageCode);
    }

    /**
     * Fetches a fresh picture code on every resume, including the first start and each return from
     * another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getImageCode();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_verfication;
    }


    /**
     * Tapping the picture refreshes it; the code button starts the picture-code check rather than
     * sending an SMS directly. Taps on phone_number, et_phone and et_authcode are bound but match
     * no action here.
     */
    @OnClick({R.id.iv_left, R.id.iv_removecode, R.id.btn_authcode, R.id.next, R.id.iv_code_delete, R.id.phone_number, R.id.et_phone, R.id.et_authcode, R.id.iv_image_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.phone_number:
                break;
            case R.id.iv_removecode:
                etPhone.setText("");
                break;
            case R.id.iv_image_code:
                mPresenter.getImageCode();
                break;
            case R.id.btn_authcode:
                String imageCode = etImageCode.getText().toString().trim();
                mPresenter.checkImageCode(imageCode);
                break;
            case R.id.iv_code_delete:
                etAuthcode.setText("");
                break;
            case R.id.next:
                // phone is re-read here, so the number verified and later passed on is whatever
                // the field holds at tap time.
                phone = etPhone.getText().toString().trim();
                String code = etAuthcode.getText().toString().trim();
                mPresenter.VerifyAuthCode(phone, code);
                break;
        }
    }
}
