/*
 * Loads game schedules grouped by date and responds to list gestures on the schedule screen.
 * getGameSchedulList requests data from DataManager by league id, date and a mode, and passes the
 * result to the view method for that mode. Mode 0 is the first load, 1 loads more from the last
 * group's date, and 2 refreshes from the first group's date. onRefresh and onLoadMore read the
 * view's current groups and their lastflag markers to choose the mode and date. onItemClick
 * flattens the groups into one list and opens GameDetailsActivity with the tapped game's fields,
 * but only once the stored login flag is set.
 */
package com.lantavex.transfer.ui.game.all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.andview.refreshview.XRefreshView;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.GameSchedulBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.ui.game.details.GameDetailsActivity;
import com.lantavex.transfer.util.LeagueidUtils;
import com.lantavex.transfer.util.MD5;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;
import com.lantavex.transfer.widget.AlterDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class CompletePresenter extends BasePresenter<CompleteContract.View> implements CompleteContract.Presenter, AdapterView.OnItemClickListener, XRefreshView.XRefreshViewListener {
    /**
     * Set to the league id of the most recent getGameSchedulList call.
     */
    private String leagueid;//联赛id

    public CompletePresenter(Activity context, CompleteContract.View iView) {
        super(context, iView);
        mContext = context;

    }

    /**
     * Holds the same Activity passed to the constructor; it is used to show the login dialog and
     * to start the details screen.
     */
    private Context mContext;


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An absent "login" preference reads as false, so only the dialog appears and no details
        // screen opens.
        if (!SPUtils.getBoolean(mActivity, "login", false)) {
            AlterDialog.showDialog(mContext);
        } else {

            // The adapter position counts across all groups, so the gameplans are concatenated in
            // group order. For example, with groups of 2 and 3 games, position 3 is the second
            // game of the second group. Groups with null or empty gameplans add nothing.
            List<GameSchedulBean.DatasBean> gameList = mView.getGameList();
            List<GameSchedulBean.DatasBean.GameplansBean> listGame = new ArrayList<>();

            String gamedate = gameList.get(0).getGamedate();

            //数据整理
            for (int i = 0; i < gameList.size(); i++) {
                List<GameSchedulBean.DatasBean.GameplansBean> gameplans = gameList.get(i).getGameplans();
                if (gameplans != null && gameplans.size() > 0) {
                    listGame.addAll(gameplans);
                }
            }
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("host", listGame.get(position).getHostname());
            intent.putExtra("guest", listGame.get(position).getClientname());
            intent.putExtra("hostlogo", listGame.get(position).getHostlogo());
            intent.putExtra("guestlogo", listGame.get(position).getClientlogo());
            intent.putExtra("league", listGame.get(position).getLeague());
            intent.putExtra("round", listGame.get(position).getGamesession());
            intent.putExtra("score", listGame.get(position).getScore());

            // Both "date" and "playtime" are filled from getGametime.
            intent.putExtra("date", listGame.get(position).getGametime());//比赛时间
            intent.putExtra("gamestatus", listGame.get(position).getGamestatus());//比赛状态
            intent.putExtra("playtime", listGame.get(position).getGametime());//播放时间
            intent.putExtra("gameid", listGame.get(position).getGameid());//比赛id
            intent.putExtra("focus", listGame.get(position).getIscollect());//关注比赛
            intent.putExtra("time1", listGame.get(position).getTime());
            intent.putExtra("weather", listGame.get(position).getWeather());//天气
            intent.putExtra("audience", listGame.get(position).getAudience());//观众人数

            // When the view's id is 0, the league id comes from the game's league name through
            // LeagueidUtils; otherwise the view's own id is sent.
            if (mView.getGameId() == 0) {
                intent.putExtra("leagueid", LeagueidUtils.getLeagueId(listGame.get(position).getLeague()));//联赛ID
            } else {
                intent.putExtra("leagueid", mView.getGameId());//联赛ID
            }
            intent.putExtra("homecode", listGame.get(position).getHomecode());//host队code
            intent.putExtra("guestcode", listGame.get(position).getAwaycode());//guest队code
            intent.putExtra("homeid", listGame.get(position).getHometeamid());//host队id
            intent.putExtra("guestid", listGame.get(position).getAwayteamid());//guest队id

            intent.putExtra("live", listGame.get(position).getLive());//是否有直播
            mContext.startActivity(intent);

        }

    }

    /**
     * 获取数据
     *
     * @param leagueid
     * @param date
     * @param what
     */
    @Override
    public void getGameSchedulList(String leagueid, String date, final int what) {
        this.leagueid = leagueid;
        // The request tag is the MD5 of leagueid, date and what joined by "&", plus a fixed
        // suffix. For leagueid "5", date "0" and what 0, the hashed text begins "5&0&0&".
        final String tag = MD5.getMd5(leagueid + "&" + date + "&" + what + "&YOUR_SIGN_SALT");
        addSubscribe(DataManager.getInstance().getGameSchedul(tag, leagueid, date, what).subscribe(new Action1<GameSchedulBean>() {
                         @Override
                         public void call(GameSchedulBean gameSchedulBean) {
                             // hideLoading runs before any check, so the spinner stops even for
                             // null beans, error codes and empty pages.
                             mView.hideLoading();
                             if (gameSchedulBean != null) {
                                 String systemdate = gameSchedulBean.getSystemdate();
                                 // 1000 is treated as success and 998 as an expired identity. Any
                                 // other code, or a success with null or empty datas, shows
                                 // nothing new.
                                 if (gameSchedulBean.getResultcode() == 1000) {
                                     List<GameSchedulBean.DatasBean> datas = gameSchedulBean.getDatas();
                                     if (datas != null && datas.size() > 0) {
                                         // what selects the view method: 2 replaces the list after
                                         // a refresh, 1 appends load-more results, and 0 is the
                                         // first load, which also receives the server's
                                         // systemdate.
                                         if (what == 2) {

                                             mView.showGameSchedulList(datas);
                                         } else if (what == 1) {
                                             mView.showGameSchedulMoreList(datas);
                                         } else if (what == 0) {

                                             mView.showFirstInData(datas, systemdate);
                                         }
                                     }
                                 } else if (gameSchedulBean.getResultcode() == 998) {

                                     handIdentityExpired();
                                 }
                             }
                         }
                     }

                , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hideLoading();
                        //失败隐藏刷新布局，显示叉号
                        if (what == 0) {
                            mView.showErr();
                        }

                    }
                }));
    }

    @Override
    public void onRefresh() {
        //获取联赛id
        if (!NetWorkUtil.isNetConnected(mActivity)) {
            mView.hideRefreash();
            return;
        }
        int gameId = mView.getGameId();
        List<GameSchedulBean.DatasBean> gameList = mView.getGameList();

        if (gameList != null && gameList.size() > 0) {
            // A lastflag of 1 on the first group means no earlier data exists, so nothing is
            // requested.
            int lastflag = gameList.get(0).getLastflag();
            if (lastflag == 1) {//已经到数据的顶部
                mView.hideLoading();
                return;
            } else {
                if (gameList != null && gameList.size() > 0) {
                    // The first 10 characters of gamedate (yyyy-MM-dd) are sent as the date.
                    getGameSchedulList(String.valueOf(gameId), gameList.get(0).getGamedate().substring(0, 10), 2);
                } else {
                    getGameSchedulList(String.valueOf(gameId), String.valueOf(0), 0);
                }
            }
        } else {
            // With no groups loaded yet, the first load is requested with date "0" and mode 0.
            getGameSchedulList(String.valueOf(gameId), String.valueOf(0), 0);
        }

    }

    /**
     * Left empty; refresh is handled by the no-argument onRefresh.
     */
    @Override
    public void onRefresh(boolean isPullDown) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @Override
    public void onLoadMore(boolean isSilence) {
        if (!NetWorkUtil.isNetConnected(mActivity)) {
            mView.hideMore();
            return;
        }
        int gameId = mView.getGameId();
        List<GameSchedulBean.DatasBean> gameList = mView.getGameList();
        if (gameList != null && gameList.size() > 0) {
            // Load-more checks the last group's lastflag; 2 marks the end, and anything else
            // requests mode 1 from that group's date.
            int lastflag = gameList.get(gameList.size() - 1).getLastflag();
            if (gameList != null && gameList.size() > 0 && lastflag != 2) {
                getGameSchedulList(String.valueOf(gameId), gameList.get(gameList.size() - 1).getGamedate().substring(0, 10), 1);
            } else {
                // Tells the user there are no more games, then stops loading.
                ToastUtil.showShort(mActivity, "没有更多比赛了");
                mView.hideLoading();
            }

        } else {
            // With an empty or null list there is nothing to page from, so loading just stops.
            mView.hideLoading();

        }
    }

    @Override
    public void onRelease(float direction) {

    }
}
