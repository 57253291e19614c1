/*
 * Shows one league's detail screen. It reads the league id, type, name and round list from the
 * launching Intent and puts the name in the title bar. It then passes all four values to three
 * tabbed pages (standings, schedule and goal videos) through one argument Bundle. The tab strip
 * follows the ViewPager, and the left icon closes the screen.
 */
package com.lantavex.transfer.ui.league.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.ui.league.detail.schedule.ScheduleFragment;
import com.lantavex.transfer.ui.league.detail.standings.StandingFragment;
import com.lantavex.transfer.ui.league.detail.video.VideoFragment;
import com.lantavex.transfer.widget.NoAnnaViewPager;

import java.util.ArrayList;

public class LeagueActivity extends BaseActivity {


    @BindView(R.id.tab)
    SmartTabLayout mTab;
    @BindView(R.id.viewpager)
    NoAnnaViewPager mViewpager;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    private String leaguename;
    /**
     * Holds mContext cast to FragmentActivity, kept for access to the support FragmentManager that
     * the pager adapter needs.
     */
    private FragmentActivity mFragmentActivity;

    @Override
    public int getLayout() {
        return R.layout.activity_league;
    }

    @Override
    protected void initEventAndData() {
        mIvLeft.setVisibility(View.VISIBLE);
        // The cast throws ClassCastException if mContext is not a FragmentActivity.
        mFragmentActivity = (FragmentActivity) mContext;
        Intent intent = getIntent();
        // Missing int extras fall back to 0, while leaguename and gamesessions come back null when
        // absent.
        int leagueid = intent.getIntExtra("leagueid", 0);
        int type = intent.getIntExtra("type", 0);
        leaguename = intent.getStringExtra("leaguename");
        ArrayList<Integer> gamesessions = intent.getIntegerArrayListExtra("gamesessions");
        mTvCenter.setText(leaguename);
        // One Bundle serves all three pages, so each of them receives the same four keys.
        Bundle bundle = new Bundle();
        bundle.putInt("leagueid",leagueid);
        bundle.putInt("type",type);
        bundle.putString("leaguename",leaguename);
        bundle.putIntegerArrayList("gamesessions",gamesessions);
        // The order of the add calls fixes the tab order: index 0 is standings, 1 is schedule and
        // 2 is goal videos.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(mFragmentActivity.getSupportFragmentManager(), FragmentPagerItems.with(mContext)
                .add(R.string.standings, StandingFragment.class,bundle)
                .add(R.string.schedul, ScheduleFragment.class,bundle)
                .add(R.string.goal_video, VideoFragment.class,bundle)
                .create());

        mViewpager.setAdapter(adapter);
        // The tabs are built from the pager's adapter, so the adapter is set before this call.
        mTab.setViewPager(mViewpager);
        mViewpager.setCurrentItem(0);
        // With a limit of 3 and only three pages, every page stays created once built, so
        // switching tabs does not recreate them.
        mViewpager.setOffscreenPageLimit(3);



    }
    @OnClick(R.id.iv_left)
    public void OnClick(){
        finish();
    }

    /**
     * No presenter is supplied at activity level; the schedule page builds its own
     * SchedulePresenter.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("shasilemei", "onPause: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("shasilemei", "onDestroy: ");
    }
}
