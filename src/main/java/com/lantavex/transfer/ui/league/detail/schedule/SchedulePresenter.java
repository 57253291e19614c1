/*
 * Loads one round of a league's schedule and opens a match's details when a row is tapped.
 * getScheduleInfo shows loading, signs the request and subscribes to DataManager. On success it
 * hides loading and either passes the game plans to the view or shows the empty state; any error
 * shows the network-error state. As the list's row listener, onItemClick checks the saved login
 * flag, then puts the tapped game's fields and the view's league name, round and id into an Intent
 * for GameDetailsActivity.
 */
package com.lantavex.transfer.ui.league.detail.schedule;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.ScheduleBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.ui.game.details.GameDetailsActivity;
import com.lantavex.transfer.util.MD5;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.widget.AlterDialog;

import rx.functions.Action1;

public class SchedulePresenter extends BasePresenter<ScheduleContract.View> implements ScheduleContract.Presenter,OnRecyclerItemOnclick {


    /**
     * Holds the signature of the latest request; each call overwrites it.
     */
    private String key;


    public SchedulePresenter(Activity mActivity, ScheduleContract.View mView) {
        super(mActivity, mView);

    }

    @Override
    public void getScheduleInfo(String leagueid, String round) {
        mView.showLoading();
        // request signature: MD5 of the parameters joined with the shared key
        key = MD5.getMd5(leagueid + "&" + round + "&API_SIGN_KEY_PLACEHOLDER");
        addSubscribe(DataManager.getInstance().getScheduleInfo(key, leagueid, round)
                .subscribe(new Action1<ScheduleBean>() {
                    @Override
                    public void call(ScheduleBean scheduleBean) {
                        mView.hideLoading();
                        // Only a result code of 1000 is accepted. Any other code, or a null bean,
                        // shows the empty state rather than the error state.
                        if (scheduleBean != null && scheduleBean.getResultcode() == 1000) {
                            // A null or empty plan list counts as empty, which also guards
                            // showScheduleList, since it reads index 0.
                            if (scheduleBean.getGameplans() != null && scheduleBean.getGameplans().size() > 0)
                                mView.showScheduleList(scheduleBean.getGameplans());
                            else {
                                mView.showEmpty();
                            }
                        } else {
                            mView.showEmpty();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any Throwable hides loading and shows the network-error overlay, whose
                        // retry calls loadData.
                        mView.hideLoading();
                        mView.showErr();

                    }
                }));
    }


    @Override
    public void onItemClick(View v, int position) {
        //item的点击

        if (!SPUtils.getBoolean(mActivity, "login", false)) {
            AlterDialog.showDialog(mActivity);
            return;
        }
        // position is the row index into the fragment's games list, which holds the same order as
        // the adapter.
        ScheduleBean.GameplansBean.GamesBean gamesBean = mView.getSchedulList().get(position);
        if (gamesBean != null) {
            Intent iGame = new Intent(mActivity, GameDetailsActivity.class);
            iGame.putExtra("host", gamesBean.getHostteamname());
            iGame.putExtra("guest", gamesBean.getClientteamname());
            iGame.putExtra("hostlogo", gamesBean.getHostteamlogo());
            iGame.putExtra("guestlogo", gamesBean.getClientteamlogo());
            iGame.putExtra("league", mView.getLeagueName());
            iGame.putExtra("score", gamesBean.getScore());
            // This is the round currently shown in the fragment.
            iGame.putExtra("round", mView.getRound());
            iGame.putExtra("date", gamesBean.getGametime());
            iGame.putExtra("gameid", gamesBean.getGameid());
            iGame.putExtra("focus", gamesBean.getIscollect());
            iGame.putExtra("leagueid", mView.getLeagueId());
            iGame.putExtra("homecode", gamesBean.getHostteamcode());
            iGame.putExtra("guestcode", gamesBean.getClientteamcode());
            iGame.putExtra("homeid", gamesBean.getHometeamid());
            iGame.putExtra("guestid", gamesBean.getAwayteamid());
            iGame.putExtra("gamestatus", gamesBean.getStatus());
            iGame.putExtra("time1", gamesBean.getTime());
            iGame.putExtra("weather", gamesBean.getWeather());
            iGame.putExtra("audience", gamesBean.getAudience());
            iGame.putExtra("live", gamesBean.getLive());
            mActivity.startActivity(iGame);
        }
    }

    /**
     * Only delegates to BasePresenter.
     */
    @Override
    public void detachView() {
        super.detachView();
    }
}
