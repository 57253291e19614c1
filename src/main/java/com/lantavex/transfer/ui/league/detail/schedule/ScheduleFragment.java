/*
 * Shows a league's match schedule one round at a time. loadData asks the presenter for the round
 * held in position. The presenter calls back showScheduleList, which takes the round the server
 * returned as the new position, fills the list and rebuilds the round-picker popup. The previous
 * and next labels, the popup and the retry buttons on the empty and network-error overlays all
 * change or keep position and call loadData again. When a row is tapped, the presenter reads the
 * games, round, league name and id back from this fragment.
 */
package com.lantavex.transfer.ui.league.detail.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.utils.Log;
import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.LeagueSchedulAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.ScheduleBean;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.widget.RoundPopwindow;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleFragment extends BaseFragment<SchedulePresenter> implements ScheduleContract.View {


    @BindView(R.id.tv_last_round)
    TextView mTvLastRound;
    @BindView(R.id.tv_curr_round)
    TextView mTvCurrRound;
    @BindView(R.id.iv_up_down)
    ImageView mIvUpDown;
    @BindView(R.id.tv_next_round)
    TextView mTvNextRound;
    @BindView(R.id.recycler_schedul)
    RecyclerView mRecyclerSchedul;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ib_net)
    ImageButton ibNet;
    @BindView(R.id.ib_nodata)
    ImageButton ibNodata;
    @BindView(R.id.rl_net)
    RelativeLayout rlNet;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;


    /**
     * Created only in showScheduleList, so it stays null until a round has loaded.
     */
    RoundPopwindow mRoundPop;
    private LeagueSchedulAdapter leagueSchedulAdapter;
    /**
     * The round number in use. It starts at 0 and is sent as the round on the first request; after
     * that it comes from the server's gamesession.
     */
    private int position;
    /**
     * The round picked on the popup's wheel (wheel index + 1). It takes effect only when
     * itemsOnClick copies it into position.
     */
    private int recordPosition = 0;

    /**
     * Holds the shown round's games, which the presenter indexes by row position when a row is
     * tapped.
     */
    private List<ScheduleBean.GameplansBean.GamesBean> games = new ArrayList<>();
    private SchedulePresenter mPresenter;
    private int leagueid;
    /**
     * Only its size is used, as the number of rounds in the league.
     */
    private ArrayList<Integer> gamesessions;
    private String mLeaguename;

    @Override
    protected View initView(ViewGroup container) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_schedule, container, false);
        Bundle bundle = getArguments();
        // These keys match the ones LeagueActivity puts in its shared Bundle; "type" is not read
        // here.
        leagueid = bundle.getInt("leagueid");
        gamesessions = bundle.getIntegerArrayList("gamesessions");
        mLeaguename = bundle.getString("leaguename");
        // Binding happens before the view is returned, so the fields point into this layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void loadData() {

        // When offline, no request is made and the network-error overlay appears; its retry button
        // calls loadData again.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            disMissLoading();
            showErr();
            return;
        }

        // Both values go as strings, for example leagueid 12 and position 0 become "12" and "0" on
        // the first load.
        mPresenter.getScheduleInfo(leagueid + "", position + "");
        // These visibilities are provisional; showScheduleList recomputes both from the round the
        // server returns.
        mTvLastRound.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
        mTvNextRound.setVisibility(position < gamesessions.size() ? View.VISIBLE : View.GONE);

        // A new layout manager and adapter are made on every load, so each round starts from an
        // empty list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerSchedul.setLayoutManager(linearLayoutManager);
        leagueSchedulAdapter = new LeagueSchedulAdapter(mContext);
        mRecyclerSchedul.setAdapter(leagueSchedulAdapter);

        // The presenter takes row taps and opens the match found at that index in getSchedulList.
        leagueSchedulAdapter.setOnitemClickListenser(mPresenter);
    }

    @Override
    public SchedulePresenter getPresenter() {
        // Creates the presenter lazily; loadData uses mPresenter directly, so this must have run
        // first.
        if (mPresenter == null)
            mPresenter = new SchedulePresenter(mContext, this);
        return mPresenter;
    }

    @OnClick({R.id.tv_last_round, R.id.tv_curr_round, R.id.iv_up_down, R.id.tv_next_round, R.id.btn_nodata,R.id.btn_net})
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.btn_net:
                // Hides the overlay before retrying so a successful load is not covered by it.
                rlNet.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.btn_nodata:
                rlNodata.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.tv_last_round://上一轮
                // Steps back only above round 1, for example from 5 to 4.
                if (position > 1) {
                    position = position - 1;
                    loadData();
                }

                break;
            case R.id.tv_curr_round:
            // The round label and the arrow both open the round picker.
            case R.id.iv_up_down:

                changeHead(view);
                break;
            case R.id.tv_next_round:
                // Steps forward only while below the round count, for example with 38 rounds from
                // 37 to 38, then no further.
                if (position < gamesessions.size()) {
                    position = position + 1;
                    loadData();
                }

                break;
        }
    }

    /**
     * Opens the round popup and flips the arrow icon. It also registers listeners: on dismiss the
     * arrow resets and the background alpha returns to 1, and a wheel move only records the chosen
     * round.
     */
    private void changeHead(View view) {
        mRoundPop.showDialog(view);
        mIvUpDown.setImageResource(mRoundPop.isShowing() ? R.drawable.icon_sanjiao_02 : R.drawable.icon_sanjiao_01);

        mRoundPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mRoundPop.dismiss();
                mIvUpDown.setImageResource(R.drawable.icon_sanjiao_01);
                mRoundPop.backgroundAlpha(mContext, 1);
            }
        });
        mRoundPop.setOnItemWheelSelectListener(new RoundPopwindow.OnItemWheelSelectListener() {
            @Override
            public void onItemWheelSelect(int position, WheelView wheelView) {
                // The wheel index is 0-based and rounds are 1-based, so index 0 records round 1.
                // The qualifier is needed because the parameter position hides the field.
                ScheduleFragment.this.recordPosition = position + 1;

            }
        });
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        disMissLoading();
    }

    @Override
    public void showEmpty() {
        // The overlay's retry button hides it and reloads.
        rlNodata.setVisibility(View.VISIBLE);

    }

    @Override
    public void showErr() {
        rlNet.setVisibility(View.VISIBLE);

    }

    @Override
    public void showScheduleList(List<ScheduleBean.GameplansBean> scheduleInfo) {
        // Only the first game plan is used, and its gamesession becomes the current round; for
        // example 5 sets the label to "第5轮".
        mRl.setVisibility(View.VISIBLE);
        List<ScheduleBean.GameplansBean.GamesBean> games1 = scheduleInfo.get(0).getGames();
        position = scheduleInfo.get(0).getGamesession();
        mTvCurrRound.setText("第" + position + "轮");
        Log.e("posi", position + "");
        // games is refilled before the adapter so the adapter's row indices line up with
        // getSchedulList.
        games.clear();
        games.addAll(games1);
        disMissLoading();
        leagueSchedulAdapter.addAll(games1);
        // With 38 rounds, round 38 hides next and round 1 hides previous.
        mTvNextRound.setVisibility(position >= gamesessions.size() ? View.GONE : View.VISIBLE);
        mTvLastRound.setVisibility(position <= 1 ? View.GONE : View.VISIBLE);

        // Builds one label per round, from "第1轮" to "第N轮" where N is gamesessions.size().
        ArrayList<String> round = new ArrayList<>();
        for (int i = 0; i < gamesessions.size(); i++) {
            round.add("第" + (i + 1) + "轮");
        }
        // The popup is rebuilt on every load with its wheel on position - 1; round 5 starts at
        // index 4.
        mRoundPop = new RoundPopwindow(mContext, itemsOnClick, round, position - 1);
        // Resetting recordPosition means confirming without moving the wheel reloads the same
        // round.
        recordPosition = position;

    }

    @Override
    public List<ScheduleBean.GameplansBean.GamesBean> getSchedulList() {
        return games;
    }

    /**
     * Applies the picked round, reloads, then closes the popup and restores full background alpha.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mIvUpDown.setImageResource(R.drawable.icon_sanjiao_01);
            position = recordPosition;
            loadData();
            mRoundPop.dismiss();
            mRoundPop.backgroundAlpha(mContext, 1);
        }
    };

    /**
     * The presenter sends this value as the "round" extra when opening a match.
     */
    @Override
    public int getRound() {
        return position;
    }

    @Override
    public String getLeagueName() {
        return mLeaguename;
    }

    @Override
    public int getLeagueId() {
        return leagueid;
    }
}
