/*
 * Pairs the view and presenter interfaces for the outline screen. The presenter takes a code
 * string and fetches team players, a team header or one player's details, then pushes the results
 * back through the view's show and loading callbacks.
 */
package com.lantavex.transfer.ui.league.team.outline;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.PlayerInfoBean;
import com.lantavex.transfer.bean.TeamInfoHead;
import com.lantavex.transfer.bean.TeamPlayerBean;

import java.util.List;

public class OutlineContract {
    interface View extends IView {

        void showTeamList(List<List<TeamPlayerBean.PlayersBean>> playerList);

        void showEmpty();

        void showErr();

        void hideLoading();

        void showLoading();

        void showteamHead(TeamInfoHead teamInfoHead);

        void showPlayerList(PlayerInfoBean playerInfoBean);
    }

    interface Presenter extends IPresenter {
        void getTeamlist(String code);
        void getTeamHead(String code);
        void getPlayList(String code);
    }
}
