/*
 * Shows the goal videos of one league round and lets the user step to the previous or next round
 * or pick one from a wheel popup. loadData reads the league id from the arguments and asks the
 * presenter for the round held in position. The presenter answers through showVideoList, showEmpty
 * or showErr. showVideoList then resets position to the round actually returned, fills the adapter
 * and rebuilds the popup, so every round change passes through position, loadData and that
 * callback in turn.
 */
package com.lantavex.transfer.ui.league.detail.video;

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

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.VideoListAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.GoalsVideoListBean;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.widget.RoundPopwindow;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment<VideoPresenter> implements VideoContract.View {


    @BindView(R.id.tv_last_round)
    TextView mTvLastRound;
    @BindView(R.id.tv_curr_round)
    TextView mTvCurrRound;
    @BindView(R.id.iv_up_down)
    ImageView mIvUpDown;
    @BindView(R.id.tv_next_round)
    TextView mTvNextRound;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.recycler_video)
    RecyclerView mRecyclerVideo;
    @BindView(R.id.ib_nodata)
    ImageButton ibNodata;
    @BindView(R.id.ib_net)
    ImageButton ibNet;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.rl_net)
    RelativeLayout rlNet;
    /**
     * Created lazily by getPresenter; loadData uses it without a null check, so getPresenter must
     * have run first.
     */
    private VideoPresenter mPresenter;
    /**
     * Round picker; only created in showVideoList, so it exists once a list has been shown and is
     * rebuilt on every later list.
     */
    RoundPopwindow mRoundPop;
    private VideoListAdapter videoListAdapter;
    private int maxsession;//当前最大轮数
    /**
     * Round sent with the next request; it starts at 0, and after each list it holds the round the
     * response reports.
     */
    private int position;
    private int leagueid;
    private ArrayList<Integer> gamesessions;
    private List<GoalsVideoListBean.VideosBean> videos = new ArrayList<>();
    private boolean first = true;//首次加载标志
    /**
     * 1-based round chosen on the wheel and waiting for confirmation; reset to position whenever
     * the popup is rebuilt.
     */
    private int recordPosition;

    @Override
    protected View initView(ViewGroup container) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    protected void loadData() {
        Bundle arguments = getArguments();
        leagueid = arguments.getInt("leagueid");
        gamesessions = arguments.getIntegerArrayList("gamesessions");


        // Without a connection the request is skipped and the network panel shown; the adapter is
        // not rebuilt in that case.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            disMissLoading();
            showErr();
            return;
        }

        mPresenter.getGoalsList(leagueid + "", position + "");
        // Each call replaces the layout manager and adapter with new ones; item clicks go to the
        // presenter's onItemClick.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerVideo.setLayoutManager(linearLayoutManager);
        videoListAdapter = new VideoListAdapter(mContext);
        mRecyclerVideo.setAdapter(videoListAdapter);
        videoListAdapter.setItemOnclick(mPresenter);

    }

    @Override
    public VideoPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new VideoPresenter(mContext, this);
        }

        return mPresenter;
    }

    /**
     * Confirming the popup requests the round held in recordPosition. If the wheel was never
     * turned, that is the round shown when the popup was built.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            mIvUpDown.setImageResource(R.drawable.icon_sanjiao_01);
            position = recordPosition;
            loadData();
            mRoundPop.dismiss();
            mRoundPop.backgroundAlpha(mContext, 1f);
        }
    };

    private void showPop(View view) {
        // The arrow icon follows the popup's real showing state right after showDialog.
        mRoundPop.showDialog(view);
        mIvUpDown.setImageResource(mRoundPop.isShowing() ? R.drawable.icon_sanjiao_02 : R.drawable.icon_sanjiao_01);
        mRoundPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing by any path restores the closed arrow and full background opacity.
                mRoundPop.dismiss();
                mIvUpDown.setImageResource(R.drawable.icon_sanjiao_01);
                mRoundPop.backgroundAlpha(mContext, 1f);
            }
        });

        mRoundPop.setOnItemWheelSelectListener(new RoundPopwindow.OnItemWheelSelectListener() {
            @Override
            public void onItemWheelSelect(int index, WheelView wheelView) {
                // Wheel indexes are 0-based and rounds 1-based, so index 4 records round 5.
                recordPosition = index+1;

            }
        });

    }

    @OnClick({R.id.tv_last_round, R.id.tv_curr_round, R.id.iv_up_down, R.id.tv_next_round, R.id.btn_nodata, R.id.btn_net})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_last_round:
                // Going back stops at 0; showVideoList hides this button at round 1.
                if (position > 0) {
                    position--;
                    loadData();
                }
                break;
            case R.id.tv_curr_round:
                showPop(view);
                break;
            case R.id.iv_up_down:
                showPop(view);
                break;
            case R.id.tv_next_round:
                // Forward is capped at maxsession, the round reported by the first response.
                if (position < maxsession) {
                    position++;
                    loadData();

                }
                break;
            case R.id.btn_nodata:
                // Both retry buttons hide their panel and repeat the request for the current
                // position.
                rlNodata.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.btn_net:
                rlNet.setVisibility(View.GONE);
                loadData();
                break;

        }
    }


    @Override
    public void showVideoList(GoalsVideoListBean bean) {
        mRl.setVisibility(View.VISIBLE);
        // maxsession is taken only from the first successful response and is not updated by later
        // rounds.
        if (first) {
            this.maxsession = bean.getGamesession();
            first = false;
        }

        int gameRound = bean.getGamesession();
        mTvCurrRound.setText("第" + gameRound + "轮");
        List<GoalsVideoListBean.VideosBean> videos = bean.getVideos();


        // Copy kept for getVideoList, which the presenter reads on item clicks to build the player
        // intent.
        this.videos.clear();
        this.videos.addAll(videos);
        // position follows the returned round, so a request for 0 ends up on whatever round the
        // response names.
        position = gameRound;


        disMissLoading();
        mRecyclerVideo.setVisibility(View.VISIBLE);
        rlNodata.setVisibility(View.GONE);
        videoListAdapter.addAll(videos);
        // With maxsession 30, round 1 hides previous, round 30 hides next, and round 15 shows
        // both.
        mTvLastRound.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
        mTvNextRound.setVisibility(position == maxsession ? View.GONE : View.VISIBLE);

        // One label per round from 1 to maxsession; the wheel opens at position - 1, so round 10
        // starts at index 9.
        ArrayList<String> cropList = new ArrayList<>();
        for (int i = 0; i < maxsession; i++) {
            cropList.add("第" + (i + 1) + "轮");
        }
        mRoundPop = new RoundPopwindow(mContext, itemsOnClick, cropList, position - 1);
        // Until the wheel turns, confirming reloads the round already shown.
        recordPosition = position;

    }


    @Override
    public void hideLoading() {
        disMissLoading();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showEmpty() {
        // An empty result shows the no-data panel in place of the list.
        rlNodata.setVisibility(View.VISIBLE);
        mRecyclerVideo.setVisibility(View.GONE);
    }

    @Override
    public void showErr() {
        // Only the network panel is made visible; the list and no-data panel keep their current
        // state.
        rlNet.setVisibility(View.VISIBLE);

    }

    @Override
    public List<GoalsVideoListBean.VideosBean> getVideoList() {
        // Returns the field itself, which showVideoList clears and refills on each response.
        return videos;
    }

}
