/*
 * Runs the launch screen: initEventAndData asks the presenter for an ad and for configuration. The
 * presenter answers through sendAdcertising and through toGuideActivity or toMianActivity, and
 * each of those two replaces this screen. Tapping the ad image opens mLinkUrl in a viewer, but
 * only after an ad has been shown.
 */
package com.lantavex.transfer.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.ui.guide.GuideActivity;
import com.lantavex.transfer.ui.main.MainActivity;

/**
 * 闪屏界面：显示启动广告，延时后进入引导页（首次）或主界面
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    private ImageView mIvAd;
    private SplashPresenter mPresenter;
    private String mLinkUrl;

    /**
     * Creates the presenter on the first call and returns the same instance on every later call.
     */
    @Override
    protected SplashPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SplashPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        mIvAd = (ImageView) findViewById(R.id.iv_ad);
        // With no ad shown, mLinkUrl stays null, so a tap on the default image does nothing.
        mIvAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mLinkUrl)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mLinkUrl)));
                }
            }
        });
        mPresenter.sendAdcertising();
        mPresenter.initConfig();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void toGuideActivity() {
        startActivity(new Intent(this, GuideActivity.class));
        // Finishing after the start keeps the splash screen out of the back stack, so Back from
        // the next screen does not return here.
        finish();
    }

    @Override
    public void toMianActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void sendAdcertising(String adUrl, String linkUrl) {
        // 没有广告时两者都为null，只保留默认闪屏
        if (TextUtils.isEmpty(adUrl) || isFinishing()) {
            return;
        }
        // The link is stored only when an ad image is about to load, so the link always belongs to
        // the image shown. The isFinishing check above skips the load once navigation has already
        // closed this screen.
        mLinkUrl = linkUrl;
        Glide.with(this).load(adUrl).into(mIvAd);
    }
}
