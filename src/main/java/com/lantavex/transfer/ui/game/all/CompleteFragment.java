/*
 * Schedule page for one league, whose id arrives in the "leagueid" argument. loadData checks the
 * network and then asks CompletePresenter for the schedule. The presenter replies through
 * showFirstInData on a first load, through showGameSchedulList to prepend day groups, and through
 * showGameSchedulMoreList to append them, all kept in resultData. The same presenter also listens
 * for pull-to-refresh and item clicks. Error and empty banners overlay the list, and a reload
 * follows a tap on their buttons or a CompleteEvent whose league id matches this page.
 */
package com.lantavex.transfer.ui.game.all;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.CompetitionAdapter;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.bean.GameSchedulBean;
import com.lantavex.transfer.event.CompleteEvent;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.widget.XRefreshViewFooterCustomer;
import com.lantavex.transfer.widget.XRefreshViewHeaderCustomer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CompleteFragment extends BaseFragment implements CompleteContract.View {

    private CompletePresenter mPresenter;
    @BindView(R.id.list_game)
    StickyListHeadersListView mListGame;
    @BindView(R.id.xrefreshView)
    XRefreshView mXrefreshView;
    private CompetitionAdapter mCompetitionAdapter;
    @BindView(R.id.ib_nodata)
    ImageButton mIbNodata;
    @BindView(R.id.ib_net)
    ImageButton mIbNet;
    @BindView(R.id.btn_nodata)
    Button mBtnNodata;
    @BindView(R.id.rl_nodata)
    RelativeLayout mRlNodata;
    @BindView(R.id.btn_net)
    Button mBtnNet;
    @BindView(R.id.rl_net)
    RelativeLayout mRlNet;


    private int mLeagueid;
    private final int mPinnedTime = 1000;
    /**
     * Every day group shown so far, in list order; the presenter reads it through getGameList.
     */
    private List<GameSchedulBean.DatasBean> resultData = new ArrayList<>();

    @Override protected View initView(ViewGroup container) {
        View view = mInflater.inflate(R.layout.fragment_complete, container,false);
        ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        initXrfreash();
        return view;
    }

    @Override protected void loadData() {
        // Read again on each call, so a reload triggered by a CompleteEvent reuses the same league
        // id.
        mLeagueid=getArguments().getInt("leagueid");
        showLoadingDialog();
        // A new adapter is set on every load, which discards the rows held by the previous
        // adapter.
        mCompetitionAdapter=new CompetitionAdapter(mContext);
        mListGame.setAdapter(mCompetitionAdapter);
        // When offline, the loading dialog is dismissed and the network banner is shown without
        // calling the presenter.
        if(!NetWorkUtil.isNetConnected(mContext))
        {
            disMissLoading();
            mRlNet.setVisibility(View.VISIBLE);
            return;
        }
        mPresenter.getGameSchedulList(String.valueOf(mLeagueid),String.valueOf(0),0);
    }

    private void initXrfreash() {
        mXrefreshView.setPullLoadEnable(true);
        mXrefreshView.setAutoRefresh(false);
        mXrefreshView.setPinnedTime(mPinnedTime);
        mXrefreshView.setCustomHeaderView(new XRefreshViewHeaderCustomer(mContext));
        mXrefreshView.setCustomFooterView(new XRefreshViewFooterCustomer(mContext));
        mXrefreshView.enableReleaseToLoadMore(true);
        mXrefreshView.enableRecyclerViewPullUp(true);
        mXrefreshView.enablePullUpWhenLoadCompleted(true);
        // mPresenter must already exist here, because this runs from initView and the presenter is
        // created only in getPresenter.
        mXrefreshView.setXRefreshViewListener(mPresenter);
        mListGame.setOnItemClickListener(mPresenter);
    }

    @Override public IPresenter getPresenter() {
        if(mPresenter==null){
            mPresenter=new CompletePresenter(mContext,this);
        }
        return mPresenter;
    }

    @Override public void showLoading() {
        showLoadingDialog();
    }

    @Override public void hideLoading() {
        // Stops whichever gesture is in progress, pull refresh or load more, before dismissing the
        // dialog, so one call closes all three loading indicators.
        if (mXrefreshView.mPullRefreshing) {
            mXrefreshView.stopRefresh();
        }
        if (mXrefreshView.mPullLoading) {
            mXrefreshView.stopLoadMore();
        }
        disMissLoading();
    }

    @Override public void showErr() {
        mRlNet.setVisibility(View.VISIBLE);
    }

    @Override public void hideRefreash() {
        if(mXrefreshView.mPullRefreshing){
            ToastUtil.showShort(mContext,"网络连接错误");
            mXrefreshView.stopRefresh();
        }
    }

    @Override public void hideMore() {
        if(mXrefreshView.mPullLoading){
            ToastUtil.showShort(mContext,"网络连接错误");
            mXrefreshView.stopLoadMore();
        }
    }

    @Override public void showEmpty() {
        mRlNodata.setVisibility(View.VISIBLE);
    }

    @Override public void showGameSchedulList(List<GameSchedulBean.DatasBean> resultData) {
        // count totals the games across the new day groups, so that after prepending, selecting
        // count-1 lands on the last new game; groups of 3 and 2 games give count 5 and selection
        // 4.
        int count=0;
        for (int i = 0; i < resultData.size(); i++) {
            count= count+resultData.get(i).getGameplans().size();
        }
        this.resultData.addAll(0,resultData);
        mCompetitionAdapter.addAll(this.resultData);
        mCompetitionAdapter.notifyDataSetChanged();
        mListGame.setSelection(count-1);
    }

    @Override public void showGameSchedulMoreList(List<GameSchedulBean.DatasBean> resultData) {
        this.resultData.addAll(resultData);
        mCompetitionAdapter.addAll(this.resultData);
    }

    @Override public void showFirstInData(List<GameSchedulBean.DatasBean> data, String date) {
        mRlNodata.setVisibility(View.GONE);
        mRlNet.setVisibility(View.GONE);
        resultData.clear();
        resultData.addAll(data);
        mCompetitionAdapter.addAll(data);
        List<GameSchedulBean.DatasBean.GameplansBean> list=new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            //多层循环，把数据平展一下
            list.addAll(data.get(i).getGameplans());
        }

        long presentTime=getTimeMIllion(date);
        int position=0;
        List<Long> duration = new ArrayList<>();
        boolean allMatch=false;   //找到与给定日期相同的比赛就直接定位到它，否则定位到日期相差最小的比赛
        for (int i = 0; i < list.size(); i++) {
            // The first 10 characters of gametime are compared as a yyyy-MM-dd string; the first
            // game on the given date wins and ends the scan.
            String serviceDate = list.get(i).getGametime().substring(0, 10).trim();
            if(date.equals(serviceDate)){
                allMatch=true;
                position=i;
                break;
            }
            long serviceTime = getTimeMIllion(serviceDate);
            duration.add(Math.abs(presentTime - serviceTime));
        }

        if(allMatch){
            mListGame.setSelection(position);
        }else {
            // Without a match, duration holds one entry per game, so its index equals the game's
            // position. Gaps of one and three days (86,400,000 and 259,200,000 ms) pick position
            // 0, and a tie goes to the earlier position because indexOf returns the first
            // occurrence.
            Long min = Collections.min(duration);
            int index=duration.indexOf(min);
            mListGame.setSelection(index);
        }
    }

    /**
     * Parses a yyyy-MM-dd string to milliseconds at local midnight; a date that can't be parsed
     * yields 0 after the stack trace is printed.
     */
    private long getTimeMIllion(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long presentTime = 0;
        try {
            presentTime = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return presentTime;
    }

    @Override public int getGameId() {
        return mLeagueid;
    }

    @Override public List<GameSchedulBean.DatasBean> getGameList() {
        return resultData;
    }

    @OnClick({R.id.btn_nodata, R.id.btn_net})
    public void onClick(View view) {
        // Taps made while offline do nothing and leave the banner in place.
        if(!NetWorkUtil.isNetConnected(mContext))
        { return;}

        switch (view.getId()) {
            case R.id.btn_nodata:
                mRlNodata.setVisibility(View.GONE);
                break;
            case R.id.btn_net:
                mRlNet.setVisibility(View.GONE);
                break;
        }
        showLoading();
        // Both buttons rerun the same first load that loadData makes.
        mPresenter.getGameSchedulList(String.valueOf(mLeagueid),String.valueOf(0),0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CompleteEvent event) {
        int leagueid = event.getLeagueid();
        // Every registered page receives each CompleteEvent, and only the page whose league id
        // matches reloads.
        if(mLeagueid==leagueid) {
            if (!NetWorkUtil.isNetConnected(mContext)) {
               ToastUtil.showShort(mContext,"网络连接出错");
                return;
            }
            showLoading();
            // loadData shows the dialog again, rebuilds the adapter and fetches the schedule
            // again.
            loadData();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(mPresenter!=null){
            mPresenter.detachView();
        }
    }
}
