/*
 * Fetches team players, a team header and player details for a code through DataManager, and
 * reports each outcome to the view. Every request follows the same order: show loading, sign the
 * code with an MD5 of the code plus a fixed key suffix, subscribe, hide loading in both the
 * success and error callbacks, and register the subscription with addSubscribe. Only a result code
 * of 1000 counts as success.
 */
package com.lantavex.transfer.ui.league.team.outline;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.PlayerInfoBean;
import com.lantavex.transfer.bean.TeamInfoHead;
import com.lantavex.transfer.bean.TeamPlayerBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.MD5;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class OutlinePresenter extends BasePresenter<OutlineContract.View> implements OutlineContract.Presenter{

    /**
     * The activity and view go to BasePresenter, which provides the mView and addSubscribe used
     * below.
     */
    public OutlinePresenter(Activity activity, OutlineContract.View view) {
        super(activity, view);
    }

    @Override
    public void getTeamHead(String code) {
        mView.showLoading();
        // The signature hashes the code joined to the key text by an ampersand, and both the
        // signature and the raw code are sent.
        String appkey = code+"&YOUR_APP_KEY";
        String md5 = MD5.getMd5(appkey);
        Subscription subscription = DataManager.getInstance().getTeamHeadData(md5, code).subscribe(new Action1<TeamInfoHead>() {
            @Override
            public void call(TeamInfoHead teamInfoHead) {
                mView.hideLoading();
                // A null header or one with another result code is ignored, and an error only
                // hides loading, so the header request never shows an overlay itself.
                if (teamInfoHead != null){
                    if(teamInfoHead.getResultcode()==1000){
                        mView.showteamHead(teamInfoHead);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.hideLoading();
            }
        });
        addSubscribe(subscription);
    }
    @Override
    public void getPlayList(String code) {
            mView.showLoading();
        String appkey = code+"&YOUR_APP_KEY";
        String md5 = MD5.getMd5(appkey);
        Subscription subscription = DataManager.getInstance().getPlayerInfo(md5,code).subscribe(new Action1<PlayerInfoBean>() {
            @Override
            public void call(PlayerInfoBean playerInfoBean) {
                mView.hideLoading();
                // A null body and a non-1000 code both end in the no-data overlay, while a thrown
                // error shows the network overlay instead.
                if (playerInfoBean != null){
                    if(playerInfoBean.getResultcode()==1000){
                        mView.showPlayerList(playerInfoBean);
                    }else{
                        mView.showEmpty();
                    }
                }else{
                    mView.showEmpty();
                }


            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.hideLoading();
                mView.showErr();
            }
        });
        addSubscribe(subscription);
    }

    @Override
    public void getTeamlist(String code) {
        mView.showLoading();
        String appkey = code+"&YOUR_APP_KEY";
        String md5 = MD5.getMd5(appkey);
        Subscription subscription = DataManager.getInstance().getTeamPlayers(md5,code).subscribe(new Action1<TeamPlayerBean>() {
            @Override
            public void call(TeamPlayerBean teamPlayerBean) {
                mView.hideLoading();
            if (teamPlayerBean != null){
                if(teamPlayerBean.getResultcode()==1000){
                    List<List<TeamPlayerBean.PlayersBean>> players = teamPlayerBean.getPlayers();
                    // A null or empty player list is treated as no data too, so showTeamList only
                    // ever receives a non-empty list.
                    if(players!=null&&players.size()>0){
                        mView.showTeamList(players);
                    }else{
                        mView.showEmpty();
                    }
                }else{
                    mView.showEmpty();
                }
            }else{
                mView.showEmpty();
            }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.hideLoading();
                mView.showErr();
            }
        });
        addSubscribe(subscription);

    }
}
