/*
 * Shows a team's or a player's highlight-video categories inside TeamActivity, with
 * pull-to-refresh and retry panels for no data and no network. loadData reads type, code and name
 * from the host activity, wires the adapter and the refresh listener, then asks the presenter for
 * team videos when type is 0 and player videos otherwise. The presenter answers through the view
 * methods here, and item clicks go back to it by position so it can read the matching entry from
 * the lists kept here.
 */
package com.lantavex.transfer.ui.league.team.videos;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.SkillVideoAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.PlayerVideoBean;
import com.lantavex.transfer.bean.VideoTypeBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.ui.league.team.TeamActivity;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description： 精彩视频Fragment
 */

public class SkillVideoFragment extends BaseFragment<SkillVideoPresenter> implements SkillVideoContract.View {

    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerviewSkill;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.ib_nodata)
    ImageButton mIbNodata;
    @BindView(R.id.ib_net)
    ImageButton mIbNet;
    @BindView(R.id.rl_nodata)
    RelativeLayout mrlNoData;
    @BindView(R.id.rl_net)
    RelativeLayout mRlNoNet;
    @BindView(R.id.btn_nodata)
    Button mBtnNodata;
    @BindView(R.id.btn_net)
    Button mBtnNet;

    /**
     * Set by getPresenter; loadData, the item click and the retry buttons use it directly, so it
     * must exist before they run.
     */
    private SkillVideoPresenter mPresenter;
    /**
     * Team categories last given to showTeamSkillVideo, filled in the same order as the adapter so
     * a click position indexes the right entry.
     */
    private List<VideoTypeBean.SkilltypesBean> mList = new ArrayList<>();
    private SkillVideoAdapter mAdapter;
    /**
     * 0 means team and any other value means player; it picks the request, the list and the
     * adapter mode.
     */
    private int mType;
    /**
     * Holds a team code or a player code depending on mType; getTeamCode and getPlayerCode both
     * return it.
     */
    private String mCode;
    private String mName;
    /**
     * Player categories from showPLayerSkillList, read by the presenter when a player item is
     * clicked.
     */
    private List<PlayerVideoBean.SkilltypesBean> playerList = new ArrayList<>();

    @Override
    protected View initView(ViewGroup container) {
        View view = mInflater.inflate(R.layout.fragment_skill_video, null);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void loadData() {
        // Assumes the host is TeamActivity; any other host throws ClassCastException here.
        TeamActivity activity = (TeamActivity) getActivity();
        mType = activity.getType();
        mCode = activity.getCode();
        mName = activity.getName();
        // This dialog is closed by hideLoading, which the presenter calls on each response or
        // error, or which runs directly below when offline.
        showLoadingDialog();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerviewSkill.setLayoutManager(manager);
        mAdapter = new SkillVideoAdapter(mContext,mType);
        mRecyclerviewSkill.setAdapter(mAdapter);
        mAdapter.setItemOnclick(new OnRecyclerItemOnclick() {
            @Override
            public void onItemClick(View view, final int position) {
                mPresenter.onSkillVideoCLick(position);
            }
        });

        // The presenter is the refresh listener, so a pull reruns the same request through its
        // onRefresh; load-more stays off.
        mSwipeToLoadLayout.setOnRefreshListener(mPresenter);
        mSwipeToLoadLayout.setLoadingMore(false);

        // When offline, show the network panel, close the dialog and skip the request until a
        // retry button is pressed.
        boolean netConnected = NetWorkUtil.isNetConnected(mContext);
        if (!netConnected) {
            showErr();
            hideLoading();
            return;
        }

        //战队  0/其他为球员
        if (mType == 0) {
            mPresenter.getSkillVideoList(mCode);
        } else {
            mPresenter.getPlayerSkillVideo(mCode);
        }
    }

    @Override
    public SkillVideoPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SkillVideoPresenter(mContext, this);
        }
        return mPresenter;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // Also ends a pull in progress, because the presenter calls only hideLoading on both
        // success and error.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        disMissLoading();
    }

    @Override
    public void showEmpty() {
        mrlNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErr() {
        mRlNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTeamCode() {
        return mCode;
    }

    @Override
    public List<VideoTypeBean.SkilltypesBean> getSkillVideo() {
        return mList;
    }

    @Override
    public void showTeamSkillVideo(List<VideoTypeBean.SkilltypesBean> skilltypesBeen) {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        // Clearing first makes a refresh replace rather than append, and updating mList and the
        // adapter together keeps positions matched.
        mList.clear();
        mAdapter.clean();
        mList.addAll(skilltypesBeen);
        mAdapter.addAll(skilltypesBeen);

    }

    @Override
    public void showPLayerSkillList(List<PlayerVideoBean.SkilltypesBean> skilltypesBeen) {
        // Same replace-in-step update as the team list, applied to the player data.
        playerList.clear();
        mAdapter.cleanPlayer();
        playerList.addAll(skilltypesBeen);
        mAdapter.addPlayerAll(skilltypesBeen);
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public String getPlayerCode() {
        return mCode;
    }

    @Override
    public List<PlayerVideoBean.SkilltypesBean> getPlayerVideoList() {
        return playerList;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public void stopRefreash() {
        // Stops the pull and shows the network error toast only while a pull is active; the
        // presenter's onRefresh calls it when offline.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);

            ToastUtil.showShort(mContext, "网络连接错误");
        }
    }

    @OnClick({R.id.btn_nodata, R.id.btn_net})
    public void onClick(View view) {
        // Each retry button checks the network again; if still offline it shows the network panel
        // and returns, otherwise it hides its own panel, shows the dialog and breaks to the same
        // request loadData makes.
        switch (view.getId()) {
            case R.id.btn_nodata:
                boolean netConnected = NetWorkUtil.isNetConnected(mContext);
                if (!netConnected) {
                    showErr();
                    hideLoading();
                    return;
                }
                mrlNoData.setVisibility(View.GONE);
                showLoading();
                break;
            case R.id.btn_net:
                boolean netConnected2 = NetWorkUtil.isNetConnected(mContext);
                if (!netConnected2) {
                    showErr();
                    hideLoading();
                    return;
                }
                mRlNoNet.setVisibility(View.GONE);
                showLoading();
                break;
        }
        if (mType == 0) {
            mPresenter.getSkillVideoList(mCode);
        } else {
            mPresenter.getPlayerSkillVideo(mCode);
        }
    }
}
