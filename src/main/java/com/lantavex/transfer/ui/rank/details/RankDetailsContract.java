/*
 * Declares the two sides of the rank details screen. The View reports its type, position and
 * league id and renders results. The Presenter fetches one of nine ranking lists, team or player,
 * for a given type and position. The presenter calls showLoading before each fetch and hideLoading
 * after it, then exactly one of a matching list method, showEmpty or showErr.
 */
package com.lantavex.transfer.ui.rank.details;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.PlayerAttemptBean;
import com.lantavex.transfer.bean.PlayerDefenseBean;
import com.lantavex.transfer.bean.PlayerDeliverBean;
import com.lantavex.transfer.bean.PlayerGkBean;
import com.lantavex.transfer.bean.PlayerJoinBean;
import com.lantavex.transfer.bean.TeamAttemptBean;
import com.lantavex.transfer.bean.TeamDefenseBean;
import com.lantavex.transfer.bean.TeamDeliverBean;
import com.lantavex.transfer.bean.TeamGkBean;

public class RankDetailsContract {

    interface View extends IView {

        int getType();

        int getPosition();

        String getLeagueId();

        /**
         * As the presenter uses them, showErr reports a request that signalled an error, and
         * showEmpty a response that was null or carried an unexpected result code.
         */
        void showErr();

        void showEmpty();

        void showTeamDeliverList(TeamDeliverBean bean);

        void showTeamDefenseList(TeamDefenseBean bean);

        void showTeamAttemptList(TeamAttemptBean bean);

        void showTeamGkList(TeamGkBean bean);

        void showPlayerJoinList(PlayerJoinBean bean);

        void showPlayerAttemptList(PlayerAttemptBean bean);

        void showPlayerDefenseList(PlayerDefenseBean bean);

        void showPlayerDeliverList(PlayerDeliverBean bean);

        void showPlayerGkList(PlayerGkBean bean);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends IPresenter {

        /**
         * In the implementation, each method's second argument is named offset and is passed to
         * DataManager unchanged.
         */
        void getTeamAttemptData(int type, int position);

        void getTeamDefenseData(int type, int position);

        void getTeamDeliverData(int type, int position);

        void getTeamGkData(int type, int position);

        void getPlayerAttemptData(int type, int position);

        void getPlayerDefenseData(int type, int position);

        void getPlayerDeliverData(int type, int position);

        void getPlayerJoinData(int type, int position);

        void getPlayerGktData(int type, int position);
    }
}
