/*
 * Loads a league round's goal videos for the view and opens the video player when a list item is
 * clicked. getGoalsList shows loading and requests the round with an MD5 signature. It hides
 * loading on any outcome and hands the result to showVideoList, showEmpty or showErr. onItemClick
 * reads the view's current list through getVideoList, so it depends on showVideoList having filled
 * it.
 */
package com.lantavex.transfer.ui.league.detail.video;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.GoalsVideoListBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.ui.video.VideoActivity;
import com.lantavex.transfer.util.MD5;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.widget.AlterDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class VideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter, OnRecyclerItemOnclick {

    public VideoPresenter(Activity activity, VideoContract.View view) {
        super(activity, view);
    }


    @Override
    public void getGoalsList(final String leagueId, String currentRound) {
        mView.showLoading();
        // The signature is the MD5 of the league id, round and a fixed key joined by '&'; league
        // 12, round 3 hashes "12&3&" followed by the key.
        String key = leagueId+"&"+currentRound+"&" + "API_KEY_PLACEHOLDER";
        String md5 = MD5.getMd5(key);
        addSubscribe(DataManager.getInstance().getGoalsVideo(md5,leagueId, currentRound).subscribe(new Action1<GoalsVideoListBean>() {
            @Override
            public void call(GoalsVideoListBean goalsVideoListBean) {
                mView.hideLoading();
                // Only a non-null response with result code 1000 is shown; any other code, or
                // null, shows the empty state.
                if (goalsVideoListBean != null && goalsVideoListBean.getResultcode()==1000) {
                    mView.showVideoList(goalsVideoListBean);
                }else{
                    mView.showEmpty();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Failures clear the loading dialog before showing the network error panel.
                mView.hideLoading();
                mView.showErr();
            }
        }));
    }


    @Override
    public void onItemClick(View itemView, int position) {
        // Without the stored login flag the dialog is shown and no player opens.
        if (!SPUtils.getBoolean(mActivity,"login",false)){
            AlterDialog.showDialog(mActivity);
            return;
        }
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<String> gameIds = new ArrayList<>();
        ArrayList<String> videoIds = new ArrayList<>();
        ArrayList<Integer> collects = new ArrayList<>();
        List<GoalsVideoListBean.VideosBean> videos = mView.getVideoList();
        Intent intent = new Intent(mActivity, VideoActivity.class);
        intent.putExtra("gameid", videos.get(position).getGameid());
        intent.putExtra("videoid", videos.get(position).getVideoid());
        intent.putExtra("collect", videos.get(position).getIscollect());
        String score = videos.get(position).getScore();
        // Title is the player name, then in brackets the host team, the score or "VS" when the
        // score is empty, and the client team; host "A", client "B" and an empty score give "(A
        // VSB)".
        String title = videos.get(position).getPlayername() + " -进球("+videos.get(position).getHostteamname()+" "+ (TextUtils.isEmpty(score)?"VS":score)+videos.get(position).getClientteamname()+")";
        intent.putExtra("title", title);
        intent.putExtra("type",2);
        // The lists start at the clicked item: with five videos and a click on index 2 they hold
        // items 2, 3 and 4, so the clicked video comes first.
        for (int i = position; i <videos.size() ; i++) {
            titles.add(videos.get(i).getTitle());
            urls.add(videos.get(i).getUrl());
            collects.add(videos.get(i).getIscollect());
            gameIds.add(videos.get(i).getGameid());
            videoIds.add(videos.get(i).getVideoid());
        }
        intent.putStringArrayListExtra("title", titles);
        intent.putStringArrayListExtra("url", urls);
        intent.putIntegerArrayListExtra("collect", collects);
        intent.putStringArrayListExtra("gameId", gameIds);
        intent.putStringArrayListExtra("videoId", videoIds);
        // Index in the full list, not in the trimmed lists above.
        intent.putExtra("VideoPoistion", position);
        mActivity.startActivity(intent);

    }
}
