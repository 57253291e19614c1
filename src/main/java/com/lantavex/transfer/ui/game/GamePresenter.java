/*
 * Fetches the league list for the game screen and maps the result onto the view. Loading is shown
 * first and dismissed on every outcome, success or error. Then either the list or the error state
 * is displayed. The subscription is handed to addSubscribe.
 */
package com.lantavex.transfer.ui.game;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.LeagueBean;
import com.lantavex.transfer.net.DataManager;

import rx.functions.Action1;

public class GamePresenter extends BasePresenter<GameContract.View> implements GameContract.Presenter {

    public GamePresenter(Activity mContext, GameContract.View view) {
        super(mContext, view);
    }

    public void getLeagueName() {
        mView.showLoading();
        addSubscribe(DataManager.getInstance().getLeagueList().subscribe(new Action1<LeagueBean>() {
            @Override
            public void call(LeagueBean bean) {
                mView.dismissLoading();
                // Only a non-null bean with result code 1000 and at least one league reaches
                // showLeagueList. A null bean, any other code, or an empty or null list all end in
                // showTabLoadErr.
                if (bean != null) {
                    if (bean.getResultcode() == 1000) {
                        if(bean.getLeagues()!=null&&bean.getLeagues().size()>0){
                            mView.showLeagueList(bean.getLeagues());
                        }else {
                            mView.showTabLoadErr();
                        }
                    } else {
                        mView.showTabLoadErr();
                    }
                } else {
                    mView.showTabLoadErr();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.dismissLoading();
                mView.showTabLoadErr();
            }
        }));
    }
}
