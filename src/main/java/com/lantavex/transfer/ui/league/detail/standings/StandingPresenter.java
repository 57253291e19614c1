/*
 * Loads a league's standings for the standings view and opens a team screen when a table row is
 * clicked. getStandingInfo signs the league id and type with an MD5 digest and subscribes to
 * DataManager's request. It then routes the result to the view's empty, list or error state.
 * onItemClick reads the view's current groups and selected group index to find the clicked team.
 * The four load-callback methods have empty bodies.
 */
package com.lantavex.transfer.ui.league.detail.standings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.StandingInfoBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.ui.league.team.TeamActivity;
import com.lantavex.transfer.util.MD5;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.widget.AlterDialog;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class StandingPresenter extends BasePresenter<StandingContract.View> implements StandingContract.onDataFinishListener, StandingContract.Presenter, OnRecyclerItemOnclick {


    private Context mContext;

    /**
     * Keeps the activity as the Context used to build and start the team Intent.
     */
    public StandingPresenter(Activity activity, StandingContract.View view) {
        super(activity, view);
        this.mContext = activity;
    }


    @Override
    public void onLoadNorthErr() {

    }

    @Override
    public void onLoadSouthErr() {

    }

    @Override
    public void onNorthLoad() {

    }

    @Override
    public void onSouthLoad() {


    }

    @Override
    public void onItemClick(View v, int position) {


        // When the stored login flag is missing or false, AlterDialog is shown instead of the team
        // screen.
        if (!SPUtils.getBoolean(mActivity, "login", false)) {
            AlterDialog.showDialog(mActivity);
            return;
        }

        Intent intent = new Intent(mContext, TeamActivity.class);
        List<StandingInfoBean.ScoreboardsBean> stading = ((StandingContract.View) mView).getStading();
        int position1 = ((StandingContract.View) mView).getPosition();
        String leaguename = ((StandingContract.View) mView).getName();
        String leagueId = ((StandingContract.View) mView).getLeagueId();
        List<StandingInfoBean.ScoreboardsBean.ScoreboardBean> scoreboard = stading.get(position1).getScoreboard();
        // The adapter position is one ahead of the list index, so clicking position 3 picks entry
        // 2 of the group at getPosition().
        StandingInfoBean.ScoreboardsBean.ScoreboardBean scoreboardBean = scoreboard.get(position - 1);
        String name = scoreboardBean.getName();
        String teamcode = scoreboardBean.getTeamcode();
        int ranking = scoreboardBean.getRanking();

        int teamid = scoreboardBean.getTeamid();
        String s = String.valueOf(ranking);
        String id = String.valueOf(teamid);
        intent.putExtra("name", name);
        intent.putExtra("code", teamcode);
        // type is always 0, and the team id is sent as a string.
        intent.putExtra("type", 0);
        intent.putExtra("id", id);
        intent.putExtra("leagueid", leagueId);
        mContext.startActivity(intent);

    }

    @Override
    public void getStandingInfo(String leagueid, String type) {

        // Loading is shown before the request; both result paths call hideLoading, which also ends
        // a pull-to-refresh.
        mView.showLoading();

        StringBuilder stringBuilder = new StringBuilder();
        // The signature input is the id, the type and the key joined by '&'. For example, league
        // 12 with type 0 gives "12&0&" followed by the fixed key text, and its MD5 is sent with
        // the request.
        stringBuilder.append(leagueid)
                .append("&")
                .append(type)
                .append("&")
                .append("YOUR_API_KEY");
        String secondString = stringBuilder.toString();
        String md5 = MD5.getMd5(secondString);


        Subscription subscription = DataManager.getInstance().getStandingInfo(md5, leagueid, type).subscribe(new Action1<StandingInfoBean>() {
            @Override
            public void call(StandingInfoBean standingInfoBean) {
                mView.hideLoading();

                // A null body, a null list or an empty list all count as no data and show the
                // empty panel.
                if (standingInfoBean == null || standingInfoBean.getScoreboards() == null ||
                        standingInfoBean.getScoreboards().size() <= 0) {
                    mView.showEmpty();
                    return;
                }

                List<StandingInfoBean.ScoreboardsBean> scoreboardBeen = standingInfoBean.getScoreboards();

                if (scoreboardBeen != null && scoreboardBeen.size() > 0) {
                    mView.showScoreboardsList(scoreboardBeen);

                } else {
                    mView.showLoading();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.hideLoading();
                mView.showErr();
            }
        });

        addSubscribe(subscription);

    }

}
