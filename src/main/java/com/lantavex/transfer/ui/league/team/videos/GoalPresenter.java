/*
 * Fetches signed, paged goal video lists for a team or a player and passes the results to
 * GoalContract.View, and also serves as the swipe layout's refresh and load-more listener. Each
 * fetch stores its code and skill type so that onRefresh and onLoadMore can repeat it with a
 * different page, while page and mTotalpage track paging. Page-1 results replace the view's list
 * and later pages are appended to it. Clicking an item opens VideoActivity with the clicked
 * video's fields plus parallel lists of every video from that position to the end.
 */
package com.lantavex.transfer.ui.league.team.videos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.PlayerVideosBean;
import com.lantavex.transfer.bean.SkillVideoBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.ui.video.VideoActivity;
import com.lantavex.transfer.util.MD5;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class GoalPresenter extends BasePresenter<GoalContract.View> implements GoalContract.Presenter, OnRefreshListener, OnLoadMoreListener{
    /**
     * Current page: onRefresh resets it to 1 and onLoadMore increments it.
     */
    private int page=1;
    private Context mContext;
    /**
     * Total page count from the last successful response; it stays 0 until then, so onLoadMore
     * stops immediately before any response has arrived.
     */
    private int mTotalpage;
    private int skilltype;
    private String teamcode;
    private String playercode;

    public GoalPresenter(Activity mContext,GoalContract.View view){
        super(mContext,view);
        this.mContext=mContext;
    }

    @Override
    public void onGoalItemClick(int position){
        int type = mView.getType();
        mView.getTitile();
        Intent intent = new Intent(mContext,VideoActivity.class);
        ArrayList<String> title=new ArrayList<>();
        ArrayList<String> url=new ArrayList<>();
        ArrayList<String> gameId=new ArrayList<>();
        ArrayList<String> videoId=new ArrayList<>();
        ArrayList<Integer> collect=new ArrayList<>();
        // Both branches put the clicked item's fields as single extras and then copy items from
        // position onward, for example position 2 in a five-item list gives lists of three entries
        // (indexes 2, 3, 4) with the clicked video first.
        if (type==0){
            List<SkillVideoBean.VideoBean> list = mView.getGoalList();
            intent.putExtra("collect",list.get(position).getIscollect());
            intent.putExtra("gameid",list.get(position).getGameid());
            intent.putExtra("videoid",list.get(position).getVideoid());
            intent.putExtra("type",0);
            intent.putExtra("title",list.get(position).getTitle());
            for (int i=position;i<list.size();i++){
                title.add(list.get(i).getTitle());
                url.add(list.get(i).getUrl());
                collect.add(list.get(i).getIscollect());
                gameId.add(list.get(i).getGameid());
                videoId.add(list.get(i).getVideoid());
            }
        }else {
            List<PlayerVideosBean.VideoBean> playerGoalList = mView.getPlayerGoalList();
            intent.putExtra("collect",playerGoalList.get(position).getIscollect());
            intent.putExtra("gameid",playerGoalList.get(position).getGameid());
            intent.putExtra("videoid",playerGoalList.get(position).getVideoid());
            intent.putExtra("title",playerGoalList.get(position).getTitle());
            intent.putExtra("type",1);
            for (int i=position;i<playerGoalList.size();i++){
                title.add(playerGoalList.get(i).getTitle());
                url.add(playerGoalList.get(i).getUrl());
                collect.add(playerGoalList.get(i).getIscollect());
                gameId.add(playerGoalList.get(i).getGameid());
                videoId.add(playerGoalList.get(i).getVideoid());
            }
        }
        // The five lists are parallel: index i in each describes the same video.
        intent.putStringArrayListExtra("title",title);
        intent.putStringArrayListExtra("url",url);
        intent.putIntegerArrayListExtra("collect",collect);
        intent.putStringArrayListExtra("gameId",gameId);
        intent.putStringArrayListExtra("videoId",videoId);
        mContext.startActivity(intent);
    }
    /**
     * @param teamCode
     * @param skillType 技术类型 传skillytpe
     */
    @Override
    public void getGoalVideoList(String teamCode, int skillType,final int page){
        this.teamcode=teamCode;
        this.skilltype=skillType;
        // Builds the signature input from code, skill type and page joined by "&" with the key
        // appended, for example team "T01", skill 3, page 1 gives "T01&3&1&" followed by the key;
        // its MD5.getMd5 result is sent as the first request argument.
        String s=teamCode+"&"+skillType+"&"+page+"&"+"YOUR_API_SIGN_KEY";
        String enSp = MD5.getMd5(s);
        addSubscribe(DataManager.getInstance().getSkillVideoList(enSp, teamCode, skillType, page).subscribe(new Action1<SkillVideoBean>() {
            @Override
            public void call(SkillVideoBean bean){
                mView.hideLoading();
                // Result code 1000 counts as success; a null bean or any other code shows the
                // error panel.
                if (bean != null && 1000 == bean.getResultcode()) {
                    mTotalpage = bean.getTotalpage();
                    List<SkillVideoBean.VideoBean> video = bean.getVideo();
                    // An empty video list shows the empty panel on any page, not only page 1.
                    if (video != null&&video.size()>0) {
                        if (page==1) {
                            mView.showTeamSkillViews(video);
                        } else {
                            mView.shoeTeamSkillMoreViews(video);
                        }
                    } else {
                        mView.showEmpty();
                    }
                } else {
                    mView.showErr();
                }
            }
        }, new Action1<Throwable>() {
            // A failed request clears the loading state and shows the error panel.
            @Override
            public void call(Throwable throwable){
                mView.hideLoading();
                mView.showErr();
            }
        }));

    }
    /**
     * @param playerCode
     * @param skillTypeStr 技术类型 传skillytpe
     * @param page         页码
     */
    @Override
    public void getPlayerGoalVideoList(String playerCode, final String skillTypeStr, final int page){
        String mStr = playerCode + "&" + skillTypeStr + "&" + page + "&" + "YOUR_API_SIGN_KEY";
        String enStr = MD5.getMd5(mStr);
        this.playercode=playerCode;
        // Stored as an int so onRefresh and onLoadMore can convert it back with String.valueOf; a
        // non-numeric string throws NumberFormatException here.
        this.skilltype=Integer.parseInt(skillTypeStr);
        addSubscribe(DataManager.getInstance().getPlayerVideosList(enStr, playerCode, skillTypeStr, page).subscribe(new Action1<PlayerVideosBean>() {
            @Override
            public void call(PlayerVideosBean bean){
                mView.hideLoading();
                if (bean != null && 1000 == bean.getResultcode()) {
                    List<PlayerVideosBean.VideoBean> video = bean.getVideo();
                    mTotalpage = bean.getTotalpage();
                    if (video != null&&video.size()>0) {
                        if (page == 1) {
                            mView.showPlayerVideoList(video);
                        } else {
                            mView.showPlayerSkillMoreViews(video);
                        }
                    } else {
                        mView.showEmpty();
                    }
                } else {
                    // In the player request, a null bean or a code other than 1000 shows the empty
                    // panel.
                    mView.showEmpty();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable){
                mView.hideLoading();
                mView.showErr();
            }
        }));
    }

    @Override
    public void onRefresh(){
        // Refresh restarts at page 1 and reuses the code and skill type stored by the last
        // request.
        page=1;
        if (mView.getType()==0){
            getGoalVideoList(teamcode,skilltype,page);
        }else {
            getPlayerGoalVideoList(playercode,String.valueOf(skilltype),page);
        }
    }

    @Override
    public void onLoadMore(){
        // The counter is raised before the check, for example with mTotalpage 3 and page 3 it
        // becomes 4, exceeds the total, and only the load-more indicator is stopped.
        page++;
        if (page>mTotalpage){
            mView.stopLoadMore();
            return;
        }
        if (mView.getType()==0){
            getGoalVideoList(teamcode,skilltype,page);
        }else {
            getPlayerGoalVideoList(playercode,String.valueOf(skilltype),page);
        }
    }
}
