/*
 * Shows the general settings screen: the cache size with a clear action, a push on/off toggle, and
 * the auto-download network choice. Clicks are forwarded to GeneralPresenter, which owns the
 * dialogs. The presenter reports a new network choice through the listener set in initEventAndData
 * and a cleared cache through setCacheSize.
 */
package com.lantavex.transfer.ui.mine.setting.general;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.util.DataCleanManager;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;

public class GeneralActivity extends BaseActivity<GeneralPresenter> implements GeneralContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_cache)
    TextView mTvCache;
    @BindView(R.id.rl_cache)
    RelativeLayout mRlCache;
    @BindView(R.id.rl_downapk)
    RelativeLayout mRlDownapk;
    @BindView(R.id.iv_msg)
    ImageButton mIvMsg;
    @BindView(R.id.tv_wifi)
    TextView mTvWifi;
    /**
     * Starts true and is kept only in this field; each tap on the toggle flips it.
     */
    private boolean isToogleOn = true;//默认开启通知
    private GeneralPresenter mPresenter;


    @Override
    protected GeneralPresenter getPresenter() {
        mTvCenter.setText(R.string.common_use);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_back);
        // The stored flag is true for never and false for Wi-Fi only, and defaults to Wi-Fi only;
        // GeneralPresenter.onClick writes the same key.
        boolean isWifi = SPUtils.getBoolean(this, "new_auto_update_apk_from_wifi", false);
        mTvWifi.setText(isWifi? "从不" :"仅WI_FI网络");
        if (mPresenter == null) {
            mPresenter = new GeneralPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        try {
            // If measuring fails, the trace is printed and the cache label keeps its layout text.
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            mTvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Needs mPresenter from getPresenter; the listener lets the download dialog update the
        // label after a choice.
        mPresenter.onDownLoadClick(new GeneralPresenter.onDownLoadClickListenser() {
            @Override
            public void onClick(String s) {
                mTvWifi.setText(s);
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_msg, R.id.rl_cache, R.id.rl_downapk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.iv_msg://是否开启消息推送
                isToogleOn = !isToogleOn;
                // The state flips before anything else, so the icon, the toast and the push call
                // all reflect the new value.
                mIvMsg.setImageResource(isToogleOn ? R.drawable.icon_on : R.drawable.icon_off);
                if (isToogleOn) {
                    ToastUtil.showShort(this, "推送开启成功");
                    mPresenter.initPushService();
                } else {
                    ToastUtil.showShort(this, "推送关闭成功");
                    mPresenter.stopPushService();
                }
                break;
            case R.id.rl_cache://清除缓存
                mPresenter.cleanCache(this);
                break;
            case R.id.rl_downapk://下载wifi更新apk
                mPresenter.downApk(this);
                break;

        }
    }

    /**
     * 设置清除后的缓存
     *
     * @param cacheSize
     */
    @Override
    public void setCacheSize(String cacheSize) {
        // Shows the fixed text 0.00MB, not the passed size.
        mTvCache.setText("0.00MB");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_general;
    }

}
