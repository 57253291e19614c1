/*
 * Shows the about screen with the app version, a protocol link, a dial-out phone row and an update
 * check. A tap on the update row goes to AboutUsPresenter.checkApkUpdate, which calls back
 * showUpdateCheckSucc. That method chooses between the up-to-date message and the update dialog by
 * whether getHavenew is empty, and the presenter draws both dialogs.
 */
package com.lantavex.transfer.ui.mine.setting.about;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.bean.UpdateApkBean;
import com.lantavex.transfer.util.DeviceUtils;
import com.lantavex.transfer.util.ToastUtil;

public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_update)
    TextView mTvUpdate;
    @BindView(R.id.rl_protocol)
    RelativeLayout mRlProtocol;
    @BindView(R.id.rl_phone)
    RelativeLayout mRlPhone;
    @BindView(R.id.rl_email)
    RelativeLayout mRlEmail;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    /**
     * Created once in getPresenter and reused by the click handlers, so they assume getPresenter
     * has already run.
     */
    private AboutUsPresenter mPresenter;

    @Override
    protected AboutUsPresenter getPresenter() {
        // Fills the shared title bar here, so the bound views must exist before the base class
        // asks for the presenter.
        mTvCenter.setText(R.string.official);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_back);
        if (mPresenter == null) {
            mPresenter = new AboutUsPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        // The label is the string resource followed directly by the version name, with no
        // separator added.
        mTvVersion.setText(getResources().getText(R.string.lantavex)+ DeviceUtils.getVersionName(this));
    }

    @OnClick({R.id.iv_left, R.id.rl_protocol, R.id.rl_phone, R.id.tv_update,R.id.rl_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_protocol:
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.rl_phone:
                // The number comes from whatever the phone row's text view shows, so changing that
                // label changes what is dialled.
                String service = mTvPhone.getText().toString();
                //意图：想干什么事
                //动作:拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                //开启系统拨号器
                intent.setData(Uri.parse("tel:" + service));//设置电话号
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                startActivity(intent);
                break;
            case R.id.tv_update:
                String versionName = DeviceUtils.getVersionName(this);
                mPresenter.checkApkUpdate(String.valueOf(versionName));
                break;
            case R.id.rl_email:

                break;
        }
    }

    /**
     * 版本升级成功拿到数据
     *
     * @param datasBean
     */
    @Override
    public void showUpdateCheckSucc(UpdateApkBean.DatasBean datasBean) {
        String versionName = DeviceUtils.getVersionName(this);
        // An empty or null havenew means no newer build; any non-empty value opens the update
        // dialog with the server's content text and download URL.
        if (TextUtils.isEmpty(datasBean.getHavenew())) {//不需要升级
            mPresenter.checkUpApkResult(this, getResources().getText(R.string.latest_version).toString());
        } else {
            //需要升级
            mPresenter.showHasUpdateDialog(this, datasBean.getContent(), datasBean.getUrl());
        }
    }

    /**
     * 版本升级失败回调
     *
     * @param error
     */
    @Override
    public void showUpdateCheckErr(String error) {
        ToastUtil.showShort(this, error);
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }
}
