/*
 * Loads team or player highlight-video categories for SkillVideoContract.View and opens
 * GoalActivity for a clicked category. Each request signs the code with a salt, subscribes to the
 * DataManager call and answers through the view: hideLoading first, then the list, or showEmpty
 * when the result code is not 1000 or the list is null or empty. As the swipe layout's refresh
 * listener it reruns the request matching the view's type. Clicks read the lists the view kept
 * from the last result.
 */
package com.lantavex.transfer.ui.league.team.videos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.PlayerVideoBean;
import com.lantavex.transfer.bean.VideoTypeBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.MD5;
import com.lantavex.transfer.util.NetWorkUtil;

import java.util.List;

import rx.functions.Action1;

public class SkillVideoPresenter extends BasePresenter<SkillVideoContract.View> implements SkillVideoContract.Presenter ,OnRefreshListener{
    // Salt appended to the request code before signing
    private static final String SIGN_SALT = "YOUR_SIGN_SALT";

    /**
     * Context for building and starting the GoalActivity intents; the constructor only accepts an
     * Activity.
     */
    private Context mContext;

    public SkillVideoPresenter(Activity context, SkillVideoContract.View view) {
        super(context, view);
        mContext = context;
    }

    @Override
    public void onSkillVideoCLick(int pos) {
        // Team clicks (type 0) send the team code under teamcode and other clicks send the player
        // code under playercode; both send skilltype and skillname from the entry at pos, plus
        // type and name.
        int type = mView.getType();
        String name = mView.getName();
        //战队  0/其他为球员
        if (type == 0) {
            String teamCode = mView.getTeamCode();
            // pos comes from the adapter click and must be a valid index into this list, or get
            // throws IndexOutOfBoundsException.
            List<VideoTypeBean.SkilltypesBean> skillVideo = mView.getSkillVideo();
            Intent intent = new Intent(mContext, GoalActivity.class);
            intent.putExtra("skilltype", skillVideo.get(pos).getSkilltype());
            intent.putExtra("teamcode", teamCode);
            intent.putExtra("skillname", skillVideo.get(pos).getSkillname());
            intent.putExtra("type",type);
            intent.putExtra("name",name);
            mContext.startActivity(intent);
        } else {
            String playerCode = mView.getPlayerCode();
            List<PlayerVideoBean.SkilltypesBean> playerVideoList = mView.getPlayerVideoList();

            Intent intent = new Intent(mContext, GoalActivity.class);
            intent.putExtra("skilltype", playerVideoList.get(pos).getSkilltype());
            intent.putExtra("playercode", playerCode);
            intent.putExtra("skillname", playerVideoList.get(pos).getSkillname());
            intent.putExtra("name", name);
            intent.putExtra("type", type);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void getSkillVideoList(String teamcode) {
        // The signature input is the code, then '&', then SIGN_SALT; for teamcode T1 it is T1&
        // followed by the salt, and the MD5.getMd5 result is sent along with the plain code.
        String md5String = teamcode + "&" + SIGN_SALT;
        String md5 = MD5.getMd5(md5String);
        addSubscribe(DataManager.getInstance().getTeamVideoType(md5, teamcode)
                .subscribe(new Action1<VideoTypeBean>() {
                    @Override
                    public void call(VideoTypeBean videoTypeBean) {
                        // Loading ends before the result is checked, so the dialog and refresh
                        // indicator close on every response.
                        mView.hideLoading();
                        // A null body, a result code other than 1000, or a null or empty list all
                        // lead to showEmpty, so only a non-empty list replaces the shown data.
                        if (videoTypeBean != null && videoTypeBean.getResultcode() == 1000) {
                            List<VideoTypeBean.SkilltypesBean> skilltypes = videoTypeBean.getSkilltypes();
                            if (skilltypes != null && skilltypes.size() > 0) {
                                mView.showTeamSkillVideo(videoTypeBean.getSkilltypes());
                            } else {
                                mView.showEmpty();
                            }
                        } else {
                            mView.showEmpty();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request only clears the loading state; no panel or message is
                        // shown.
                        mView.hideLoading();

                    }
                })
        );
    }

    @Override
    public void getPlayerSkillVideo(String playerCode) {
        // Signed the same way as the team request, with the player code in place of the team code.
        String md5String = playerCode + "&" + SIGN_SALT;
        String md5 = MD5.getMd5(md5String);
        addSubscribe(DataManager.getInstance().getPlayerVideoList(md5, playerCode)
                .subscribe(new Action1<PlayerVideoBean>() {
                    @Override
                    public void call(PlayerVideoBean playerVideoBean) {
                        mView.hideLoading();
                        if (playerVideoBean != null && playerVideoBean.getResultcode() == 1000) {
                            List<PlayerVideoBean.SkilltypesBean> skilltypes = playerVideoBean.getSkilltypes();
                            if (skilltypes != null && skilltypes.size() >0) {
                                mView.showPLayerSkillList(skilltypes);
                            } else {
                                mView.showEmpty();
                            }
                        } else {
                            mView.showEmpty();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hideLoading();
                    }
                })
        );
    }

    @Override
    public void onRefresh() {
        // When offline, stopRefreash ends the pull with a toast and no request is made.
        boolean netConnected = NetWorkUtil.isNetConnected(mActivity);
        if (!netConnected){

            mView.stopRefreash();
            return;
        }
        // Type and code are read from the view at refresh time, so a pull repeats the request
        // loadData made.
        if (mView.getType() == 0) {
            getSkillVideoList(mView.getTeamCode());
        } else {
            getPlayerSkillVideo(mView.getPlayerCode());
        }
    }
}
