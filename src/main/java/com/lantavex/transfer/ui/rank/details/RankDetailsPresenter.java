/*
 * Fetches ranking lists for the rank details screen and routes each result to the view. Each of
 * the nine methods follows one pattern. It shows the loading indicator, asks the DataManager
 * singleton for one list with the given type and offset, and hands the subscription to
 * addSubscribe. On completion it hides the indicator and calls exactly one of the view's list,
 * showEmpty or showErr methods. The four team fetches also keep the last successful response in a
 * field; the player fetches pass it straight to the view.
 */
package com.lantavex.transfer.ui.rank.details;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.PlayerAttemptBean;
import com.lantavex.transfer.bean.PlayerDefenseBean;
import com.lantavex.transfer.bean.PlayerDeliverBean;
import com.lantavex.transfer.bean.PlayerGkBean;
import com.lantavex.transfer.bean.PlayerJoinBean;
import com.lantavex.transfer.bean.TeamAttemptBean;
import com.lantavex.transfer.bean.TeamDefenseBean;
import com.lantavex.transfer.bean.TeamDeliverBean;
import com.lantavex.transfer.bean.TeamGkBean;
import com.lantavex.transfer.net.DataManager;

import rx.functions.Action1;

public class RankDetailsPresenter extends BasePresenter<RankDetailsContract.View> implements RankDetailsContract.Presenter {

    private final Activity activity;
    /**
     * Most recent successful team responses, one per team list. Each is replaced only when a
     * response passes the result-code check, so a failed or empty reload leaves the earlier one in
     * place.
     */
    private TeamAttemptBean teamAttempt;
    private TeamDefenseBean teamDefense;
    private TeamDeliverBean teamDeliver;
    private TeamGkBean teamGk;
    private int type = mView.getType();

    /**
     * mView, used by every fetch, is inherited from BasePresenter, which receives both arguments.
     */
    public RankDetailsPresenter(Activity activity, RankDetailsContract.View mView) {
        super(activity, mView);
        this.activity = activity;
    }

    @Override
    public void getTeamAttemptData(int type, int offset) {
        // Shown before the request so the indicator covers the whole wait; both callbacks below
        // hide it again.
        mView.showLoading();
        // The first callback handles a delivered response and the second any error the observable
        // signals. Because both are supplied, an error reaches showErr rather than being thrown
        // from subscribe.
        addSubscribe(DataManager.getInstance().getTeamAttemptList("", type, offset)
                .subscribe(new Action1<TeamAttemptBean>() {
                    @Override
                    public void call(TeamAttemptBean bean) {
                        // Hidden first in both callbacks, so the indicator is cleared whether the
                        // response is usable or not.
                        mView.hideLoading();
                        // A null body and a result code other than 1000 are both treated as no
                        // data. A bean with code 1000 is stored and displayed, while one with code
                        // 0 shows the empty state rather than the error state.
                        if (bean == null || bean.getResultcode() != 1000) {
                            mView.showEmpty();
                        } else {
                            // Cached before display so the field matches what the view last
                            // rendered.
                            teamAttempt = bean;
                            mView.showTeamAttemptList(teamAttempt);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A signalled error shows the error state, which stays separate from the
                        // empty state used for unusable responses.
                        mView.hideLoading();
                        mView.showErr();
                    }
                }));
    }

    /**
     * Same flow as getTeamAttemptData for the team defense list, with the result cached in
     * teamDefense.
     */
    @Override
    public void getTeamDefenseData(int type, int offset) {
        mView.showLoading();
        addSubscribe(DataManager.getInstance().getTeamDefenseList("", type, offset)
                .subscribe(new Action1<TeamDefenseBean>() {
                    @Override
                    public void call(TeamDefenseBean bean) {
                        mView.hideLoading();
                        if (bean == null || bean.getResultcode() != 1000) {
                            mView.showEmpty();
                        } else {
                            teamDefense = bean;
                            mView.showTeamDefenseList(teamDefense);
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
     * Same flow for the team deliver list, with the result cached in teamDeliver.
     */
    @Override
    public void getTeamDeliverData(int type, int offset) {
        mView.showLoading();
        addSubscribe(DataManager.getInstance().getTeamDeliverList("", type, offset)
                .subscribe(new Action1<TeamDeliverBean>() {
                    @Override
                    public void call(TeamDeliverBean bean) {
                        mView.hideLoading();
                        if (bean == null || bean.getResultcode() != 1000) {
                            mView.showEmpty();
                        } else {
                            teamDeliver = bean;
                            mView.showTeamDeliverList(teamDeliver);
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
     * Same flow for the TeamGk list. The result is cached in teamGk, and the view receives the
     * bean directly, which is the same object.
     */
    @Override
    public void getTeamGkData(int type, int offset) {
        mView.showLoading();
        addSubscribe(DataManager.getInstance().getTeamGkList("", type, offset)
                .subscribe(new Action1<TeamGkBean>() {
                    @Override
                    public void call(TeamGkBean bean) {
                        mView.hideLoading();
                        if (bean == null || bean.getResultcode() != 1000) {
                            mView.showEmpty();
                        } else {
                            teamGk = bean;
                            mView.showTeamGkList(bean);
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
     * Player fetches follow the team pattern but cache nothing, so the response survives only in
     * whatever the view keeps from showPlayerAttemptList.
     */
    @Override
    public void getPlayerAttemptData(int type, int offset) {
        mView.showLoading();
        addSubscribe(DataManager.getInstance().getPlayerAttemptList("", type, offset)
                .subscribe(new Action1<PlayerAttemptBean>() {
                    @Override
                    public void call(PlayerAttemptBean bean) {
                        mView.hideLoading();
                        // The same check as the team fetches: only a non-null bean with code 1000
                        // reaches the view's list method.
                        if (bean == null || bean.getResultcode() != 1000) {
                            mView.showEmpty();
                        } else {
                            mView.showPlayerAttemptList(bean);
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
     * Same uncached flow for the player defense list.
     */
    @Override
    public void getPlayerDefenseData(int type, int offset) {
        mView.showLoading();
        addSubscribe(DataManager.getInstance().getPlayerDefenseList("", type, offset)
                .subscribe(new Action1<PlayerDefenseBean>() {
                    @Override
                    public void call(PlayerDefenseBean bean) {
                        mView.hideLoading();
                        if (bean == null || bean.getResultcode() != 1000) {
                            mView.showEmpty();
                        } else {
                            mView.showPlayerDefenseList(bean);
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
     * Same uncached flow for the player deliver list.
     */
    @Override
    public void getPlayerDeliverData(int type, int offset) {
        mView.showLoading();
        addSubscribe(DataManager.getInstance().getPlayerDeliverList("", type, offset)
                .subscribe(new Action1<PlayerDeliverBean>() {
                    @Override
                    public void call(PlayerDeliverBean bean) {
                        mView.hideLoading();
                        if (bean == null || bean.getResultcode() != 1000) {
                            mView.showEmpty();
                        } else {
                            mView.showPlayerDeliverList(bean);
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
     * Same uncached flow for the player join list.
     */
    @Override
    public void getPlayerJoinData(int type, int offset) {
        mView.showLoading();
        addSubscribe(DataManager.getInstance().getPlayerJoinList("", type, offset)
                .subscribe(new Action1<PlayerJoinBean>() {
                    @Override
                    public void call(PlayerJoinBean bean) {
                        mView.hideLoading();
                        if (bean == null || bean.getResultcode() != 1000) {
                            mView.showEmpty();
                        } else {
                            mView.showPlayerJoinList(bean);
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
     * Same uncached flow, reading getPlayerGkList from DataManager and passing the result to
     * showPlayerGkList.
     */
    @Override
    public void getPlayerGktData(int type, int offset) {
        mView.showLoading();
        addSubscribe(DataManager.getInstance().getPlayerGkList("", type, offset)
                .subscribe(new Action1<PlayerGkBean>() {
                    @Override
                    public void call(PlayerGkBean bean) {
                        mView.hideLoading();
                        if (bean == null || bean.getResultcode() != 1000) {
                            mView.showEmpty();
                        } else {
                            mView.showPlayerGkList(bean);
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
}
