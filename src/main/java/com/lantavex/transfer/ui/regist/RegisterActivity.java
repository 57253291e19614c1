/*
 * Runs the sign-up screen. A single text watcher recolors the send-code and register buttons and
 * shows clear icons as the user types, and taps are dispatched through onClick, mostly to the
 * presenter. Sending an SMS code takes two steps: btn_code first submits the typed image code to
 * the presenter, and the checkImageCode callback then validates the phone and requests the code. A
 * successful send starts a 60-second countdown driven by messages on a main-looper Handler, with
 * timeLen as the state shared between showVerCodeSuccess and that handler. On registration success
 * it posts a refresh event, opens MainActivity and finishes; onDestroy clears any pending
 * countdown messages.
 */
package com.lantavex.transfer.ui.regist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.lantavex.transfer.ui.login.LoginActivity;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.mine.setting.about.ProtocolActivity;
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.Validator;
import com.lantavex.transfer.util.ValueAnimatorUtil;
import com.lantavex.transfer.widget.CareerPopwindow;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView((R.id.tv_alert))
    TextView mTvAlert;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_career)
    TextView mEtCareer;
    @BindView(R.id.ib_career)
    ImageButton mIbCareer;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.iv_pwd)
    ImageView mIvPwd;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.btn_code)
    Button mBtnCode;
    @BindView(R.id.btn_regist)
    Button mBtnRegist;
    @BindView(R.id.btn_tryout1)
    Button mBtnTryout;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.activity_regist)
    LinearLayout mRlRoot;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.et_image_code)
    EditText mEtImageCode;
    @BindView(R.id.btn_image_code)
    ImageView btnImageCode;
    @BindView(R.id.iv_image_code)
    ImageView mIvImageCode;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Created once in getPresenter and reused. onResume and the click handlers dereference it, so
     * getPresenter must have run before either.
     */
    private RegisterPresenter mPresenter;

    /**
     * Index of the last career picked in the popup; stays at the int default 0 until a selection
     * is made.
     */
    private int type;
    /**
     * Seconds left in the resend countdown. The value 60 also means no countdown is running, which
     * showVerCodeSuccess checks before starting one.
     */
    private int timeLen = 60;

    /**
     * One watcher is shared by all five input fields, so every edit re-reads them all and
     * recomputes button colors and clear-icon visibility from the current text, not from the
     * changed text s.
     */
    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String phone = mEtPhone.getText().toString().trim();

            String pwd = mEtPwd.getText().toString().trim();
            String name = mEtName.getText().toString().trim();
            String code = mEtCode.getText().toString().trim();
            String imagecode = mEtImageCode.getText().toString().trim();
                // Only the length is checked here: 11 characters turn the send-code text gray0 and
                // anything else gray17. The format is checked later in getCode.
                if ( phone.length()== 11){
                mBtnCode.setTextColor(getResources().getColor(R.color.gray0));

            } else {
                mBtnCode.setTextColor(getResources().getColor(R.color.gray17));

            }
            boolean phone_empt = phone.isEmpty();
            boolean pwd_empt = pwd.isEmpty();
            boolean name_empt = name.isEmpty();
            boolean code_empt = code.isEmpty();
            boolean image_code_empt = imagecode.isEmpty();
            // A clear icon shows only while its field has text. Tapping it empties the field in
            // onClick, which fires this watcher again and hides the icon.
            mIvImageCode.setVisibility(image_code_empt ? View.GONE : View.VISIBLE);
            mIvPhone.setVisibility(phone_empt ? View.GONE : View.VISIBLE);
            mIvPwd.setVisibility(pwd_empt ? View.GONE : View.VISIBLE);
            // The toast fires on every change while the password is 20 or more characters long;
            // nothing here blocks further input.
            if (mEtPwd.getText().toString().trim().length() >= 20) {
                ToastUtil.showShort(mContext, "密码最多只能输入20位");
            }
            int code_count=mEtCode.getText().toString().trim().length();
            // The register text gets the active color only at exactly 6 characters. Both 5 and 7
            // give gray17, and 7 also triggers the toast below.
            if (code_count != 6) {
                mBtnRegist.setTextColor(getResources().getColor(R.color.gray17));

            } else {
                mBtnRegist.setTextColor(getResources().getColor(R.color.gray0));

            }
            if (code_count > 6) {
                ToastUtil.showShort(mContext, "验证码最多只能输入6位");
            }
            mIvCode.setVisibility(code_empt ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    protected RegisterPresenter getPresenter() {
        // Besides creating the presenter, this sets up the status bar, title and back icon and
        // installs keyboard-dismiss touch listeners. These use bound views, so it must run after
        // view binding.
        modifyStatusBar(R.color.white);
        mTvCenter.setText(getString(R.string.app_name));
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_back);
        setupUI(mRlRoot);


        // Lazy creation: repeated calls return the same presenter.
        if (mPresenter == null) {
            mPresenter = new RegisterPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        // The same watcher goes on every field, so a change in any one of them refreshes the whole
        // form state.
        mEtName.addTextChangedListener(mWatcher);
        mEtPhone.addTextChangedListener(mWatcher);
        mEtPwd.addTextChangedListener(mWatcher);
        mEtCode.addTextChangedListener(mWatcher);
        mEtImageCode.addTextChangedListener(mWatcher);
        // setFilters replaces the field's whole filter array, so after this the space filter is
        // the only input filter on the password field.
        setEditTextInhibitInputSpace(mEtPwd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh image code is requested on every resume, so returning from ProtocolActivity or
        // LoginActivity reloads the picture.
        mPresenter.getImageCode();
    }

    /**
     * 设置EditText禁止输入空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Input is rejected only when the inserted text is exactly one space: returning ""
                // drops it and null keeps the source as typed. A paste of "a b" is not a single
                // space and passes through.
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    @Override
    public int getLayout() {
        return R.layout.activity_regist;
    }


    @OnClick({R.id.iv_left, R.id.iv_phone, R.id.iv_pwd, R.id.iv_code, R.id.btn_code, R.id.btn_regist, R.id.ib_career, R.id.et_career,
            R.id.btn_image_code, R.id.iv_email, R.id.iv_image_code, R.id.tv_protocol, R.id.btn_tryout1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_code:
                mEtCode.setText("");
                break;
            case R.id.iv_image_code:
                mEtImageCode.setText("");
                break;
            case R.id.iv_phone:
                mEtPhone.setText("");
                break;
            case R.id.iv_pwd:
                mEtPwd.setText("");
                break;
            case R.id.btn_code:
                // The send-code button does not request an SMS directly; it first goes through the
                // image-code check.
                getImageCode();
                break;
            case R.id.btn_image_code:
                mPresenter.getImageCode();
                break;
            case R.id.btn_regist:
                goRegist();
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(RegisterActivity.this, ProtocolActivity.class));
                break;
            case R.id.ib_career:
                showPop(v);
                break;
            case R.id.et_career:
                showPop(v);
                break;
            case R.id.btn_tryout1:
                // LoginActivity is opened without finishing this screen, so Back returns here.
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent);
                break;
        }
    }


    private void showPop(View view) {
        final CareerPopwindow popwindow;
        // A new popup is built on each call. Picking an item dismisses it, shows the name in
        // mEtCareer and stores the index in type.
        popwindow = new CareerPopwindow(this);
        popwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popwindow.setOnItemSelectListener(new CareerPopwindow.ItemClick() {
            @Override
            public void onItemWheelSelect(int index, String name) {
                popwindow.dismiss();
                mEtCareer.setText(name);
                type = index;
            }
        });
    }


    private void goRegist() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // Only the phone and SMS code are sent, plus two literal zeros; the name, password, image
        // code and career type are not passed from here.
        mPresenter.registTD(phone, code, 0, 0);
    }

    public void hideSoftKeyboard(Activity act) {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = act.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus; the keyboard is then left as it is.
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void setupUI(View view) {
        // Walks the view tree recursively. Every non-EditText view, containers included, gets a
        // listener that hides the keyboard and clears focus from the phone and image-code fields.
        // Returning false leaves the touch unconsumed, so buttons still get their clicks.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    hideSoftKeyboard(RegisterActivity.this);
                    mEtPhone.clearFocus();
                    mEtImageCode.clearFocus();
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

    /**
     * 校验图片验证码
     */
    public void getImageCode() {
        String img_code = mEtImageCode.getText().toString().trim();
        // An empty image code shows a toast and makes no presenter call.
        if (TextUtils.isEmpty(img_code)) {
            ToastUtil.showShort(this, getResources().getString(R.string.image_code_cannot_null));
            return;
        }

        mPresenter.checkImageCode(img_code);
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // The phone is checked for emptiness first, then for format through Validator.isMobile.
        // Either failure shows a toast and returns without a network request.
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            ToastUtil.showShort(this, "手机号不能为空");
            return;
        } else if (!Validator.isMobile(mEtPhone.getText().toString().trim())) {
            ToastUtil.showShort(this, "手机号格式不对");
            return;
        }
        mPresenter.getVerfiCode(mEtPhone.getText().toString().trim());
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
    public void showVerCodeErr(String err) {

        // The alert is styled through ValueAnimatorUtil before the text is set, then opened with
        // the same animation used on success.
        ValueAnimatorUtil.verCodeErr(this, mTvAlert);
        mTvAlert.setText(err);
        ValueAnimatorUtil.open(mTvAlert, this);
    }

    @Override
    public void showVerCodeSuccess() {
        ValueAnimatorUtil.verCodeSuccess(this, mTvAlert);
        mTvAlert.setText(getResources().getString(R.string.code_send_phone) + mEtPhone.getText().toString().trim());
        ValueAnimatorUtil.open(mTvAlert, this);
        // A countdown starts only if none is running. While counting, timeLen is below 60, so a
        // second success only updates the alert text. Otherwise the button shows "60秒后重发" and the
        // first tick arrives after 1000 ms.
        if (timeLen == 60) {
            mBtnCode.setText("60秒后重发");
            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 1000);
            mBtnCode.setTextColor(getResources().getColor(R.color.gray17));
        }
    }

    @Override
    public void showRegistErr(String err) {
        ToastUtil.showShort(this, err);
    }

    @Override
    public void showRegistSuccess() {
        // The event is posted before MainActivity starts. The "regist" extra set to true sets this
        // path apart from toMainActivity, which sends no extra.
        EventBus.getDefault().post(new LoginSuccRefreashEvent());
        Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
        intent.putExtra("regist", true);
        startActivity(intent);
        finish();
    }


    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void toMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void checkImageCode() {
        // Runs after the image code has been checked and carries on into phone validation and the
        // SMS request.
        getCode();
    }

    @Override
    public void getImageCode(String url) {
        // The image is loaded into btnImageCode, the tappable picture that reloads the code.
        // mIvImageCode is the clear icon.
        GlideUtil.loadImageCodePic(mContext, url, btnImageCode);
    }

    /**
     * The Handler uses the main looper, so ticks update mBtnCode on the UI thread. Each what==1
     * message is a one-second tick: 60→59 shows "59秒后重发" and schedules the next tick. The tick
     * that reaches 0 resets timeLen to 60, re-enables the button and shows "重新获取", so a full
     * countdown takes 60 ticks.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                timeLen--;
                mBtnCode.setText(timeLen + "秒后重发");

                // The button is disabled from the first tick onward, and again on each later tick
                // while time remains.
                if (timeLen > 0) {
                    mBtnCode.setEnabled(false);
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);

                } else {
                    timeLen = 60;
                    mBtnCode.setEnabled(true);
                    mBtnCode.setTextColor(getResources().getColor(R.color.gray0));
                    mBtnCode.setText("重新获取");
                    // Removes any other queued ticks so nothing keeps decrementing after the
                    // reset.
                    handler.removeCallbacksAndMessages(null);
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued ticks are removed before the reference is nulled. Otherwise a pending tick could
        // run after destroy and, on rescheduling, dereference the null handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        ValueAnimatorUtil.closeHandler();
    }

    @Override
    public void showLoginSuccess(LoginBean loginBean) {

    }

}
