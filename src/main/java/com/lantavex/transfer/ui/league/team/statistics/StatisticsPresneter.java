/*
 * Fetches team or player statistics for a code and routes the outcome to the view. Each request
 * hashes the code plus a fixed suffix with MD5, passes both the hash and the code to DataManager,
 * and registers the subscription through addSubscribe. Every successful emission first calls
 * hideLoading, then picks a show method from the result code and the lists. An error emission only
 * calls hideLoading.
 */
package com.lantavex.transfer.ui.league.team.statistics;

import android.app.Activity;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.PlayerStatisticBean;
import com.lantavex.transfer.bean.TeamStatisticBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.MD5;

import java.util.List;

import rx.functions.Action1;

public class StatisticsPresneter extends BasePresenter<StatisticsContract.View> implements StatisticsContract.Presenter {

    public StatisticsPresneter(Activity context, StatisticsContract.View view) {
        super(context, view);
    }

    @Override
    public void getTeamStatistic(String md5) {
        String URL_MD5 = MD5.getMd5(md5+"&YOUR_APP_KEY");
        addSubscribe(DataManager.getInstance().getTeamStisticList(URL_MD5,md5)
                .subscribe(new Action1<TeamStatisticBean>() {
                               @Override
                               public void call(TeamStatisticBean bean) {
                                   // Called before branching so that every response, good or bad,
                                   // ends the loading state.
                                   mView.hideLoading();
                                   // Only result code 1000 on a non-null bean counts as success;
                                   // anything else shows the error panel.
                                   if(bean != null && bean.getResultcode() == 1000){
                                       List<TeamStatisticBean.BasisBean> basis = bean.getBasis();
                                       // A null or empty basis list on success shows the no-data
                                       // panel instead of an empty list.
                                       if(basis != null && basis.size() > 0){
                                           mView.showTeamStatistic(basis);
                                       }else {
                                           mView.showEmpty();
                                       }
                                   }else {
                                       mView.showErr();
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   mView.hideLoading();
                               }
                           }
                ));
    }

    @Override
    public void getPlayerStatistic(String md5) {
        String URL_MD5 = MD5.getMd5(md5+"&YOUR_APP_KEY");
        addSubscribe(DataManager.getInstance().getPlayerStatisticList(URL_MD5,md5)
                .subscribe(new Action1<PlayerStatisticBean>() {
                               @Override
                               public void call(PlayerStatisticBean bean) {
                                   mView.hideLoading();
                                   if(bean != null && bean.getResultcode() == 1000){
                                       // Basis takes priority: the Gk list is shown only when
                                       // basis is null or empty, so a response with both shows
                                       // only basis.
                                       if(bean.getBasis() != null && bean.getBasis().size() > 0){
                                           mView.showPlayerList(bean.getBasis());
                                       }else if(bean.getGk() != null && bean.getGk().size() > 0){
                                           mView.showGkList(bean.getGk());
                                       }else {
                                           mView.showEmpty();
                                       }
                                   }else {
                                       // Unlike the team request, a non-1000 or null response here
                                       // shows the no-data panel rather than the error panel.
                                       mView.showEmpty();
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   mView.hideLoading();
                               }
                           }
                ));
    }
}
