/*
 * Shows a schedule in one of two modes, chosen by the host TeamActivity's type. Type 0 builds a
 * sticky-header list of team fixtures, and any other type builds a swipe-to-refresh RecyclerView
 * of player games. loadData, swipe refresh and the retry buttons all call TeamSchedulPresenter,
 * which answers through the View callbacks here. Each shown result is copied into teamPlans or
 * playerPlans as well as the adapter, and the presenter reads those copies to open the tapped
 * game. Only the active mode's views are bound, so each callback branches on mType first.
 */
package com.lantavex.transfer.ui.league.team.schedul;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.PlayerSchedulAdapter;
import com.lantavex.transfer.adapter.TeamSchedulAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.PlayerGameBean;
import com.lantavex.transfer.bean.TeamSchedulBean;
import com.lantavex.transfer.ui.league.team.TeamActivity;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.widget.XRefreshViewHeaderCustomer;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class TeamSchedulFragment extends BaseFragment<TeamSchedulPresenter> implements
        TeamSchedulContract.View, OnRefreshListener,View.OnClickListener {
    StickyListHeadersListView mListSchedul;
    private RecyclerView mListPlayers;
    private SwipeToLoadLayout mPlsyerLoadLayout;
    private TeamSchedulAdapter mTeamSchedulAdapter;
    private PlayerSchedulAdapter mPlayerSchedulAdapter;
    private XRefreshView mXRefreshView;
    /**
     * 0 selects team mode. Every other value selects player mode in initView, loadData,
     * hideLoading and onRefresh.
     */
    private int mType;
    private String mCode;
    private String mId;
    /**
     * Sent as the id by loadData, onRefresh and both retry handlers. getLeagueId parses it as an
     * int.
     */
    private String mLeagueId;

    private ImageButton mIbTeamNet,mIbTeamData,mIbPlayerNet,mIbPlayerData;
    private RelativeLayout mRlTeamNodata,mRlTeamNoNet,mRlPlayerNodata,mRlPlayerNoNet;
    private Button mBtnTeamNet,mBtnTeamNodata,mBtnPlayerNodata,mBtnPlayerNonet;

    private TeamSchedulPresenter mPresenter;

    private final int mPinnedTime;
    /**
     * Copies of the last shown results. They are created in the constructor and only cleared and
     * refilled, so they are never null.
     */
    private List<TeamSchedulBean.GameplansBean> teamPlans;
    private List<PlayerGameBean.GamesBean> playerPlans;

    public TeamSchedulFragment() {
        mPinnedTime = 1000;
        teamPlans = new ArrayList<>();
        playerPlans = new ArrayList<>();
    }

    @Override
    protected View initView(ViewGroup container) {
        View view;
        // The host must be a TeamActivity. Mode and request parameters are read once here and used
        // by every later request.
        TeamActivity activity = (TeamActivity) getActivity();
        mType = activity.getType();
        mCode = activity.getCode();
        mId = activity.getId();
        mLeagueId = activity.getLeagueId();
        // Only the chosen mode's views are bound. The other mode's fields stay null.
        if (mType == 0) {
            view = mInflater.inflate(R.layout.fragment_team_schedul, container, false);
            mListSchedul = (StickyListHeadersListView) view.findViewById(R.id.list_schedul);
            mIbTeamNet = (ImageButton) view.findViewById(R.id.ib_net);
            mIbTeamData = (ImageButton) view.findViewById(R.id.ib_nodata);
            mRlTeamNodata = (RelativeLayout) view.findViewById(R.id.rl_nodata);
            mRlTeamNoNet = (RelativeLayout) view.findViewById(R.id.rl_net);
            mBtnTeamNodata = (Button) view.findViewById(R.id.btn_nodata);
            mBtnTeamNet = (Button) view.findViewById(R.id.btn_net);

            mBtnTeamNodata.setOnClickListener(this);
            mBtnTeamNet.setOnClickListener(this);
            mTeamSchedulAdapter = new TeamSchedulAdapter(mContext);
            mListSchedul.setAdapter(mTeamSchedulAdapter);
            // mPresenter must already exist, through getPresenter, or taps would reach a null
            // listener.
            mListSchedul.setOnItemClickListener(mPresenter);
        } else {
            view = mInflater.inflate(R.layout.player_team_list, container, false);
            mListPlayers = (RecyclerView) view.findViewById(R.id.swipe_target);
            mPlsyerLoadLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);
            mIbPlayerNet = (ImageButton) view.findViewById(R.id.ib_net);
            mIbPlayerData = (ImageButton) view.findViewById(R.id.ib_nodata);
            mRlPlayerNodata = (RelativeLayout) view.findViewById(R.id.rl_nodata);
            mRlPlayerNoNet = (RelativeLayout) view.findViewById(R.id.rl_net);

            // The fragment's onRefresh is registered only here, so it runs only in player mode.
            mPlsyerLoadLayout.setOnRefreshListener(this);

            mBtnPlayerNodata = (Button) view.findViewById(R.id.btn_nodata);
            mBtnPlayerNonet = (Button) view.findViewById(R.id.btn_net);
            // Player retry buttons use PlayerClick, so the fragment's own onClick serves only the
            // team buttons.
            mBtnPlayerNonet.setOnClickListener(new PlayerClick());
            mBtnPlayerNodata.setOnClickListener(new PlayerClick());



            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mListPlayers.setLayoutManager(layoutManager);

            mPlayerSchedulAdapter = new PlayerSchedulAdapter(mContext);
            mListPlayers.setAdapter(mPlayerSchedulAdapter);
            mPlayerSchedulAdapter.setOnitemClickListenser(mPresenter);

        }
        return view;
    }

    /**
     * Sets up XRefreshView for pull-to-refresh only. Load-more, auto refresh and pull-up are
     * turned off, and a custom header is used.
     */
    private void initXrfreash() {
        mXRefreshView.setPullLoadEnable(false);
        mXRefreshView.setAutoRefresh(false);
        mXRefreshView.setPinnedTime(mPinnedTime);
        mXRefreshView.enableReleaseToLoadMore(false);
        mXRefreshView.setCustomHeaderView(new XRefreshViewHeaderCustomer(mContext));
        mXRefreshView.enableRecyclerViewPullUp(false);
        mXRefreshView.enablePullUpWhenLoadCompleted(false);
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // While a pull is in progress and the device is offline, the pull is ended with a
                // toast and no request is made. Otherwise the team schedule is requested with mId.
                if (!NetWorkUtil.isNetConnected(mContext) && mXRefreshView.mPullRefreshing) {
                    mXRefreshView.stopRefresh();
                    ToastUtil.showShort(mContext, R.string.net_err);
                    return;
                }
                mPresenter.getSchedulList(mId, mCode);
            }

            @Override
            public void onLoadMore(boolean isSilence) {

            }
        });

    }

    /**
     * The dialog is shown first. When offline it is dismissed right away, nothing is requested,
     * and the no-net panel is shown. Both requests send mLeagueId.
     */
    @Override
    protected void loadData() {
        showLoadingDialog();
        if (!NetWorkUtil.isNetConnected(mContext)) {
            disMissLoading();
            showErr();
            return;
        }
        if (mType == 0) {
            mPresenter.getSchedulList(mLeagueId, mCode);
        } else {
            mPresenter.getPlayerSchedulList(mLeagueId, mCode);
        }

    }

    @Override
    public TeamSchedulPresenter getPresenter() {
        // Created once and then reused, so initView, loadData and every click handler share one
        // presenter.
        if (mPresenter == null) {
            mPresenter = new TeamSchedulPresenter(mContext, this);
        }

        return mPresenter;
    }

    @Override
    public void hideLoading() {
        // In player mode the swipe indicator is also stopped, but only if it is running.
        if (mType!=0) {
            if (mPlsyerLoadLayout.isRefreshing()) {
                mPlsyerLoadLayout.setRefreshing(false);
            }
        }
        disMissLoading();
    }

    @Override
    public void showEmpty() {
        if (mType==1) {
            mRlPlayerNodata.setVisibility(View.VISIBLE);
        } else {
            // In team mode the no-data panel stays hidden while an earlier result is held, so an
            // empty answer does not cover a list already shown.
            if (teamPlans!=null&&teamPlans.size()>0) {
                mRlTeamNodata.setVisibility(View.GONE);
            } else {
                mRlTeamNodata.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void showTeamSchedulList(List<TeamSchedulBean.GameplansBean> list,String month) {
        teamPlans.clear();
        teamPlans.addAll(list);
        mTeamSchedulAdapter.clean();
        mTeamSchedulAdapter.addAll(list);
        // Flattens the games of all plans in order, the same way the presenter's onItemClick does,
        // so index i names the same game in both. Example: plans with 2 and 3 games give 5
        // entries, and the second plan's first game is at index 2.
        List<TeamSchedulBean.GameplansBean.GamesBean> days = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<TeamSchedulBean.GameplansBean.GamesBean> games = list.get(i).getGames();
            for (int j = 0; j < games.size(); j++) {
                days.add(games.get(j));
            }
        }
        // scroll to the first game of the default month
        for (int i = 0; i < days.size(); i++) {
            String gametime = days.get(i).getGametime();
            // Matches the first seven characters of each game time against month, and the first
            // match is scrolled to. If none matches, the list keeps its position. A game time
            // shorter than seven characters throws StringIndexOutOfBoundsException.
            String substring = gametime.substring(0,7);
            if (month.equals(substring)) {
                Log.d("weizhi", "showTeamSchedulList: ");
                mListSchedul.setSelection(i);
                break;
            }
        }

    }

    @Override
    public void showPlayerSchedulList(List<PlayerGameBean.GamesBean> list) {
        playerPlans.clear();
        playerPlans.addAll(list);
        mPlayerSchedulAdapter.clean();
        mPlayerSchedulAdapter.addAll(list);
    }

    @Override
    public List<PlayerGameBean.GamesBean> getPlayerList() {
        // Returns the live field, so its contents change with the next showPlayerSchedulList.
        return playerPlans;
    }

    @Override
    public List<TeamSchedulBean.GameplansBean> getTeamList() {
        return teamPlans;
    }

    @Override
    public int getLeagueId() {
        // Throws NumberFormatException if mLeagueId is not a decimal integer. The presenter calls
        // this when a game is tapped.
        return Integer.parseInt(mLeagueId);
    }

    @Override
    public void onRefresh() {
        // When offline during a swipe, the indicator is stopped and a toast is shown. No request
        // is made.
        if (!NetWorkUtil.isNetConnected(mContext) && mPlsyerLoadLayout.isRefreshing()) {
            mPlsyerLoadLayout.setRefreshing(false);
            ToastUtil.showShort(mContext, R.string.net_err);
            return;
        }
        if(mType==0){
            mPresenter.getSchedulList(mLeagueId, mCode);
        }else{
            mPresenter.getPlayerSchedulList(mLeagueId, mCode);
        }

    }

    @Override
    public void showErr() {
        (mType == 0 ? mRlTeamNoNet : mRlPlayerNoNet).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Hides the panel of the tapped button before retrying.
        switch (view.getId()) {
            case R.id.btn_net:
                mRlTeamNoNet.setVisibility(View.GONE);
                break;
            case R.id.btn_nodata:
                mRlTeamNodata.setVisibility(View.GONE);
                break;
        }
        // Both team buttons then retry the team request with the dialog shown. String.valueOf
        // returns the same text for a String.
        showLoadingDialog();
        mPresenter.getSchedulList(String.valueOf(mLeagueId), mCode);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Retry handler for the player-mode buttons. It hides the tapped panel, shows the dialog and
     * requests the player schedule again. It holds no state, so each button having its own
     * instance is harmless.
     */
    class PlayerClick implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_net:
                    mRlPlayerNoNet.setVisibility(View.GONE);
                    break;
                case R.id.btn_nodata:
                    mRlPlayerNodata.setVisibility(View.GONE);
                    break;

            }

            showLoadingDialog();
            mPresenter.getPlayerSchedulList(mLeagueId, mCode);
        }
    }
}
