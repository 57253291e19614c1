/*
 * Runs the two-step change of the account's bound phone number. The first step sends a code to the
 * number prefilled from the "user_phone" preference and submits it through BindAuthCode. When
 * BindAuthCodeMsg is called, the screen clears and swaps in a second button set that sends a code
 * to a newly typed number and binds it through BindPhoneNum. A code request starts with an
 * image-code check and continues in the checkImageCode callback, which passes its label on to
 * GainedCode. GainedCodeMsg then starts a once-a-second resend countdown on the shared handler,
 * whose counters the step switch resets.
 */
package com.lantavex.transfer.ui.mine.accounts.alterphone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import com.lantavex.transfer.util.GlideUtil;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.util.ValueAnimatorUtil;

//换绑手机号
public class AlterPhoneActivity extends BaseActivity<AlterPhonePresenter> implements AlterPhoneContract.View {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.get_auth_code)
    Button getAuthCode;
    @BindView(R.id.input_auth_code)
    EditText inputAuthCode;
    @BindView(R.id.delete_auth_code)
    ImageView deleteAuthCode;
    @BindView(R.id.btn_phone_update2)
    Button btnPhoneUpdate2;
    @BindView(R.id.btn_phone_update)
    Button btnPhoneUpdate;
    @BindView(R.id.reminders)
    TextView reminders;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    @BindView(R.id.get_auth_code2)
    Button getAuthCode2;
    @BindView(R.id.et_image_code)
    EditText etImageCode;
    @BindView(R.id.iv_delete_image_code)
    ImageView ivDeleteImageCode;
    @BindView(R.id.iv_phone_image_code)
    ImageView ivPhoneImageCode;

    /**
     * Assigned only in getPresenter, so every other use here assumes getPresenter has already run.
     */
    private AlterPhonePresenter mPresenter;
    /**
     * Seconds left on the resend countdown. It is used by the what=1 resend countdown, which puts
     * it back to 60 when it finishes.
     */
    private int timeLen = 60;
    /**
     * Counter of the what=2 error timer, kept apart from the resend countdown.
     */
    private int errTimeLen = 60;
    /**
     * Copies of the input text: phone is read in the checkImageCode callback, and imageCode on
     * each code-button click.
     */
    private String phone, imageCode;

    @Override
    protected AlterPhonePresenter getPresenter() {
        if (mPresenter == null)
            mPresenter = new AlterPhonePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        ivLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("换绑手机");
        // The number is filled in before the watcher is attached, so this prefill does not run the
        // watcher and the buttons keep their layout state until the first edit.
        String skip = SPUtils.getString(this, "user_phone", "");
        etInputPhone.setText(skip);
        // One watcher serves all three inputs because it re-reads every field on each change, not
        // only the one that fired.
        etInputPhone.addTextChangedListener(watcher);
        inputAuthCode.addTextChangedListener(watcher);
        etImageCode.addTextChangedListener(watcher);
        setupUI(llLinear);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the image-code picture every time the screen comes back to the foreground.
        mPresenter.getImageCode();
    }

    @OnClick({R.id.iv_left, R.id.get_auth_code, R.id.get_auth_code2, R.id.delete_auth_code, R.id.btn_phone_update, R.id.btn_phone_update2, R.id.iv_phone_image_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.get_auth_code:
                // Both code buttons check the typed image code first. The label tells the steps
                // apart: it is empty for the first step and "1" for the second.
                imageCode = etImageCode.getText().toString().trim();
                mPresenter.checkImageCode("", imageCode);
                break;
            case R.id.get_auth_code2:
                imageCode = etImageCode.getText().toString().trim();
                mPresenter.checkImageCode("1", imageCode);
                break;
            case R.id.delete_auth_code:
                inputAuthCode.setText("");
                break;
            case R.id.btn_phone_update:
                // The first step takes the stored token, the phone box and the typed code, then
                // reloads the image-code picture straight after the submit call.
                mPresenter.BindAuthCode(SPUtils.getString(this, "token", ""), etInputPhone.getText().toString().trim(), inputAuthCode.getText().toString().trim());
                mPresenter.getImageCode();
                break;
            case R.id.btn_phone_update2:
                mPresenter.BindPhoneNum(SPUtils.getString(this, "token", ""), etInputPhone.getText().toString().trim(), inputAuthCode.getText().toString().trim());
                break;
            case R.id.iv_phone_image_code:
                mPresenter.getImageCode();
                break;
        }
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Here phone is a local flag meaning the phone box is blank, and it hides the String
            // field of the same name. It only sets getAuthCode's text colour and never enables or
            // disables a code button.
            boolean phone = etInputPhone.getText().toString().trim().isEmpty();
            if (phone)
                getAuthCode.setTextColor(getResources().getColor(R.color.gray17));
            else
                getAuthCode.setTextColor(getResources().getColor(R.color.gray0));

            boolean auth = inputAuthCode.getText().toString().trim().isEmpty();
            // Each clear icon is first shown and then hidden again if its field is blank, so it is
            // visible exactly when that field has non-blank text.
            deleteAuthCode.setVisibility(View.VISIBLE);
            if (auth)
                deleteAuthCode.setVisibility(View.GONE);

            boolean ic = etImageCode.getText().toString().trim().isEmpty();
            ivDeleteImageCode.setVisibility(View.VISIBLE);
            if (ic)
                ivDeleteImageCode.setVisibility(View.GONE);

            // Both submit buttons need a phone and a code, and the image code is not checked. For
            // example, a non-blank phone with an empty code gives auth true, so both buttons are
            // disabled and turn gray17.
            if (phone || auth) {
                btnPhoneUpdate.setEnabled(false);
                btnPhoneUpdate2.setEnabled(false);
                btnPhoneUpdate.setTextColor(getResources().getColor(R.color.gray17));
                btnPhoneUpdate2.setTextColor(getResources().getColor(R.color.gray17));
            } else {
                btnPhoneUpdate.setEnabled(true);
                btnPhoneUpdate2.setEnabled(true);
                btnPhoneUpdate.setTextColor(getResources().getColor(R.color.gray0));
                btnPhoneUpdate2.setTextColor(getResources().getColor(R.color.gray0));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Recursively adds a touch listener to every non-EditText view under the given one, containers
     * included. The listener hides the keyboard and clears focus from the three inputs, then
     * returns false so the touch still reaches the view's own click handling. EditText views get
     * no listener, so touching an input still focuses it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {

            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(AlterPhoneActivity.this);
                    etInputPhone.clearFocus();
                    inputAuthCode.clearFocus();
                    etImageCode.clearFocus();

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

    public void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void BindAuthCodeMsg(RegistBean bean) {
        // Switches to the second step: it shows the message, empties and focuses the phone box for
        // the new number, and replaces the first-step buttons with their second-step twins.
        getAuthCode.setVisibility(View.GONE);
        ToastUtil.showShort(this, bean.getMsg());

        etInputPhone.setText("");
        etInputPhone.setFocusableInTouchMode(true);
        etInputPhone.setFocusable(true);
        etInputPhone.requestFocus();
        inputAuthCode.setText("");
        etImageCode.setText("");

        btnPhoneUpdate.setVisibility(View.GONE);
        btnPhoneUpdate2.setVisibility(View.VISIBLE);
        getAuthCode.setVisibility(View.GONE);
        getAuthCode2.setVisibility(View.VISIBLE);
        getAuthCode2.setText(R.string.get_code);
        getAuthCode2.setEnabled(true);

        // Cancels every pending tick of both timers. Without this, a running what=1 countdown
        // would keep rewriting and disabling getAuthCode2 on the new step. Both counters go back
        // to 60.
        handler.removeCallbacksAndMessages(null);
        timeLen = 60;
        errTimeLen = 60;
    }

    @Override
    public void BindPhoneMsg(RegistBean bean) {
        // The dialog cannot be cancelled by back or by touching outside it. Its confirm button is
        // the only way out, and it closes both the dialog and the activity.
        View inflate = View.inflate(this, R.layout.popup_reminders, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate).create();
        builder.setCancelable(false);
        Dialog show = builder.show();
        Button confirm = inflate.findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
                finish();
            }
        });
    }

    @Override
    public void GainedCodeMsg(RegistBean bean) {
        // The notice is the code_send_phone text plus whatever the phone box holds now. Both
        // buttons show the full count, 60 on a fresh start, before the first tick one second
        // later.
        tvAlert.setText(getResources().getString(R.string.code_send_phone) + etInputPhone.getText().toString());
        ValueAnimatorUtil.verCodeSuccess(this, tvAlert);
        ValueAnimatorUtil.open(tvAlert, this);
        ToastUtil.showShort(this, bean.getMsg());
        getAuthCode.setText(timeLen + "秒后重发");
        getAuthCode2.setText(timeLen + "秒后重发");
        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 1000);
    }

    @Override
    public void getErrMsg(String msg) {
        // Each call starts another chain of what=2 ticks.
        tvAlert.setText(msg);
        ValueAnimatorUtil.verCodeErr(this, tvAlert);
        ValueAnimatorUtil.open(tvAlert, this);
        Message msg1 = handler.obtainMessage(2);
        handler.sendMessageDelayed(msg1, 1000);
    }

    @Override
    public void getImageCode(String s) {
        GlideUtil.loadImageCodePic(mContext, s, ivPhoneImageCode);
    }

    @Override
    public void checkImageCode(String label) {
        //获取验证码
        phone = etInputPhone.getText().toString().trim();
        mPresenter.GainedCode(label, phone);
    }

    @Override
    protected void onDestroy() {
        // Drops all pending ticks so no handler message touches the views after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        super.onDestroy();
    }

    /**
     * Runs on the main looper, so ticks may update views. Both timers share this one queue, which
     * is why a remove-all call stops both.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Each tick counts down before showing the value: 60 becomes 59 on the first
                    // tick, and the tick that takes 1 to 0 shows 0 only until the else branch
                    // writes the retry text.
                    timeLen--;
                    getAuthCode.setText(timeLen + "秒后重发");
                    getAuthCode2.setText(timeLen + "秒后重发");
                    if (timeLen > 0) {
                        getAuthCode.setEnabled(false);
                        getAuthCode2.setEnabled(false);
                        Message msg1 = handler.obtainMessage(1);
                        handler.sendMessageDelayed(msg1, 1000);
                    } else {
                        // At zero the counter returns to 60 for the next request and both buttons
                        // are enabled again, though only getAuthCode gets its colour reset.
                        // Removing all callbacks also cancels any running what=2 chain.
                        timeLen = 60;
                        getAuthCode.setEnabled(true);
                        getAuthCode2.setEnabled(true);
                        getAuthCode.setTextColor(getResources().getColor(R.color.gray0));
                        getAuthCode.setText("重新获取");
                        getAuthCode2.setText("重新获取");
                        handler.removeCallbacksAndMessages(null);
                    }
                    break;
                case 2:
                    // The next tick is queued before the check. On the tenth tick, when 51 becomes
                    // 50 about ten seconds after getErrMsg, removeMessages(2) cancels that
                    // just-queued tick as well, and the counter goes back to 60. These ticks
                    // change no view.
                    errTimeLen--;
                    Message msg1 = handler.obtainMessage(2);
                    handler.sendMessageDelayed(msg1, 1000);
                    if (errTimeLen == 50) {
                        // Removes the pending what=2 messages only, leaving the what=1
                        // countdown ticks in place.
                        handler.removeMessages(2);
                        errTimeLen = 60;
                    }
                    break;
            }
        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErr() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_alter_phone;
    }

    @Override
    public void showEmpty() {

    }

}
