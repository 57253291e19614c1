/*
 * Fetches team fixtures or player games for the schedule screen and opens game details when an
 * entry is tapped. Each request signs id and code with an MD5 digest, subscribes to the
 * DataManager observable and hands the subscription to addSubscribe. The view first gets
 * hideLoading, then the list, showEmpty or nothing, depending on the result code. The two
 * onItemClick overloads read the lists the view kept, find the tapped game by position and pack
 * its fields into an Intent for GameDetailsActivity.
 */
package com.lantavex.transfer.ui.league.team.schedul;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lantavex.transfer.app.TDApp;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.PlayerGameBean;
import com.lantavex.transfer.bean.TeamSchedulBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.ui.game.details.GameDetailsActivity;
import com.lantavex.transfer.util.MD5;
import com.lantavex.transfer.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class TeamSchedulPresenter extends BasePresenter<TeamSchedulContract.View> implements
        TeamSchedulContract.Presenter, AdapterView.OnItemClickListener,OnRecyclerItemOnclick {
    /**
     * Holds the Activity passed in. Because of that, startActivity in the click handlers runs from
     * an Activity context and needs no new-task flag.
     */
    private Context mContext;

    public TeamSchedulPresenter(Activity context, TeamSchedulContract.View view) {
        super(context, view);
        mContext = context;

    }

    @Override
    public void getSchedulList(String id, String code) {
        // request signature: md5 of "id&code&key"
        String s = id+"&"+code+"&"+"YOUR_SIGN_KEY";
        // The digest travels with the plain id and code, so all three are built from the same two
        // values.
        String md5 = MD5.getMd5(s);
        Subscription subscribe = DataManager.getInstance()
                .getTeamSchedulList(md5, id, code)
                .subscribe(new Action1<TeamSchedulBean>() {
                    @Override
                    public void call(TeamSchedulBean bean) {
                        // hideLoading runs before any check, so the loading state ends on every
                        // answer, even a null bean.
                        mView.hideLoading();
                        if (bean!=null) {
                            // Code 1000 with a non-empty list shows it, along with the default
                            // month used for scrolling. Code 1000 with a null or empty list, or
                            // any code other than 1000 or 999, only hides loading.
                            if (bean.getResultcode()==1000) {
                                String defaultmonth = bean.getDefaultmonth();
                                List<TeamSchedulBean.GameplansBean> gameplans = bean.getGameplans();
                                if (gameplans!=null&& gameplans.size()>0) {
                                    mView.showTeamSchedulList(gameplans,defaultmonth);
                                }
                            }else if (bean.getResultcode()==999) {
                                mView.showEmpty();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors here only end the loading state. No message is shown, unlike in
                        // the player request.
                        mView.hideLoading();
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void getPlayerSchedulList(String id, String code) {
        // Signed the same way as the team request: id, code and the fixed key, joined with &.
        String code1 = id+"&"+code+"&"+"YOUR_SIGN_KEY";
        String md5 = MD5.getMd5(code1);
        Subscription subscribe = DataManager.getInstance()
                .getPlayerGameList(md5, id, code)
                .subscribe(new Action1<PlayerGameBean>() {
                    @Override
                    public void call(PlayerGameBean bean) {
                        mView.hideLoading();
                        if (bean!=null) {
                            // Result codes are handled as in the team request, but no month is
                            // passed.
                            if (bean.getResultcode()==1000) {
                                List<PlayerGameBean.GamesBean> games = bean.getGames();
                                if (games!=null&&games.size()>0) {
                                    mView.showPlayerSchedulList(games);
                                }
                            }else if (bean.getResultcode()==999) {
                                mView.showEmpty();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hideLoading();
                        // The throwable's message is toasted through the application context.
                        ToastUtil.showShort(TDApp.getAppContext(),throwable.getMessage());
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Rebuilds the flat game list in plan order, matching the fragment's showTeamSchedulList,
        // so position i picks the tapped game. Example: plans with 2 and 3 games make 5 entries,
        // and i = 3 is the second plan's second game.
        List<TeamSchedulBean.GameplansBean.GamesBean> data = new ArrayList<>();
        List<TeamSchedulBean.GameplansBean>team=mView.getTeamList();
        for (int j = 0; j < team.size(); j++) {
            List<TeamSchedulBean.GameplansBean.GamesBean> games = team.get(j).getGames();
            for (int m = 0; m < games.size(); m++) {
                data.add(games.get(m));
            }
        }

        TeamSchedulBean.GameplansBean.GamesBean gamesBean = data.get(i);
        Intent intent = new Intent(mContext,GameDetailsActivity.class);
        if (team!=null&&team.size()>0) {
            // playtime and date both carry the game time. leagueid is the int parsed by the view.
            intent.putExtra("host",gamesBean.getHostteam());
            intent.putExtra("guest",gamesBean.getClientteam());
            intent.putExtra("hostlogo",gamesBean.getHostlogo());
            intent.putExtra("guestlogo",gamesBean.getClientlogo());
            intent.putExtra("league",gamesBean.getLeague());
            intent.putExtra("score",gamesBean.getGamescore());
            intent.putExtra("round",gamesBean.getGamesession());
            intent.putExtra("playtime",gamesBean.getGametime());
            intent.putExtra("gameid",gamesBean.getGameid());
            intent.putExtra("gamestatus",gamesBean.getGamestatus());
            intent.putExtra("date",gamesBean.getGametime());
            intent.putExtra("time1",gamesBean.getTime());
            intent.putExtra("weather",gamesBean.getWeather());
            intent.putExtra("audience",gamesBean.getAudience());
            intent.putExtra("leagueid",mView.getLeagueId());
            intent.putExtra("homecode",gamesBean.getHomecode());
            intent.putExtra("guestcode",gamesBean.getAwaycode());
            intent.putExtra("homeid",gamesBean.getHometeamid());
            intent.putExtra("guestid",gamesBean.getAwayteamid());
        }
        mContext.startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int i) {
        // Recycler callback registered on PlayerSchedulAdapter. Here i indexes the view's
        // playerPlans directly, with no flattening. If that list is empty, GameDetailsActivity
        // still starts, but without extras.
        List<PlayerGameBean.GamesBean> list = mView.getPlayerList();
        Intent intent = new Intent(mContext,GameDetailsActivity.class);
        if (list!=null&&list.size()>0) {
            intent.putExtra("host",list.get(i).getHostteam());
            intent.putExtra("guest",list.get(i).getClientteam());
            intent.putExtra("hostlogo",list.get(i).getHostlogo());
            intent.putExtra("guestlogo",list.get(i).getClientlogo());
            intent.putExtra("league",list.get(i).getLeague());
            intent.putExtra("score",list.get(i).getGamescore());
            intent.putExtra("round",list.get(i).getGamesession());
            intent.putExtra("playtime",list.get(i).getGametime());
            intent.putExtra("gameid",list.get(i).getGameid());
            intent.putExtra("date",list.get(i).getGametime());
            intent.putExtra("gamestatus",list.get(i).getGamestatus());
            intent.putExtra("leagueid",mView.getLeagueId());
            intent.putExtra("homecode",list.get(i).getHomecode());
            intent.putExtra("guestcode",list.get(i).getAwaycode());
            intent.putExtra("homeid",list.get(i).getHometeamid());
            intent.putExtra("guestid",list.get(i).getAwayteamid());
            intent.putExtra("time1",list.get(i).getTime());
            intent.putExtra("weather",list.get(i).getWeather());
            intent.putExtra("audience",list.get(i).getAudience());
        }
        mContext.startActivity(intent);

    }
}
