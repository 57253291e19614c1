/*
 * Shows a pull-to-refresh list of leagues with search, empty and network-error panels, acting as
 * the view for LeaguePresenter. loadData sets up the adapter and refresh listener, then either
 * shows the error panel when offline or asks the presenter for the list. Results come back through
 * showLeagueList, showEmpty and hideLoading, and the last delivered list is kept so the presenter
 * can map a tapped position back to a league. An EventBus login-success event triggers a refresh,
 * and onActivityResult completes the presenter's install flow.
 */
package com.lantavex.transfer.ui.league;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.LeagueAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.LeagueBean;
import com.lantavex.transfer.event.LoginSuccRefreashEvent;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.ui.league.search.SearchActivity;
import com.lantavex.transfer.util.DeviceUtils;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分区
 */

public class LeagueFragment extends BaseFragment<LeaguePresenter> implements LeagueContract.View, OnRefreshListener {

    /**
     * Holds the last list passed to showLeagueList; onLeagueClick indexes it by adapter position,
     * so it must stay in the same order as the adapter's rows.
     */
    private List<LeagueBean.LeaguesBean> leagues = new ArrayList<>();
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.ib_nodata)
    ImageButton mIbNodata;
    @BindView(R.id.ib_net)
    ImageButton mIbNet;
    @BindView(R.id.rl_nodata)
    RelativeLayout mRlNoData;
    @BindView(R.id.rl_net)
    RelativeLayout mRLNetErr;
    @BindView(R.id.btn_nodata)
    Button mBtnNodata;
    @BindView(R.id.btn_net)
    Button mBtnNet;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    private LeagueAdapter mAdapter;
    /**
     * Assigned only in getPresenter; loadData, the click handlers and refresh all dereference it.
     */
    private LeaguePresenter mPresenter;
    private boolean firstIn;

    @Override
    protected View initView(ViewGroup container) {
        final View mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_league, container, false);
        ButterKnife.bind(this, mView);
        mTvCenter.setText(getString(R.string.league));
        firstIn = true;
        return mView;
    }

    @Override
    protected void loadData() {

        // Registered here and unregistered in onDestroy; onEvent receives events only between the
        // two calls.
        EventBus.getDefault().register(this);

        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerview.setLayoutManager(manager);
        mAdapter = new LeagueAdapter(mContext);
        mRecyclerview.setAdapter(mAdapter);

        mAdapter.setOnitemClickListenser(new OnRecyclerItemOnclick() {
            @Override
            public void onItemClick(View view, int position) {
                mPresenter.onLeagueClick(position);
            }
        });
        mSwipeToLoadLayout.setOnRefreshListener(this);
        showLoadingDialog();
        // The loading dialog is already showing, so when offline it is dismissed before the error
        // panel appears, and no request is sent.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            disMissLoading();
            showErr();
            return;
        }
        mPresenter.getLeagueList();
    }

    @Override
    public LeaguePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new LeaguePresenter(mContext, this);
        }
        return mPresenter;
    }

    @Override
    public void hideLoading() {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        disMissLoading();
    }

    @Override
    public void showEmpty() {
        mRlNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErr() {
        mRLNetErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLeagueList(List<LeagueBean.LeaguesBean> bean) {
        // The same list is handed to the adapter and kept as leagues, which getLeague returns to
        // the presenter.
        mAdapter.addAll(bean);
        leagues = bean;
    }

    @Override
    public List<LeagueBean.LeaguesBean> getLeague() {
        return leagues;
    }

    @Override
    public void toInstall(Intent intent) {
        // Request code 1 is the one onActivityResult checks before recording the version and
        // deleting the package file.
        startActivityForResult(intent, 1);
    }

    @OnClick({R.id.rl_search, R.id.btn_nodata, R.id.btn_net})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;

            // Both retry buttons hide their panel, show the loading dialog and reload; hideLoading
            // dismisses the dialog when the presenter answers or fails.
            case R.id.btn_nodata:
                mRlNoData.setVisibility(View.GONE);
                showLoadingDialog();
                mPresenter.getLeagueList();
                break;
            case R.id.btn_net:
                mRLNetErr.setVisibility(View.GONE);
                showLoadingDialog();
                mPresenter.getLeagueList();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in loadData; detachView is skipped when no presenter was ever
        // created.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 counts: the current version name is saved under
        // app_version and cleanApk deletes the package file.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            SPUtils.putString(mContext, "app_version", DeviceUtils.getVersionName(mContext));
            mPresenter.cleanApk();
        }
    }

    @Override
    public void onRefresh() {
        // Without a connection the refresh ends at once through hideLoading and no request is
        // sent.
        if (NetWorkUtil.isNetConnected(mContext)) {
            mPresenter.getLeagueList();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showLoading() {

    }

    //登录成功后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccRefreashEvent event) {
        // Delivered on the main thread, so onRefresh can touch views directly and applies the same
        // connectivity check as pull-to-refresh.
        Log.e("REFRESH", "refresh");
        onRefresh();
    }
}
