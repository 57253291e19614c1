/*
 * Settings menu with rows for account security, general settings, the about row that opens
 * FeedBackActivity, and logout. The stored "login" flag is read once at start. When it is false,
 * the logout text is hidden and the account security row shows a dialog instead of opening
 * AccountsActivity. Logout goes to SettingPresenter, which asks for confirmation and later calls
 * back showLoading, hideLoading and either showLogOutSucc or showLogOutErr. On success it posts
 * LoginSuccRefreashEvent and closes.
 */
package com.lantavex.transfer.ui.mine.setting;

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
import com.lantavex.transfer.event.LoginSuccRefreashEvent;
import com.lantavex.transfer.ui.mine.accounts.AccountsActivity;
import com.lantavex.transfer.ui.mine.feedback.FeedBackActivity;
import com.lantavex.transfer.ui.mine.setting.general.GeneralActivity;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.widget.AlterDialog;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements SettingContract.View {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.rl_account_safe)
    RelativeLayout mRlAccountSafe;
    @BindView(R.id.rl_general)
    RelativeLayout mRlGeneral;
    @BindView(R.id.rl_about)
    RelativeLayout mRlAbout;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;
    /**
     * Read only in initEventAndData, so a login change made while this screen is open is not
     * reflected here.
     */
    private boolean login;
    private SettingPresenter mPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected IPresenter getPresenter() {
        // Sets up the title bar here as well as creating the presenter.
        mTvCenter.setText(R.string.setting);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_back);
        // Created once and reused if getPresenter is called again.
        if (mPresenter == null) {
            mPresenter = new SettingPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        login = SPUtils.getBoolean(mContext, "login", false);
        if (!login) {
            mTvLogout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_left, R.id.rl_account_safe, R.id.rl_general, R.id.rl_about, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_account_safe:
                if (!login) {
                    AlterDialog.showDialog(mContext);
                    // Returns before starting AccountsActivity when the user is not logged in.
                    return;
                }
                Intent intent = new Intent(this, AccountsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_general:
                Intent intent1 = new Intent(this, GeneralActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_about:
                Intent intent2 = new Intent(mContext,FeedBackActivity.class);
                startActivity(intent2);

                break;
            case R.id.tv_logout:
                // Passes this activity as the context the confirmation dialog is built on.
                mPresenter.logout(this);
                break;
        }
    }

    @Override
    public void showLogOutErr(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void showLogOutSucc() {
        // The event is posted before finish so subscribers can refresh to the logged-out state.
        EventBus.getDefault().post(new LoginSuccRefreashEvent());
        finish();
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    @Override
    public void showLoading() {
        showDialogLoading();
    }
}
