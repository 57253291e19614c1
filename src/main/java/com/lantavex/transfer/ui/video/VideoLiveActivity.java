/*
 * Live-stream screen that embeds a VideoFragment. It copies the intent's "url" into the fragment's
 * arguments and adds the fragment to the fl_video_play container. On rotation the container drops
 * its top padding in landscape and otherwise pads by the status bar height. In landscape, back
 * only requests portrait, and a back press in portrait closes the screen.
 */
package com.lantavex.transfer.ui.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.util.StatusBarUtils;

/** 直播界面
 *
 */
public class VideoLiveActivity extends BaseActivity {

    @BindView(R.id.fl_video_play)
    FrameLayout flVideoView;

    @Override
    protected void initEventAndData() {
        // modifyStatusBar is overridden below to do nothing, so this call has no effect in this
        // class.
        modifyStatusBar(R.color.transparent);
        // A missing extra gives a null url, which is passed on to the fragment unchanged.
        String url = getIntent().getStringExtra("url");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        transaction.add(R.id.fl_video_play, fragment);
        transaction.commit();

    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {   // 切换到横屏的处理
            flVideoView.setPadding(0, 0, 0, 0);
        } else {   // 其余情况按竖屏处理
            flVideoView.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            finish();
        } else {
            // Nothing finishes here; once portrait is in effect, the next back press closes the
            // screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    public void modifyStatusBar(int color) {
    }

}
