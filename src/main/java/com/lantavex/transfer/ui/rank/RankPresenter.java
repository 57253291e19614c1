/*
 * Fetches the league list through DataManager and forwards the outcome to the rank view; the
 * subscription is handed to the base presenter through addSubscribe.
 */
package com.lantavex.transfer.ui.rank;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.LeagueBean;
import com.lantavex.transfer.net.DataManager;

import rx.Subscription;
import rx.functions.Action1;

public class RankPresenter extends BasePresenter<RankContract.View> implements RankContract.Presenter {

    public RankPresenter(Activity activity,RankContract.View view) {
        super(activity, view);
    }

    public void getLeagueName(){
        // Both the success and the error callbacks dismiss this loading indicator.
        mView.showLoading();
        Subscription subscription = DataManager.getInstance()
                .getLeagueList()
                .subscribe(new Action1<LeagueBean>() {
                    @Override
                    public void call(LeagueBean leagueBean) {
                        mView.dismissLoading();
                        // Only result code 1000 with a non-empty list fills the tabs; a null or
                        // empty list shows the error state, while a null bean or any other code
                        // leaves the view as it was apart from the dismissed loading.
                        if (leagueBean != null && leagueBean.getResultcode() == 1000){
                            if (leagueBean.getLeagues() != null && leagueBean.getLeagues().size() > 0) {
                                mView.showLeagueList(leagueBean.getLeagues());
                            } else {
                                mView.showTabLoadErr();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.dismissLoading();
                        mView.showTabLoadErr();
                    }
                });
        addSubscribe(subscription);
    }

}
