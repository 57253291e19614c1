/*
 * Defines the contract for the schedule screen. The presenter fetches a team or player schedule
 * and pushes the list, or an empty or error state, into the view.
 */
package com.lantavex.transfer.ui.league.team.schedul;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.PlayerGameBean;
import com.lantavex.transfer.bean.TeamSchedulBean;

import java.util.List;

public class TeamSchedulContract {
    public interface View extends IView{

        void showEmpty();

        void showErr();

        void showLoading();

        void hideLoading();

        void showTeamSchedulList(List<TeamSchedulBean.GameplansBean> list,String month);

        void showPlayerSchedulList(List<PlayerGameBean.GamesBean> list);

        /**
         * Lets the presenter read back the lists last shown, so it can map a tapped position to
         * its game.
         */
        List<PlayerGameBean.GamesBean> getPlayerList();

        List<TeamSchedulBean.GameplansBean> getTeamList();

        int getLeagueId();
    }
    public interface Presenter extends IPresenter{
        void getSchedulList(String id, String code);

        void getPlayerSchedulList(String id,String code);
    }
}
