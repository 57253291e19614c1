/*
 * Shows one tab per league. loadData registers for login events and asks the presenter for
 * leagues, and the presenter answers through the view methods here. showLeagueList rebuilds the
 * pager with one AllLeagueFragment per league, passing each league's id under "leagueid". A load
 * error hides the tabs and shows an error text that retries when tapped. A login-success event
 * triggers the same reload.
 */
package com.lantavex.transfer.ui.rank;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseFragment;
import com.lantavex.transfer.bean.LeagueBean;
import com.lantavex.transfer.event.LoginSuccRefreashEvent;
import com.lantavex.transfer.ui.rank.all.AllLeagueFragment;
import com.lantavex.transfer.widget.NoAnnaViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankFragment extends BaseFragment<RankPresenter> implements RankContract.View {

    @BindView(R.id.tab)
    SmartTabLayout mTab;
    @BindView(R.id.viewpager)
    NoAnnaViewPager mViewpager;
    @BindView(R.id.tv_err)
    TextView mTvErr;
    private List<String> titleList = new ArrayList<>();

    /**
     * Created lazily by getPresenter; loadData, onClick and onEvent use this field directly, so
     * getPresenter must have run before them.
     */
    private RankPresenter mPresenter;

    @Override
    protected View initView(ViewGroup container) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.fragment_rank, container, false);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    protected void loadData() {
        EventBus.getDefault().register(this);
        mPresenter.getLeagueName();
    }

    @Override
    public RankPresenter getPresenter() {
        if (mPresenter == null){
            mPresenter = new RankPresenter(mContext,this);
        }
        return mPresenter;
    }

    /**
     * Retry: restores the tabs before reloading; a second failure hides them again through
     * showTabLoadErr.
     */
    @OnClick(R.id.tv_err)
    public void onClick() {
        mTvErr.setVisibility(View.GONE);
        mTab.setVisibility(View.VISIBLE);
        mPresenter.getLeagueName();
    }

    @Override
    public void showTabLoadErr() {
        mTvErr.setVisibility(View.VISIBLE);
        mTab.setVisibility(View.GONE);
    }

    @Override
    public void showTabLoadSuccess() {
        mTvErr.setVisibility(View.GONE);
        mTab.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLeagueList(List<LeagueBean.LeaguesBean> leagues) {
        // Old titles and pages are dropped first, so a reload after retry or login replaces the
        // tabs instead of appending duplicates.
        List<Integer> l1=new ArrayList<>();
        titleList.clear();
        removePages(mViewpager);
        mViewpager.removeAllViews();


        for (int i = 0; i < leagues.size(); i++) {
            titleList.add(leagues.get(i).getName());
            l1.add(Integer.valueOf(leagues.get(i).getId()));
        }

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        for (int i = 0; i < titleList.size(); i++) {
            Bundle b=new Bundle();
            // Titles and ids share index i, so the third tab's page gets the third league's id;
            // AllLeagueFragment reads this key back in onChildClick.
            b.putInt("leagueid",l1.get(i));

            Log.e("联赛ID1",l1.get(i)+"");
            creator.add(titleList.get(i), AllLeagueFragment.class,b);
        }
        FragmentPagerItems items = creator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), items);
        mViewpager.setAdapter(adapter);
        mTab.setViewPager(mViewpager);
        mViewpager.setCurrentItem(0);
        // Keeps every league page alive, e.g. 5 leagues gives a limit of 5, so switching tabs does
        // not recreate pages.
        mViewpager.setOffscreenPageLimit(l1.size());
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        disMissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in loadData and detaches the presenter that calls this
        // view.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null){
            mPresenter.detachView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccRefreashEvent event){
        mPresenter.getLeagueName();
    }

}
