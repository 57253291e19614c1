/*
 * Shows a pull-to-refresh, paged list of goal videos for either a team (type 0, keyed by team
 * code) or a player (any other type, keyed by player code), acting as the view for GoalContract.
 * getPresenter reads the intent extras and creates the GoalPresenter, and initEventAndData then
 * attaches that presenter to the swipe layout and requests page 1. The presenter calls back with
 * page-1 results through showTeamSkillViews or showPlayerVideoList and with later pages through
 * the "more" methods. Those methods keep teamList or playerList in step with the adapter so that a
 * clicked position can be read back from them. Empty and error results show overlay panels whose
 * buttons request page 1 again.
 */
package com.lantavex.transfer.ui.league.team.videos;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.GoalAdapter;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.bean.PlayerVideosBean;
import com.lantavex.transfer.bean.SkillVideoBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.util.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

public class GoalActivity extends BaseActivity implements GoalContract.View{
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerviewGoal;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.ib_nodata)
    ImageButton mIbNodata;
    @BindView(R.id.ib_net)
    ImageButton mIbNet;
    @BindView(R.id.rl_nodata)
    RelativeLayout mRlNoData;
    @BindView(R.id.rl_net)
    RelativeLayout mRlNoNet;
    @BindView(R.id.btn_nodata)
    Button mBtnNoData;
    @BindView(R.id.btn_net)
    Button mBtnNet;
    /**
     * Mode flag read from the "type" extra: 0 means team, and the -1 default when the extra is
     * absent falls into the player branch, because every check here compares only against 0.
     */
    private int mType;
    private int mSkillType;
    private GoalPresenter mPresenter;
    private String mSkillName;
    private String mName;
    private String mTeamCode;
    private String mPlayercode;
    private GoalAdapter mAdapter;
    /**
     * Mirrors the adapter's team rows in the same order; the presenter reads it through
     * getGoalList to find the clicked video and everything after it.
     */
    private List<SkillVideoBean.VideoBean> teamList=new ArrayList<>();
    private List<PlayerVideosBean.VideoBean> playerList=new ArrayList<>();

    /**
     * Must run before initEventAndData, which dereferences mPresenter and uses the codes and skill
     * type read here.
     */
    @Override
    protected IPresenter getPresenter() {
        Intent intent = getIntent();
        mType = intent.getIntExtra("type", -1);
        mName=intent.getStringExtra("name");
        // Only one of the two codes is stored; the other stays null for the life of the screen.
        if (mType==0){
            mTeamCode=intent.getStringExtra("teamcode");
        }else {
            mPlayercode=intent.getStringExtra("playercode");
        }
        mSkillName = intent.getStringExtra("skillname");
        mSkillType = intent.getIntExtra("skilltype", -1);
        mTvCenter.setText(mSkillName);
        mIvLeft.setVisibility(View.VISIBLE);
        // Reuses an existing presenter, so a repeated call does not replace the instance already
        // registered as the swipe listener.
        if (mPresenter == null) {
            mPresenter = new GoalPresenter(this,this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        // The presenter implements both listener interfaces, so pull-down and pull-up gestures go
        // straight to its onRefresh and onLoadMore.
        mSwipeToLoadLayout.setOnRefreshListener(mPresenter);
        mSwipeToLoadLayout.setOnLoadMoreListener(mPresenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerviewGoal.setLayoutManager(layoutManager);
        mAdapter = new GoalAdapter(this,mType,mName);
        mRecyclerviewGoal.setAdapter(mAdapter);
        mAdapter.setItemOnclick(new OnRecyclerItemOnclick() {
            @Override
            public void onItemClick(View view, int position) {
                mPresenter.onGoalItemClick(position);
            }
        });
        showLoading();
        // When offline, no request is sent and the network panel is shown.
        if (!NetWorkUtil.isNetConnected(this)) {
            hideLoading();
            mRlNoNet.setVisibility(View.VISIBLE);
            return;
        }
        if (mType == 0) {
            mPresenter.getGoalVideoList(mTeamCode, mSkillType, 1);
        }else {
            // The skill type travels as a decimal string, for example 3 becomes "3", which the
            // presenter parses back with Integer.parseInt.
            mPresenter.getPlayerGoalVideoList(mPlayercode,mSkillType+"",1);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_goal;
    }

    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void hideLoading() {
        // One callback ends a first load, a refresh and a load-more, so both swipe indicators and
        // the dialog are cleared together.
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setLoadingMore(false);
        disMissLoading();
    }

    @Override
    public void showEmpty() {
        mRlNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErr() {
        mRlNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    public List<SkillVideoBean.VideoBean> getGoalList() {
        return teamList;
    }

    @Override
    public void showTeamSkillViews(List<SkillVideoBean.VideoBean> videoList) {
        // Page 1 replaces both the mirror list and the adapter contents, keeping list indexes
        // equal to row positions.
        teamList.clear();
        teamList.addAll(videoList);
        mAdapter.clean();
        mAdapter.addAll(videoList);
    }

    @Override
    public void shoeTeamSkillMoreViews(List<SkillVideoBean.VideoBean> video) {
        // Later pages are appended to both, in the same order, so positions stay aligned.
        teamList.addAll(video);
        mAdapter.addTeamMoreAll(video);
    }

    @Override
    public void showPlayerVideoList(List<PlayerVideosBean.VideoBean> skillList) {
        playerList.clear();
        playerList.addAll(skillList);
        mAdapter.cleanPlayer();
        mAdapter.addPlayerAll(skillList);
    }

    @Override
    public void showPlayerSkillMoreViews(List<PlayerVideosBean.VideoBean> video) {
        playerList.addAll(video);
        mAdapter.addPlayerMoreAll(video);
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public void stopLoadMore() {
        // Only cancels when a load-more is actually in progress.
        if (mSwipeToLoadLayout.isLoadingMore())
            mSwipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public List<PlayerVideosBean.VideoBean> getPlayerGoalList() {
        return playerList;
    }

    @Override
    public String getTitile() {
        // Joins the two extras with a hyphen, for example name "Lions" and skill "Headers" give
        // "Lions-Headers".
        return mName+"-"+mSkillName;
    }

    /**
     * The back arrow closes the screen; each retry button hides its own panel, shows the dialog
     * and requests page 1 with the stored code and skill type.
     */
    @OnClick({R.id.iv_left, R.id.btn_nodata, R.id.btn_net})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_nodata:
                mRlNoData.setVisibility(View.GONE);
                showDialogLoading();
                if (mType == 0) {
                    mPresenter.getGoalVideoList(mTeamCode, mSkillType, 1);
                }else {
                    mPresenter.getPlayerGoalVideoList(mPlayercode,mSkillType+"",1);
                }
                break;
            case R.id.btn_net:
                mRlNoNet.setVisibility(View.GONE);
                showDialogLoading();
                if (mType == 0) {
                    mPresenter.getGoalVideoList(mTeamCode, mSkillType, 1);
                }else {
                    mPresenter.getPlayerGoalVideoList(mPlayercode,mSkillType+"",1);
                }
                break;
        }
    }
}
