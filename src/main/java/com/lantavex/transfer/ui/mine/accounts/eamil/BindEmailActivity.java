/*
 * Lets the user enter an email address. It prefills the field from the stored "email" value, shows
 * a delete icon while the field holds text, and on the accomplish button passes the trimmed text
 * to BindEmailPresenter.updateEmail. On success the presenter calls showBindEamilSucc, which asks
 * the presenter for a dialog whose confirm button calls finishView to close the screen. setupUI
 * puts touch listeners across the layout so that tapping outside the text field hides the
 * keyboard.
 */
package com.lantavex.transfer.ui.mine.accounts.eamil;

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
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;

public class BindEmailActivity extends BaseActivity<BindEmailPresenter> implements BindEmailContract.View {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.rl_root)
    LinearLayout mRlRoot;
    @BindView(R.id.tv_accomplish)
    TextView tvAccomplish;
    private BindEmailPresenter mPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_bind_email;
    }

    @Override
    protected BindEmailPresenter getPresenter() {
        // setupUI runs here, so mRlRoot must already be bound when the base class calls
        // getPresenter; a null view would throw on setOnTouchListener.
        setupUI(mRlRoot);
        // The presenter is created once and reused, so onClick and showBindEamilSucc use the same
        // instance that is returned to the base class.
        if (mPresenter == null) {
            mPresenter = new BindEmailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        tvAccomplish.setVisibility(View.VISIBLE);
        mTvCenter.setText("设置邮箱");
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_back);
        // The watcher is added before setText, so a stored address makes the delete icon visible
        // straight away.
        mEtEmail.addTextChangedListener(mWatcher);

        String email = SPUtils.getString(mContext, "email", "");
        mEtEmail.setText(email);
        // Puts the cursor at the end of the prefilled text.
        mEtEmail.setSelection(email.length());
    }

    @OnClick({R.id.iv_left, R.id.rl, R.id.btn_confirm, R.id.tv_accomplish})
    public void onClick(View mView) {
        switch (mView.getId()) {
            //返回
            case R.id.iv_left:
                finish();
                break;
            //清楚当前的数据
            case R.id.rl:
                // Clearing the text fires the watcher, which hides the delete icon.
                mEtEmail.setText("");
                break;
            case R.id.tv_accomplish:
                String email = mEtEmail.getText().toString().trim();
                mPresenter.updateEmail(email);
                break;
        }

    }

    //输入框监听
    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field rather than s and trims it, so text made only of spaces counts as
            // empty and hides the icon.
            boolean isEmpty = TextUtils.isEmpty(mEtEmail.getText().toString().trim());
            mIvDelete.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param view
     */
    public void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {

            // Only non-EditText views get this listener, so touching the email field keeps its
            // normal focus behaviour.
            view.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(BindEmailActivity.this);
                    mEtEmail.clearFocus();
                    // Returning false leaves the touch unconsumed, so click handlers such as the
                    // back and accomplish buttons still fire.
                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                // The recursion walks the whole tree under the root: a container gets the listener
                // itself and then passes the setup on to each child.
                setupUI(innerView);
            }
        }
    }

    @Override
    public void showBindEamilSucc() {
        // Passes this activity as the Context the dialog is built on.
        mPresenter.confirmUpdate(this, "");
    }

    @Override
    public void showBindEmailErr(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void finishView() {
        finish();
    }
}
