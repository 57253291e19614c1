/*
 * Pairs view and presenter interfaces for the statistics screen: the presenter loads team or
 * player statistics for a code, and the view receives a team, player or Gk list, an empty or error
 * state, and loading toggles.
 */
package com.lantavex.transfer.ui.league.team.statistics;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.PlayerStatisticBean;
import com.lantavex.transfer.bean.TeamStatisticBean;

import java.util.List;

public class StatisticsContract {
    interface View extends IView{
        void showTeamStatistic(List<TeamStatisticBean.BasisBean> list);

        void showErr();

        void showLoading();

        void hideLoading();

        void showEmpty();

        void showPlayerList(List<PlayerStatisticBean.BasisBean> list);

        void showGkList(List<PlayerStatisticBean.GkBean> gk);
    }
    interface Presenter extends IPresenter{
        void getTeamStatistic(String code);

        void getPlayerStatistic(String code);
    }
}
