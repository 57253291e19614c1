/*
 * Plays videos full screen in one of two modes chosen by the "focus" extra. With focus set, it
 * sends the id extras to the presenter, and showTeamVideo adds the returned URL to the list and
 * starts playback. Otherwise it builds a playlist from parallel array extras and starts at once.
 * In both modes a follow tap goes to checkFocus, showFocus or showUnFocus stores the new flag, and
 * finish returns that flag to the caller.
 */
package com.lantavex.transfer.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.bdvideoplayer.BDVideoView;
import com.obsarix.bdvideoplayer.bean.IVideoInfo;
import com.obsarix.bdvideoplayer.utils.DisplayUtils;
import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.VideoDetailInfo;
import com.lantavex.transfer.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/** 视频全屏
 */
public class VideoActivity extends Activity implements VideoContract.View {

    @BindView(R.id.vv)
    BDVideoView mVv;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_focus)
    ImageView mIvFocus;
    private VideoDetailInfo mInfo;
    private boolean focus;
    private int mGameid;
    private int mVideoid;
    private int mCollect;
    private String mTitle;
    private List<IVideoInfo> videoList = new ArrayList<>();
    private ArrayList<String> mUrl;
    /**
     * Index of the video a follow request is for: read from the intent in focus mode, set by the
     * last tap otherwise, and 0 until then.
     */
    private int videoPoistion;
    /**
     * Followed flag for each playlist entry in list mode, indexed like mUrl.
     */
    private ArrayList<Integer> mCollectList;
    private ArrayList<String> mTitleList;
    private ArrayList<String> mGameId;
    private ArrayList<String> mVideoId;
    private VideoPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Binding must come before loadData, which uses mVv, and getPresenters must run first too
        // because loadData calls mPresenter.
        ButterKnife.bind(this);
        DisplayUtils.toggleScreenOrientation(this);
        getPresenters();
        loadData();
    }


    private void loadData() {
        Intent intent = getIntent();
        focus = intent.getBooleanExtra("focus",false);
        if (focus){
            mGameid = intent.getIntExtra("gameid", -1);
            mVideoid = intent.getIntExtra("videoid",-1);
            mTitle = intent.getStringExtra("title");
            mCollect= intent.getIntExtra("collect", 0);
            videoPoistion = intent.getIntExtra("VideoPoistion", 0);
            mPresenter.getTeamVideoUrl(String.valueOf(mGameid),String.valueOf(mVideoid));
            // Called with a null list and -1 before the URL arrives; showTeamVideo later calls
            // startPlayVideo again with the real entry.
            mVv.startPlayVideo(null, -1);

        }else{
            // The lists are parallel, so entry i of each describes the same video. The loop reads
            // titles and flags up to mUrl.size(), so three URLs need at least three titles and
            // three flags.
            mCollectList = intent.getIntegerArrayListExtra("collect");
            mTitleList = intent.getStringArrayListExtra("title");
            mUrl = intent.getStringArrayListExtra("url");
            mGameId = intent.getStringArrayListExtra("gameId");
            mVideoId = intent.getStringArrayListExtra("videoId");
            for (int i = 0; i < mUrl.size(); i++) {
                mInfo = new VideoDetailInfo();
                mInfo.setTitle(mTitleList.get(i));
                mInfo.setVideoPath(mUrl.get(i));
                mInfo.setCoolect(mCollectList.get(i));
                videoList.add(mInfo);
            }

            // In list mode videoPoistion is still 0 here, so playback starts at the first entry.
            mVv.startPlayVideo(videoList, videoPoistion);

        }
        mVv.setOnVideoFocusClick(new BDVideoView.OnVideoFocusClickListenser() {
            @Override
            public void onFocusClick(final int position) {
                if (!focus){
                    // Kept so the answer updates this video's flag for the next tap.
                    videoPoistion = position;
                    // With three videos, a tap on position 2 sends gameId[2], videoId[2] and
                    // collect[2], and a showFocus(1) reply then sets collect[2] to 1.
                    mPresenter.checkFocus(mGameId.get(position), mVideoId.get(position), mCollectList.get(position));
                }else{
                    mPresenter.checkFocus(String.valueOf(mGameid), String.valueOf(mVideoid), mCollect);

                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_focus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_focus:
                mPresenter.checkFocus(String.valueOf(mGameid),String.valueOf(mVideoid), mCollect);
                break;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait leaves full screen and landscape enters it; any other orientation keeps the
        // current flags.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mVv.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVv.onDestroy();
    }

    @Override
    public void finish() {
        // Every exit, back included, returns result code 2 with mCollect under "mfocus". In list
        // mode that is the flag from the latest follow reply, or 0 if no reply came.
        Intent intent = new Intent();
        intent.putExtra("mfocus", mCollect);
        setResult(2, intent);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void showFocus(int status) {
        mCollect = status;
        if (!focus) {
            // Only list mode keeps per-entry flags; focus mode tracks mCollect alone.
            mCollectList.set(videoPoistion, status);
        }
        mVv.showVideoFocus(1);
        ToastUtil.showShort(this,"视频关注成功");
    }

    @Override
    public void showUnFocus(int status) {
        mCollect = status;
        if (!focus) {
            mCollectList.set(videoPoistion, status);
        }
        mVv.showVideoFocus(0);
        ToastUtil.showShort(this,"取消关注成功");
    }

    @Override
    public void showVideo(String url, int collect) {

    }

    @Override
    public void showTeamVideo(String url, int collect) {
        // The loop body runs once, adding one entry built from the intent title and the returned
        // URL.
        mCollect = collect;
        mVv.showVideoFocus(collect);
        for (int i = 0; i < 1; i++) {
            mInfo = new VideoDetailInfo();
            mInfo.setTitle(mTitle);
            mInfo.setVideoPath(url);
            mInfo.setCoolect(collect);
            videoList.add(mInfo);
        }

        mVv.startPlayVideo(videoList, videoPoistion);
    }

    @Override
    public void showLeagueVideo(String url, int collect) {

    }

    @Override
    public void showUrlErr() {
        ToastUtil.showShort(this,"视频连接异常");
    }

    public VideoPresenter getPresenters(){
        if (mPresenter == null){
            mPresenter = new VideoPresenter(this,this);
        }
        return mPresenter;
    }
}
