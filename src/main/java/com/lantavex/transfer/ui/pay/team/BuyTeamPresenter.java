/*
 * Requests data for the team purchase screen: requestTeamIData subscribes to
 * DataManager.tryUseLeague and registers the subscription through BasePresenter's addSubscribe,
 * with one callback for a TryLeagueBean result and one for an error.
 */
package com.lantavex.transfer.ui.pay.team;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.TryLeagueBean;
import com.lantavex.transfer.net.DataManager;

import rx.functions.Action1;

public class BuyTeamPresenter extends BasePresenter<BuyTeamContract.View> implements BuyTeamContract.Presenter {

    public BuyTeamPresenter(Activity activity, BuyTeamContract.View view) {
        super(activity, view);
    }
    @Override
    public void requestTeamIData() {
        addSubscribe(DataManager.getInstance().tryUseLeague("").subscribe(new Action1<TryLeagueBean>() {
            @Override
            public void call(TryLeagueBean tryLeagueBean) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }
}
