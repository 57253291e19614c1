/*
 * Screen for binding a phone number: the user fills in name, career, phone, password, an image
 * captcha and an SMS code, and the activity passes the input to BindPhonePresenter and shows its
 * results through the BindPhoneContract.View callbacks. Getting an SMS code is a chain of calls:
 * the code button first sends the typed image captcha to the presenter, whose checkImageCode
 * callback runs getCode. getCode validates the phone, starts a 60-second countdown driven by
 * handler messages and asks the presenter to send the code. A shared TextWatcher recolours buttons
 * and shows clear icons on every edit, and setupUI makes taps outside text fields hide the
 * keyboard.
 */
package com.lantavex.transfer.ui.mine.bindphone;

import android.app.Activity;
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
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.Validator;
import com.lantavex.transfer.widget.CareerPopwindow;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_alert)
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
    @BindView(R.id.activity_regist)
    LinearLayout mRlRoot;
    /**
     * Seconds left in the resend countdown; 60 means no countdown is running, which getCode checks
     * before starting one, and handleMessage puts it back to 60 when the count reaches zero.
     */
    private int timeLen = 60;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Index of the career last chosen in the CareerPopwindow, set by showPop.
     */
    private int type;
    /**
     * Presenter created once in getPresenter; onResume and the click handlers dereference it, so
     * getPresenter must have run before them.
     */
    private BindPhonePresenter mPresenter;
    @BindView(R.id.et_image_code)
    EditText mEtImageCode;
    @BindView(R.id.iv_image_code)
    ImageView mIvImageCode;
    @BindView(R.id.btn_image_code)
    ImageView btnImageCode;

    @Override
    public int getLayout() {
        return R.layout.activity_phone_bind;
    }

    /**
     * Besides returning the presenter, this sets up the title bar and the keyboard-hiding touch
     * handling, so the bound views must already exist when it runs; the null check keeps one
     * presenter per activity if it is called again.
     */
    @Override
    protected BindPhonePresenter getPresenter() {
        modifyStatusBar(R.color.white);
        mTvCenter.setText(getString(R.string.bind_phone));
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_back);
        setupUI(mRlRoot);
        if (mPresenter == null) {
            mPresenter = new BindPhonePresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        mEtName.addTextChangedListener(mWatcher);
        mEtPhone.addTextChangedListener(mWatcher);
        mEtPwd.addTextChangedListener(mWatcher);
        mEtCode.addTextChangedListener(mWatcher);
        mEtImageCode.addTextChangedListener(mWatcher);
        setEditTextInhibitInputSpace(mEtPwd);
    }

    /**
     * Asks for a fresh image captcha on every resume, so coming back to the screen shows a new
     * image.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getImageCode();//进入页面获取图形验证码
    }

    /**
     * One watcher shared by the name, phone, password, SMS-code and image-code fields; each edit
     * recomputes the whole state from all of the fields, not only the one that changed.
     */
    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String phone = mEtPhone.getText().toString().trim();
            // An 11-character trimmed phone turns the code button text gray0, and any other length
            // gives gray17; for example, 10 digits stays gray17.
            if (phone.length() == 11) {
                mBtnCode.setTextColor(getResources().getColor(R.color.gray0));
            } else {
                mBtnCode.setTextColor(getResources().getColor(R.color.gray17));
            }
            boolean isPhoneEmpty = phone.isEmpty();
            boolean isPwdEmpty = mEtPwd.getText().toString().trim().isEmpty();
            boolean isNameEmpty = mEtName.getText().toString().trim().isEmpty();
            boolean isCodeEmpty = mEtCode.getText().toString().trim().isEmpty();
            boolean isImageCodeEmpty = mEtImageCode.getText().toString().trim().isEmpty();
            mIvImageCode.setVisibility(isImageCodeEmpty ? View.GONE : View.VISIBLE);
            mIvPhone.setVisibility(isPhoneEmpty ? View.GONE : View.VISIBLE);
            mIvPwd.setVisibility(isPwdEmpty ? View.GONE : View.VISIBLE);
            // Warns once the trimmed password reaches 20 characters; the text itself is not cut
            // here.
            if (mEtPwd.getText().toString().trim().length() >= 20) {
                ToastUtil.showShort(mContext, "密码最多只能输入20位");
            }
            // The register button text is gray0 only when the trimmed code is exactly 6
            // characters; 5 or 7 characters both give gray17, and more than 6 also shows a toast.
            int len = mEtCode.getText().toString().trim().length();
            if (len != 6) {
                mBtnRegist.setTextColor(getResources().getColor(R.color.gray17));
            } else {
                mBtnRegist.setTextColor(getResources().getColor(R.color.gray0));
            }
            if (len > 6) {
                ToastUtil.showShort(mContext, "验证码最多只能输入6位");
            }
            mIvCode.setVisibility(isCodeEmpty ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Drops an input whose source is exactly a single space and accepts everything else, since
     * returning null keeps the change; pasted text that contains spaces is not equal to " " and
     * passes. setFilters replaces the field's whole filter array.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) return "";
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Click entry point for the views the binding wires up. Each clear icon empties its field,
     * which fires the shared watcher and hides the icon again. btn_code starts the captcha-check
     * chain instead of asking for an SMS code directly.
     */
    @OnClick({R.id.iv_left, R.id.ib_career, R.id.et_career, R.id.iv_phone, R.id.iv_pwd,R.id.btn_image_code, R.id.iv_code, R.id.btn_code, R.id.btn_regist, R.id.iv_image_code, R.id.iv_email})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ib_career:
                showPop(v);
                break;
            case R.id.et_career:
                showPop(v);
                break;
            case R.id.iv_phone:
                mEtPhone.setText("");
                break;
            case R.id.iv_pwd:
                mEtPwd.setText("");
                break;
            case R.id.iv_image_code:
                mEtImageCode.setText("");
                break;
            case R.id.iv_code:
                mEtCode.setText("");
                break;
            case R.id.btn_image_code:
                mPresenter.getImageCode();//点击刷新得到图形验证码
                break;
            case R.id.btn_code:
                getImageCode();
                break;
            case R.id.btn_regist:
                goRegist();
                break;
        }
    }

    /**
     * Shows the career picker at the bottom centre of the screen; choosing an item closes the
     * popup, writes its label into mEtCareer and stores its index in type.
     */
    private void showPop(View view) {
        final CareerPopwindow popwindow = new CareerPopwindow(this);
        popwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popwindow.setOnItemSelectListener(new CareerPopwindow.ItemClick() {
            @Override
            public void onItemWheelSelect(int index, String temp) {
                popwindow.dismiss();
                mEtCareer.setText(temp);
                type = index;
            }
        });
    }

    private void goRegist() {
        String username = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String password = mEtPwd.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // Only the phone and the SMS code go to the presenter, with 0 for both userRole and
        // careerType.
        mPresenter.registTD(phone, code, 0, 0);
    }


    /**
     * Hiding the keyboard needs the focused view's window token, so nothing happens when no view
     * has focus.
     */
    public void hideSoftKeyboard(Activity activity) {
        View focusView = activity.getCurrentFocus();
        if (focusView == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }


    /**
     * 如果触摸不是输入框，让其失去焦点，并且隐藏输入法
     */
    public void setupUI(View view) {
        // Walks the view tree recursively from the given root. Every view that is not an EditText
        // gets a touch listener that hides the keyboard and clears focus from the phone and
        // image-code fields. The listener returns false, so the touch still reaches the view's
        // normal handling.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    //将软键盘隐藏
                    hideSoftKeyboard(BindPhoneActivity.this);
                    mEtPhone.clearFocus();
                    mEtImageCode.clearFocus();
                    return false;
                }
            });
        }

        //如果是ViewGroup，遍历所有的子试图
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Runs the resend countdown on the main thread: each what==1 message lowers timeLen by one,
     * shows the count on the button and reposts itself after 1000 ms while time remains.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Trace: getCode shows 60秒后重发, and the first tick one second later shows 59. After
                // 60 ticks timeLen is 0, so the else branch resets it to 60, hides the alert and
                // re-enables the button.
                timeLen--;
                mBtnCode.setText(timeLen + "秒后重发");
                if (timeLen > 0) {
                    mBtnCode.setEnabled(false);
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    timeLen = 60;
                    mTvAlert.setVisibility(View.INVISIBLE);
                    mBtnCode.setEnabled(true);
                    mBtnCode.setTextColor(getResources().getColor(R.color.gray0));
                    mBtnCode.setText("重新获取");
                    // Removes anything still queued, so no stray tick runs after the reset.
                    handler.removeCallbacksAndMessages(null);
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Removes pending countdown messages so no tick touches the views after destruction, then
        // drops the handler.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    //获取验证码就要放在得到正确的图形验证码之后
    public void getImageCode() {
        // Only checks that an image code was typed; the presenter decides whether it is correct,
        // and an SMS code is requested only when the checkImageCode callback fires.
        String imageCode = mEtImageCode.getText().toString().trim();
        if (TextUtils.isEmpty(imageCode)) {
            ToastUtil.showShort(this, "图片验证码不能为空");
            return;
        }
        mPresenter.checkImageCode(imageCode);
    }

    public void getCode() {
        // The phone must be non-empty and pass Validator.isMobile; on a failed check the user gets
        // a toast, no countdown starts and no code is requested.
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            ToastUtil.showShort(this, "手机号不能为空");
            return;
        } else if (!Validator.isMobile(mEtPhone.getText().toString().trim())) {
            ToastUtil.showShort(this, "手机号格式不对");
            return;
        } else {
            // The countdown starts only when none is running (timeLen at 60), so a repeat call
            // mid-countdown does not queue a second chain of ticks, though the presenter is still
            // asked for a code.
            if (timeLen == 60) {
                mBtnCode.setText("60秒后重发");
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 1000);
                mBtnCode.setTextColor(getResources().getColor(R.color.gray17));
            }
            mPresenter.getVerfiCode(mEtPhone.getText().toString().trim());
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
    public void showLoginSuccess(LoginBean bean) {
    }

    @Override
    public void showVerCodeErr(String msg) {
        // The countdown has already started in getCode, so this text stays until handleMessage
        // hides it at zero.
        mTvAlert.setVisibility(View.VISIBLE);
        mTvAlert.setText(msg);
    }

    @Override
    public void showVerCodeSuccess() {
        mTvAlert.setVisibility(View.VISIBLE);
        mTvAlert.setText("验证码已发送至手机" + mEtPhone.getText().toString().trim());
    }

    @Override
    public void showRegistErr(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void showRegistSuccess() {
        finish();
    }

    @Override
    public void finishView() {
        finish();
    }

    /**
     * Finishing after the start takes this screen off the back stack.
     */
    @Override
    public void toMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Called once the image captcha is accepted; it continues the chain into getCode, which still
     * validates the phone.
     */
    @Override
    public void checkImageCode() {//图片验证码比对通过之后才能获取手机验证码
        getCode();
    }

    /**
     * Loads the captcha image into btnImageCode, the same view whose click asks for a new captcha.
     */
    @Override
    public void getImageCode(String imageUrl) {
        GlideUtil.loadImageCodePic(mContext, imageUrl, btnImageCode);//加载图形验证码
    }
}
