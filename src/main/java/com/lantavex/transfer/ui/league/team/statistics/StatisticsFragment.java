/*
 * Shows team or player statistics in one pinned-header expandable list, choosing the request by
 * the type read from the host TeamActivity. loadData, the retry buttons and pull-to-refresh each
 * call the presenter with the stored code. The presenter answers through the View callbacks, which
 * swap in a new adapter or reveal the no-data or no-network panel. mPresneter is assigned only in
 * getPresenter, so that must run before any of those calls.
 */
package com.lantavex.transfer.ui.league.team.statistics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.StatisListAdapter;
import com.lantavex.transfer.adapter.StatisListGkAdapter;
import com.lantavex.transfer.adapter.StatisListPLayerAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.PlayerStatisticBean;
import com.lantavex.transfer.bean.TeamStatisticBean;
import com.lantavex.transfer.ui.league.team.TeamActivity;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.widget.PinnedHeaderExpandableListView;

import java.util.List;

public class StatisticsFragment extends BaseFragment<StatisticsPresneter> implements StatisticsContract.View, OnRefreshListener {

    @BindView(R.id.swipe_target)
    PinnedHeaderExpandableListView statisList;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.ib_nodata)
    ImageButton mIbNodata;
    @BindView(R.id.ib_net)
    ImageButton mIbNet;
    @BindView(R.id.rl_nodata)
    RelativeLayout mRlNoData;
    @BindView(R.id.rl_net)
    RelativeLayout mRLNoNet;

    private StatisListAdapter mAdapter;
    private StatisListPLayerAdapter mAdapterPlayer;
    private StatisticsPresneter mPresneter;
    /**
     * Any value other than 0 takes the player path.
     */
    private int mType;//0:team;1:player
    /**
     * Code and name are read from the host once, in loadData, and reused by every later request.
     */
    private String mCode;
    private String mName;

    @Override
    protected View initView(ViewGroup container) {
        View view = mInflater.inflate(R.layout.fragment_statistics, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void loadData() {
        // The cast fails unless the host is a TeamActivity.
        TeamActivity activity = (TeamActivity) getActivity();
        mType = activity.getType();
        mCode = activity.getCode();
        mName = activity.getName();
        statisList.setHeaderView(mContext.getLayoutInflater().inflate(R.layout.head_stick_statis,statisList,false));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        showLoadingDialog();
        // When offline, the dialog is dismissed and the no-network panel shown, yet control still
        // falls through to the request below.
        if(!NetWorkUtil.isNetConnected(mContext)){
            disMissLoading();
            mRLNoNet.setVisibility(View.VISIBLE);
        }
        if(mType == 0){
            mPresneter.getTeamStatistic(mCode);
        }else {
            mPresneter.getPlayerStatistic(mCode);
        }
    }

    @Override
    public StatisticsPresneter getPresenter() {
        if(mPresneter == null){
            mPresneter = new StatisticsPresneter(mContext, this);
        }
        return mPresneter;
    }

    @Override
    public void showErr() {
        // Ends a pull-to-refresh that started this load, so its spinner does not stay over the
        // error panel.
        if(mSwipeToLoadLayout.isRefreshing()){
            mSwipeToLoadLayout.setRefreshing(false);
        }
        mRLNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTeamStatistic(List<TeamStatisticBean.BasisBean> list) {
        // Each result builds a new adapter that replaces the list's current one, so a refresh
        // discards earlier data.
        mAdapter = new StatisListAdapter(mContext,statisList,list,mName);
        statisList.setAdapter(mAdapter);
    }

    @Override
    public void showEmpty() {
        if(mSwipeToLoadLayout.isRefreshing()){
            mSwipeToLoadLayout.setRefreshing(false);
        }
        mRlNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // Clears both indicators, since the load may have started from pull-to-refresh or from the
        // dialog.
        if(mSwipeToLoadLayout.isRefreshing()){
            mSwipeToLoadLayout.setRefreshing(false);
        }
        disMissLoading();
    }

    @Override
    public void showPlayerList(List<PlayerStatisticBean.BasisBean> list) {
        mAdapterPlayer = new StatisListPLayerAdapter(mContext,statisList,list);
        statisList.setAdapter(mAdapterPlayer);
    }

    @Override
    public void showGkList(List<PlayerStatisticBean.GkBean> list) {
        // This adapter is held only by the list.
        StatisListGkAdapter adapter = new StatisListGkAdapter(mContext,statisList,list);
        statisList.setAdapter(adapter);
    }

    @OnClick({R.id.ib_nodata, R.id.ib_net})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_nodata:
                mRlNoData.setVisibility(View.GONE);
                showLoading();
                break;
            case R.id.ib_net:
                mRLNoNet.setVisibility(View.GONE);
                showLoading();
                break;
        }
        if(mType == 0){
            mPresneter.getTeamStatistic(mCode);
        }else {
            mPresneter.getPlayerStatistic(mCode);
        }
    }

    @Override
    public void onRefresh() {
        // Offline refreshes only toast and stop the spinner; otherwise the spinner stays until
        // hideLoading, showErr or showEmpty clears it.
        if(!NetWorkUtil.isNetConnected(mContext)){
            ToastUtil.showShort(mContext,R.string.net_err);
            if(mSwipeToLoadLayout.isRefreshing()){
                mSwipeToLoadLayout.setRefreshing(false);
            }
            return;
        }
        if(mType == 0){
            mPresneter.getTeamStatistic(mCode);
        }else {
            mPresneter.getPlayerStatistic(mCode);
        }
    }
}
