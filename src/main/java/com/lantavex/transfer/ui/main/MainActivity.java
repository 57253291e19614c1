/*
 * Hosts the four bottom tabs and hands fragment switching, data refresh, update checks and exit
 * handling to MainPresenter. getPresenter builds the presenter once, and initEventAndData depends
 * on it already existing. At startup the screen shows tab 0, shows the free-trial dialog if the
 * "regist" extra is set, deletes the download folder once the downloaded apk is installed, and
 * then asks the server for a newer apk. Each tab click may request a refresh, then switches the
 * fragment and updates which tab view is selected.
 */
package com.lantavex.transfer.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BaseActivity;
import com.lantavex.transfer.ui.league.LeagueFragment;
import com.lantavex.transfer.util.DeviceUtils;
import com.lantavex.transfer.util.SPUtils;

import java.util.Date;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.tv_league)
    TextView mTvLeague;

    @BindView(R.id.tv_game)
    TextView mTvGame;

    @BindView(R.id.tv_rank)
    TextView mTvRank;

    @BindView(R.id.tv_mine)
    TextView mTvMine;
    private MainPresenter mPresenter;
    private boolean isRecycle;
    private int currentIndex = 0;
    private Fragment content;


    /**
     * Every call assigns a new LeagueFragment to content, but only the first call builds the
     * presenter, so the presenter keeps the fragment created on that first call as its initial
     * "current" one.
     */
    @Override
    protected MainPresenter getPresenter() {
        this.content = new LeagueFragment();
        if (mPresenter == null) {
            mPresenter = new MainPresenter(this, this, content);
        }
        return mPresenter;
    }


    @Override
    protected void initEventAndData() {

        changeSelect(R.id.tv_league);

        // Shows the league fragment at startup. This relies on mPresenter having been set by
        // getPresenter.
        mPresenter.setCurrentFragment(0);

        if (getIntent().getBooleanExtra("regist", false)) {
            mPresenter.showFreeDialog();
        }

        // goToInstallApk stores the server version under "app_version" just before launching the
        // installer. If the running version now equals it, that apk has been installed.
        String versionOld = SPUtils.getString(this, "app_version", "");
        String versionCurr = DeviceUtils.getVersionName(this);

        // the downloaded apk has already been installed
        if (versionCurr.equals(versionOld)) {
            mPresenter.cleanApk();
        }

        mPresenter.checkApkUpdate();

        // Sets the baseline for checkForDataUpdate, so a tab click within five minutes of launch
        // posts no refresh event.
        SPUtils.putLong(this, "current_time", new Date(System.currentTimeMillis()).getTime());

    }


    @OnClick({R.id.tv_league, R.id.tv_game, R.id.tv_rank, R.id.tv_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_league:
                checkForUpdateData();
                mPresenter.setCurrentFragment(0);
                break;
            case R.id.tv_game:
                checkForUpdateData();
                mPresenter.setCurrentFragment(1);
                break;

            // The mine tab switches fragments without first calling checkForDataUpdate.
            case R.id.tv_mine:
                mPresenter.setCurrentFragment(3);
                break;

            case R.id.tv_rank:
                checkForUpdateData();
                mPresenter.setCurrentFragment(2);
                break;
        }

        // The selected state is updated after the switch for every handled id.
        changeSelect(view.getId());

    }

    private void checkForUpdateData() {
        mPresenter.checkForDataUpdate();
    }


    /**
     * Clears all four tabs first, so exactly one is selected for a known id and none for any other
     * id.
     */
    private void changeSelect(int selectId) {

        mTvLeague.setSelected(false);
        mTvGame.setSelected(false);
        mTvRank.setSelected(false);
        mTvMine.setSelected(false);

        switch (selectId) {
            case R.id.tv_league:
                mTvLeague.setSelected(true);
                break;

            case R.id.tv_game:
                mTvGame.setSelected(true);
                break;

            case R.id.tv_rank:
                mTvRank.setSelected(true);
                break;

            case R.id.tv_mine:
                mTvMine.setSelected(true);
                break;
        }


    }

    /**
     * Saves isRecycle as always true, along with currentIndex. onRestoreInstanceState reads both
     * values back into the fields.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putBoolean("isRecycle", true);
        outState.putInt("currentIndex", currentIndex);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        isRecycle = savedInstanceState.getBoolean("isRecycle");

        currentIndex = savedInstanceState.getInt("currentIndex");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        // Back is handled entirely by the presenter: the app exits only on a second press within
        // two seconds.
        mPresenter.exist();
    }

    @Override
    public void toInstall(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Closes the install dialog before the activity is torn down.
        mPresenter.dismissDialog();
        super.onDestroy();
    }
}
