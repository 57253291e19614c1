/*
 * Shows the account-and-security screen: initEventAndData sets up the title bar once, onResume
 * rereads the bound phone from SPUtils each time the screen comes back, and one click handler
 * routes the back icon, the phone row and the password row. The phone row opens AlterPhoneActivity
 * with no extras, and the password row opens VerificationActivity with a TYPE extra. A changed
 * phone reaches this screen only through the stored value, not through an activity result.
 */
package com.lantavex.transfer.ui.mine.accounts;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.ui.mine.accounts.alterphone.AlterPhoneActivity;
import com.lantavex.transfer.ui.mine.accounts.password.VerificationActivity;
import com.lantavex.transfer.util.SPUtils;

/**
 * 账号与安全: shows the bound phone and leads to changing the phone or the password.
 */
public class AccountsActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.rl_phone)
    RelativeLayout mRlPhone;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.rl_password)
    RelativeLayout mRlPassword;

    @Override
    public int getLayout() {
        return R.layout.activity_accounts;
    }

    @Override
    protected IPresenter getPresenter() {
        // This screen has no presenter.
        return null;
    }

    /**
     * Sets only the fixed title-bar content; the phone text is left to onResume so it is set on
     * first show and on every return.
     */
    @Override
    protected void initEventAndData() {
        mTvCenter.setText(R.string.account_safe);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_back);
    }

    /**
     * With no stored value under user_phone, the default empty string leaves the phone row blank.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Read on every return, so a phone changed in AlterPhoneActivity shows at once.
        mTvPhone.setText(SPUtils.getString(mContext, "user_phone", ""));
    }

    @OnClick({R.id.iv_left, R.id.rl_phone, R.id.rl_password})
    public void onClick(View view) {
        // Views are told apart by id; an id outside the three cases does nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_phone:
                startActivity(new Intent(this, AlterPhoneActivity.class));
                break;
            case R.id.rl_password:
                // TYPE "1": the security check before changing the password of the logged-in user.
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("TYPE", "1");
                startActivity(intent);
                break;
        }
    }
}
