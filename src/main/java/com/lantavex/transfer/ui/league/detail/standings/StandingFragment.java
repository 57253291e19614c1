/*
 * Shows a league's standings, split into groups, in a swipe-refreshable list backed by
 * StandingPresenter. loadData reads the league id, name and type from the fragment arguments and
 * asks the presenter for standings; the presenter answers through showScoreboardsList, showEmpty
 * or showErr. When there are two or more groups, a header opens a wheel popup. Scrolling the wheel
 * only records an index, and tapping in the popup commits it and switches the list to that group.
 * The presenter reads the committed index when a row is clicked.
 */
package com.lantavex.transfer.ui.league.detail.standings;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.LeagueRankAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.StandingInfoBean;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.widget.RoundPopwindow;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class StandingFragment extends BaseFragment<StandingPresenter> implements StandingContract.View, OnRefreshListener {


    @BindView(R.id.rb_north)
    RadioButton mRbNorth;
    @BindView(R.id.rb_south)
    RadioButton mRbSouth;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerNorth;
    @BindView(R.id.ib_net)
    ImageButton ibNet;
    @BindView(R.id.ib_nodata)
    ImageButton ibNodata;
    @BindView(R.id.tv_teens)
    TextView mTvTeens;
    @BindView(R.id.rl_net)
    RelativeLayout rlNet;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_arrows)
    ImageView ivArrows;
    Unbinder unbinder;


    /**
     * Raw int from the arguments; type() returns it as a string.
     */
    private int type;

    private List<StandingInfoBean.ScoreboardsBean.ScoreboardBean> scoreboard1;
    private List<StandingInfoBean.ScoreboardsBean> scoreboard = new ArrayList();
    /**
     * Index of the group currently shown. It changes only when a popup click commits
     * recordPosition, and it is reset to 0 on each new result.
     */
    private int mPosition = 0;
    /**
     * Wheel index picked in the popup but not yet applied to the list.
     */
    private int recordPosition = 0;
    private StandingPresenter mMPresenter;
    private ArrayList<String> mTeenTitle;
    private String leaguename;
    private boolean north = true;

    private int mLeagueid;
    private LeagueRankAdapter adapter;
    private RoundPopwindow mMRoundPop;

    @Override
    protected View initView(ViewGroup container) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_standing, container,false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    protected void loadData() {

        Bundle bundle = getArguments();
        leaguename = bundle.getString("leaguename");
        mLeagueid = bundle.getInt("leagueid");
        type = bundle.getInt("type");

        // With no connection, the error panel is shown and setup stops before the adapter and
        // refresh listener are created.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            disMissLoading();
            showErr();
            return;
        }


        // Requests are always sent with type 0, not with the type read from the arguments.
        mMPresenter.getStandingInfo(String.valueOf(mLeagueid), String.valueOf(0));
        adapter = new LeagueRankAdapter(mContext, leaguename);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        mRecyclerNorth.setLayoutManager(linearLayoutManager);
        mRecyclerNorth.setAdapter(adapter);
        // Row clicks go to the presenter, which opens the team screen.
        adapter.setOnitemClickListenser(mMPresenter);

        //加载和刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);

    }

    @Override
    public StandingPresenter getPresenter() {
        // Created lazily so the same presenter instance is returned on every call; mContext is
        // passed as the Activity the presenter constructor takes.
        if (mMPresenter == null) {
            this.mMPresenter = new StandingPresenter(mContext, this);
        }
        return mMPresenter;
    }


    @Override
    public void showNorthList(List<StandingInfoBean.ScoreboardsBean.ScoreboardBean> scoreboard) {
        mRecyclerNorth.setVisibility(View.VISIBLE);
        adapter.addAll(scoreboard);
    }

    @Override
    public void showScoreboardsList(List<StandingInfoBean.ScoreboardsBean> scoreboardBeen) {

        disMissLoading();
        mRecyclerNorth.setVisibility(View.VISIBLE);
        scoreboard = scoreboardBeen;
        // A fresh result always starts on the first group, so any earlier selection is dropped.
        mPosition = 0;
        recordPosition = 0;

        // The group selector appears only with two or more groups. For example, three groups A, B
        // and C give titles [A, B, C], a visible header reading A, and A's rows in the list.
        if (scoreboardBeen.size() > 1) {
            rlTop.setVisibility(View.VISIBLE);
        } else {
            mTvTeens.setVisibility(View.INVISIBLE);
        }

        mTeenTitle = new ArrayList<>();
        for (int i = 0; i < scoreboardBeen.size(); i++) {
            String groupname = scoreboardBeen.get(i).getGroupname();
            mTeenTitle.add(groupname);
        }
        scoreboard1 = scoreboardBeen.get(0).getScoreboard();
        mTvTeens.setText(mTeenTitle.get(0));
        adapter.addAll(scoreboard1);
        // Rebuilt on each result so the popup lists the current group titles, starting at index 0.
        mMRoundPop = new RoundPopwindow(mContext, itemsOnClick, mTeenTitle, mPosition);


    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    /**
     * Click handler for the popup. It closes the popup, sets the arrow back, calls backgroundAlpha
     * with 1f and then applies the wheel choice. For example, with the wheel left on index 2,
     * mPosition becomes 2, the header shows the third title, and the list is cleared and refilled
     * with that group's rows.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {

            //销毁弹出框
            mMRoundPop.dismiss();
            ivArrows.setImageResource(R.drawable.icon_sanjiao_01);
            mMRoundPop.backgroundAlpha(mContext, 1f);
            mPosition = recordPosition;
            mTvTeens.setText(mTeenTitle.get(mPosition));
            adapter.clean();
            adapter.addAll(scoreboard.get(mPosition).getScoreboard());
        }
    };

    @Override
    public void hideLoading() {
        // Also ends a pull-to-refresh, because a refresh result comes back through this same
        // presenter callback.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        disMissLoading();
    }

    @Override
    public void showEmpty() {
        mRecyclerNorth.setVisibility(View.GONE);
        rlNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErr() {
        mRecyclerNorth.setVisibility(View.GONE);
        rlNet.setVisibility(View.VISIBLE);
    }

    @Override
    public List<StandingInfoBean.ScoreboardsBean> getStading() {
        return scoreboard;
    }

    @Override
    public String type() {

        return String.valueOf(type);
    }

    @Override
    public String getLeagueId() {
        return String.valueOf(mLeagueid);
    }

    @Override
    public String getName() {
        return leaguename;
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    @Override
    public boolean getType() {
        return north;
    }

    @OnClick({R.id.btn_net, R.id.btn_nodata, R.id.rl_top})
    public void onViewClicked(View view) {

        // Without a connection every click here is ignored, including the retry buttons.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_net:
                rlNet.setVisibility(View.GONE);
                // Re-running loadData re-reads the arguments, refetches the data and replaces the
                // adapter.
                loadData();
                break;
            case R.id.btn_nodata:
                rlNodata.setVisibility(View.GONE);
                loadData();

                break;
            case R.id.rl_top: {
                showTeensRound(view);
            }
            break;
        }
    }


    private void showTeensRound(View view) {

        mMRoundPop.showDialog(view);
        ivArrows.setImageResource(R.drawable.icon_sanjiao_02);

        // Sets the arrow and background back when the popup closes without an item click.
        mMRoundPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivArrows.setImageResource(R.drawable.icon_sanjiao_01);
                mMRoundPop.backgroundAlpha(mContext, 1f);
            }
        });

        mMRoundPop.setOnItemWheelSelectListener(new RoundPopwindow.OnItemWheelSelectListener() {
            @Override
            public void onItemWheelSelect(int i, WheelView wheelView) {
                // Only remembers the index; the list changes when an item click runs itemsOnClick.
                recordPosition = i;
            }
        });
    }


    @Override
    public void onRefresh() {
        // With no connection the spinner is stopped at once, since no request would end it.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mSwipeToLoadLayout.setRefreshing(false);
            return;
        }
        mMPresenter.getStandingInfo(String.valueOf(mLeagueid), String.valueOf(0));
    }
}
