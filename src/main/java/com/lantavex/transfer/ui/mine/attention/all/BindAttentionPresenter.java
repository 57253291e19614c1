/*
 * Loads the user's followed players, teams, videos or games page by page from DataManager and
 * passes them to the view, then opens a detail screen when an item is tapped. The view's getType()
 * picks the active category (0 to 3), and onRefresh and onLoadMore route to the matching fetch
 * method with the shared page counter and the stored token. Each fetch hides loading, records the
 * server's total page count, and hands page 1 to one view callback and later pages to another.
 * onItemClick reads the same category, checks the tapped item's open flag and builds an Intent
 * whose extras depend on the category.
 */
package com.lantavex.transfer.ui.mine.attention.all;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lantavex.transfer.adapter.AttentionAdapter;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.FocusPlayerBean;
import com.lantavex.transfer.bean.FocusTeamBean;
import com.lantavex.transfer.bean.FocusVideoBean;
import com.lantavex.transfer.bean.FosusGameBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.ui.game.details.GameDetailsActivity;
import com.lantavex.transfer.ui.league.team.TeamActivity;
import com.lantavex.transfer.ui.video.VideoActivity;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;

import java.util.List;

import rx.functions.Action1;

public class BindAttentionPresenter extends BasePresenter<BindAttentionContract.View> implements BindAttentionContract.Presenter,OnRefreshListener,OnLoadMoreListener,AttentionAdapter.OnItemClickListeners{
    /**
     * Current page number shared by all four categories; onRefresh resets it to 1 and onLoadMore
     * advances it before requesting.
     */
    private int page = 1;
    /**
     * Read once when the presenter is built; field initializers run after super(activity, view)
     * returns, so a token saved later is not picked up by this instance.
     */
    private String token = (String) SPUtils.getString(mActivity, "token", "");
    /**
     * Total page count from the latest successful response of any category; it starts at 0, so
     * onLoadMore sends nothing until a first page has loaded.
     */
    private int totalpage;

    public BindAttentionPresenter(Activity activity, BindAttentionContract.View view) {
        super(activity, view);
    }

    @Override
    public void attentionPlayerData(String token, final int page) {
        // page is final so the callback can compare the requested page with 1 and tell a first
        // load from a later one.
        addSubscribe(DataManager.getInstance().getFocusPlayer(token,page).subscribe(new Action1<FocusPlayerBean>() {
            @Override
            public void call(FocusPlayerBean focusPlayerBean) {
                mView.hideLoading();
                // Only result code 1000 counts as data; totalpage is taken even when the list is
                // empty, and a null or empty player list then leaves the view as it is apart from
                // hideLoading.
                if (focusPlayerBean != null && focusPlayerBean.getResultcode() == 1000) {
                    totalpage = focusPlayerBean.getTotalpage();
                    if (focusPlayerBean.getPlayers() != null && focusPlayerBean.getPlayers().size() > 0) {
                        if (page == 1) {
                            mView.attentionPlayerInfo(focusPlayerBean.getPlayers());
                        } else {
                            mView.attentionPlayerMore(focusPlayerBean.getPlayers());
                        }
                    }
                } else if (focusPlayerBean.getResultcode() == 999) {
                    mView.showEmpty();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.hideLoading();
                mView.showErr();
            }
        }));
    }

    @Override
    public void attentionTeamData(String token, final int page) {
        // Same flow as the player loader, using the team list and team callbacks.
        addSubscribe(DataManager.getInstance().getFocusTeams(token,page).subscribe(new Action1<FocusTeamBean>() {
            @Override
            public void call(FocusTeamBean focusTeamBean) {
                mView.hideLoading();
                if (focusTeamBean != null && focusTeamBean.getResultcode() == 1000) {
                    totalpage = focusTeamBean.getTotalpage();
                    if (focusTeamBean.getTeams() != null && focusTeamBean.getTeams().size() > 0) {
                        if (page == 1) {
                            mView.attentionTeamDataInfo(focusTeamBean.getTeams());
                        } else {
                            mView.attentionTeamData(focusTeamBean.getTeams());
                        }
                    } else {
                        mView.showEmpty();
                    }
                } else if (focusTeamBean.getResultcode() == 999) {
                    mView.showEmpty();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.hideLoading();
                mView.showErr();
            }
        }));
    }

    @Override
    public void attentionVideoData(String token, final int page) {
        // Same flow as the player loader: code 1000 with videos goes to the view, code 999 shows
        // empty, and an empty video list changes nothing.
        addSubscribe(DataManager.getInstance().getFocusVideo(token,page).subscribe(new Action1<FocusVideoBean>() {
            @Override
            public void call(FocusVideoBean focusVideoBean) {
                mView.hideLoading();
                if (focusVideoBean != null && focusVideoBean.getResultcode() == 1000) {
                    totalpage = focusVideoBean.getTotalpage();
                    if (focusVideoBean.getVideos() != null && focusVideoBean.getVideos().size() > 0) {
                        if (page == 1) {
                            mView.attentionVideoInfo(focusVideoBean.getVideos());
                        } else {
                            mView.attentionVideoMore(focusVideoBean.getVideos());
                        }
                    }
                } else if (focusVideoBean.getResultcode() == 999) {
                    mView.showEmpty();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.hideLoading();
                mView.showErr();
            }
        }));
    }

    @Override
    public void attentionGameData(String token, final int page) {
        // Same flow as the player loader for followed games; an empty game list on success only
        // hides loading.
        addSubscribe(DataManager.getInstance().getFocusGame(token,page).subscribe(new Action1<FosusGameBean>() {
            @Override
            public void call(FosusGameBean fosusGameBean) {
                mView.hideLoading();
                if (fosusGameBean != null && fosusGameBean.getResultcode() == 1000) {
                    totalpage = fosusGameBean.getTotalpage();
                    if (fosusGameBean.getGames() != null && fosusGameBean.getGames().size() > 0) {
                        if (page == 1) {
                            mView.attentionGameInfo(fosusGameBean.getGames());
                        } else {
                            mView.attentionGameMore(fosusGameBean.getGames());
                        }
                    }
                } else if (fosusGameBean.getResultcode() == 999) {
                    mView.showEmpty();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.hideLoading();
                mView.showErr();
            }
        }));
    }

    /**
     * Restarts from page 1 for the category the view reports; a type outside 0 to 3 sends no
     * request.
     */
    @Override
    public void onRefresh() {
        page = 1;
        switch (mView.getType()){
            case 0:
                attentionPlayerData(token,page);
                break;
            case 1:
                attentionTeamData(token,page);
                break;
            case 2:
                attentionVideoData(token,page);
                break;
            case 3:
                attentionGameData(token,page);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the bound check: with totalpage 3, a call at page 3 makes page
        // 4, which exceeds 3, so loading is hidden and no request is sent; page stays at 4 until
        // onRefresh resets it, and each further call raises it again.
        page++;
        if (page > totalpage) {
            mView.hideLoading();
            return;
        }
        switch (mView.getType()){
            case 0:
                attentionPlayerData(token,page);
                break;
            case 1:
                attentionTeamData(token,page);
                break;
            case 2:
                attentionVideoData(token,page);
                break;
            case 3:
                attentionGameData(token,page);
                break;
        }
    }

    /**
     * i is the tapped position and indexes the list the view holds for the active category;
     * toActivity receives the Intent together with the category number and that position.
     */
    @Override
    public void onItemClick(int i) {
        switch (mView.getType()){
            case 0:
                List<FocusPlayerBean.PlayersBean> playerList = mView.getPlayerList();
                // Only items whose open flag is 1 navigate; any other value shows a short toast
                // instead.
                if (playerList.get(i).getOpen() == 1) {
                    Intent intent_play = new Intent(mActivity, TeamActivity.class);
                    intent_play.putExtra("name", playerList.get(i).getPlayername());
                    intent_play.putExtra("code", playerList.get(i).getPlayercode());
                    // Players and teams both open TeamActivity; the type extra, 1 here and 0 for
                    // teams, tells them apart, and leagueid is sent as a String.
                    intent_play.putExtra("type", 1);
                    intent_play.putExtra("leagueid", String.valueOf(playerList.get(i).getLeagueid()));
                    mView.toActivity(intent_play,0,i);
                } else {
                    ToastUtil.showShort(mActivity, "如需使用，请开通相应联赛包");
                }
                break;
            case 1:
                List<FocusTeamBean.TeamsBean> teamList = mView.getTeamList();
                if (teamList.get(i).getOpen() == 1) {
                    Intent intent_team = new Intent(mActivity, TeamActivity.class);
                    intent_team.putExtra("name", teamList.get(i).getTeamname());
                    intent_team.putExtra("code", teamList.get(i).getTeamcode());
                    // Team entries pass type 0 and their own name and code, otherwise matching the
                    // player extras.
                    intent_team.putExtra("type", 0);
                    intent_team.putExtra("leagueid", String.valueOf(teamList.get(i).getLeagueid()));
                    mView.toActivity(intent_team,1,i);
                } else {
                    ToastUtil.showShort(mActivity, "如需使用，请开通相应联赛包");
                }

                break;
            case 2:
                // Followed videos open VideoActivity with the game id, video id and collect flag
                // of the tapped item.
                List<FocusVideoBean.VideosBean> list = mView.getVideoList();
                if (list.get(i).getOpen() == 1) {
                    Intent intent = new Intent(mActivity, VideoActivity.class);
                    intent.putExtra("gameid", list.get(i).getGameid());
                    intent.putExtra("videoid", list.get(i).getVideoid());
                    intent.putExtra("collect", list.get(i).getIscollect());
                    intent.putExtra("type", 2);
                    // The title joins the league, the round from gamesession, and in parentheses
                    // the host team, the score or "VS" when the score is empty, and the client
                    // team.
                    intent.putExtra("title", list.get(i).getLeague() + "第" + list.get(i).getGamesession() + "轮"
                            + " (" + list.get(i).getHostteam() + (TextUtils.isEmpty(list.get(i).getScore()) ? "VS" : list.get(i).getScore())
                            + list.get(i).getClientteam() + ")");
                    intent.putExtra("focus", true);
                    mView.toActivity(intent,2,i);
                } else {
                    ToastUtil.showShort(mActivity, "如需使用，请开通相应联赛包");
                }
                break;
            case 3:
                List<FosusGameBean.GamesBean> gameList = mView.getGameList();
                if (gameList.get(i).getOpen() == 1) {
                    // Games open GameDetailsActivity with the teams, logos, score, round, time,
                    // status and team codes and ids of the tapped item.
                    Intent intent_game = new Intent(mActivity, GameDetailsActivity.class);
                    intent_game.putExtra("host", gameList.get(i).getHostteam());
                    intent_game.putExtra("guest", gameList.get(i).getClientteam());
                    intent_game.putExtra("hostlogo", gameList.get(i).getHostlogo());
                    intent_game.putExtra("guestlogo", gameList.get(i).getClientlogo());
                    intent_game.putExtra("league", gameList.get(i).getLeague());
                    intent_game.putExtra("score", gameList.get(i).getGamescore());
                    intent_game.putExtra("round", gameList.get(i).getGamesession());
                    intent_game.putExtra("date", gameList.get(i).getGametime());
                    intent_game.putExtra("gamestatus", gameList.get(i).getStatus());
                    intent_game.putExtra("gameid", gameList.get(i).getGameid());
                    // Unlike the player and team cases, leagueid is passed as returned by
                    // getLeagueid() rather than converted to a String.
                    intent_game.putExtra("leagueid",gameList.get(i).getLeagueid());
                    intent_game.putExtra("homecode",gameList.get(i).getHomecode());
                    intent_game.putExtra("guestcode",gameList.get(i).getAwaycode());
                    intent_game.putExtra("homeid",gameList.get(i).getHometeamid());
                    intent_game.putExtra("guestid",gameList.get(i).getAwayteamid());
                    mView.toActivity(intent_game,3,i);
                } else {
                    ToastUtil.showShort(mActivity, "如需使用，请开通相应联赛包");
                }
                break;
        }
    }


}
