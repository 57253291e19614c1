/*
 * Pairs a team statistics view, which renders rows or an empty or error state, with a presenter
 * that loads them for a game id string.
 */
package com.lantavex.transfer.ui.game.details.teams;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

import java.util.List;

public class TeamStatisticContract {
    interface View extends IView {
        void getTeamData(List<List<String>> list);

        void hideLoading();

        void showEmpty();

        void showErr();
    }

    interface Presenter extends IPresenter {
        void getTeamData(String gameid);
    }
}
