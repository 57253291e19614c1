/*
 * Turns a keyword into a JSON request, fetches results through DataManager and merges the response
 * into one list for the view, with teams first and then players. Each team is copied into a
 * PlayersBean so the list holds a single bean type, and a row click later reads that bean back
 * from the view's list by position. On a click, a bean with no player code opens TeamActivity as a
 * team, otherwise as a player. Nothing opens unless the saved login flag is true and the entry's
 * open flag is not 0.
 */
package com.lantavex.transfer.ui.league.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.SearchBean;
import com.lantavex.transfer.listener.OnRecyclerItemOnclick;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.ui.league.team.TeamActivity;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter, OnRecyclerItemOnclick {

    private Context mContext;

    public SearchPresenter(Activity activity, SearchContract.View view) {
        super(activity, view);
        mContext = activity;

    }

    @Override
    public void getSearchResult(RequestBody requestBody) {
        // Both callbacks first hide the loading dialog, so the dialog opened when the search began
        // is closed whatever the outcome. A null bean does nothing further.
        addSubscribe(DataManager.getInstance().getSearchResults(requestBody)
                .subscribe(new Action1<SearchBean>() {
                    @Override
                    public void call(SearchBean bean) {
                        mView.hideLoading();
                        if (bean != null) {
                            // Only result code 1000 takes the success path. Any other code passes
                            // the bean's message to showErr.
                            if (bean.getResultcode() == 1000) {
                                List<SearchBean.PlayersBean> players = bean.getPlayers();
                                List<SearchBean.TeamsBean> teams = bean.getTeams();
                                // The empty message appears only when both lists are null. For
                                // example, two empty but non-null lists still reach showSearchList
                                // with zero rows.
                                if (players == null && teams == null) {
                                    mView.showEmpty();
                                } else {
                                    List mlist = new ArrayList();
                                    if (teams != null) {
                                        if (teams.size() > 0) {
                                            // Each team is copied field by field, including team
                                            // code and team name. These are what onItemClick reads
                                            // when a row has no player code.
                                            List<SearchBean.PlayersBean> list1 = new ArrayList<>();
                                            for (int i = 0; i < teams.size(); i++) {
                                                SearchBean.PlayersBean playersBean = new SearchBean.PlayersBean();
                                                playersBean.setName(teams.get(i).getName());
                                                playersBean.setJerseynum(teams.get(i).getJerseynum());
                                                playersBean.setLeaguecode(teams.get(i).getLeaguecode());
                                                playersBean.setLeagueid(teams.get(i).getLeagueid());
                                                playersBean.setOpen(teams.get(i).getOpen());
                                                playersBean.setPlayercode(teams.get(i).getPlayercode());
                                                playersBean.setTeamcode(teams.get(i).getTeamcode());
                                                playersBean.setTeamname(teams.get(i).getTeamname());
                                                playersBean.setTip(teams.get(i).getTip());
                                                list1.add(playersBean);
                                            }
                                            mlist.addAll(list1);
                                        }
                                    }
                                    // Players are appended after teams. For example, 2 teams and 3
                                    // players give team rows at positions 0–1 and player rows at
                                    // 2–4.
                                    if (players != null) {
                                        mlist.addAll(players);
                                    }
                                    mView.showSearchList(mlist);
                                }
                            } else {
                                mView.showErr(bean.getMsg());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the dialog is closed and nothing else is shown to the user.
                        mView.hideLoading();

                    }
                }));
    }

    @Override
    public void onItemClick(View view, int position) {
        // The login flag defaults to false, so an unset flag shows the login dialog before the
        // list is read.
        boolean isLogin = SPUtils.getBoolean(mActivity, "login", false);
        if (!isLogin) {
            mView.toLoginActivity();
            return;
        }
        // position indexes the view's copy of the list, which showSearchList filled in the
        // adapter's row order.
        SearchBean.PlayersBean playersBean = (SearchBean.PlayersBean) mView.getSearch().get(position);
        String name1 = playersBean.getPlayercode();
        Intent intent = new Intent(mContext, TeamActivity.class);
        // An empty or null player code means a team: type 0 with the team name and code. Otherwise
        // it is a player: type 1 with the player name and code. Both send "-" as id and the league
        // id as text, for example 7 becomes "7".
        if (TextUtils.isEmpty(name1)) {
            intent.putExtra("name", playersBean.getTeamname());
            intent.putExtra("code", playersBean.getTeamcode());
            intent.putExtra("type", 0);
            int leagueid = playersBean.getLeagueid();
            intent.putExtra("id", "-");
            intent.putExtra("leagueid", String.valueOf(leagueid));

        } else {
            intent.putExtra("name", playersBean.getName());
            intent.putExtra("code", playersBean.getPlayercode());
            intent.putExtra("type", 1);
            int leagueid = playersBean.getLeagueid();
            intent.putExtra("id", "-");
            intent.putExtra("leagueid", String.valueOf(leagueid));
        }
        // The intent is built in every case. An open flag of 0 shows the entry's tip instead of
        // starting TeamActivity.
        if (playersBean.getOpen() == 0) {
            mView.showUnOpen(playersBean.getTip());
        } else {
            mContext.startActivity(intent);
        }
    }

    /**
     * 去搜索
     *
     * @param key
     */
    public void goToSearch(String key) {
        // A blank or null key never reaches the network. The dialog is closed and a toast is shown
        // instead.
        if (TextUtils.isEmpty(key)) {
            mView.hideLoading();
            ToastUtil.showShort(mActivity, "没有找到你想要的,换个词试试");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is a one-field JSON object. For example, key "abc" gives {"keyword":"abc"}.
            jsonObject.put("keyword", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        getSearchResult(requestBody);
    }

    @Override
    public void onSearchListClick(int position) {

    }
}
