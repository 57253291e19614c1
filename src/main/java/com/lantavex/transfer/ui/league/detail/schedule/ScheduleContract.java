/*
 * Pairs the schedule screen's two sides. The View shows the loading, empty, error and list states
 * and exposes the shown games, round, league name and id. The Presenter fetches one round by
 * league id and round, both as strings.
 */
package com.lantavex.transfer.ui.league.detail.schedule;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.ScheduleBean;

import java.util.List;

public class ScheduleContract {

    public interface View extends IView {
        void showLoading();
        void hideLoading();
        void showEmpty();
        void showErr();
        void showScheduleList(List<ScheduleBean.GameplansBean> scheduleInfo);
        List<ScheduleBean.GameplansBean.GamesBean> getSchedulList();
        int getRound();
        String getLeagueName();
        int getLeagueId();
    }
    public interface Presenter extends IPresenter {

        void getScheduleInfo(String leagueid, String round);
    }
}
