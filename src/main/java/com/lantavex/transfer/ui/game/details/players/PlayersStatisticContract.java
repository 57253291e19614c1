/*
 * Pairs the callbacks the player statistics fragment implements with the single presenter request,
 * which takes an integer game id.
 */
package com.lantavex.transfer.ui.game.details.players;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.TeamPlayerDto;

public class PlayersStatisticContract {
    interface View extends IView {
        void showEmpty();

        void showErr();

        void hideLoading();

        void showPlayerStatistic(TeamPlayerDto playersstatistic);
    }

    interface Presenter extends IPresenter {
        void getPlayerStatistic(int gameid);
    }
}
