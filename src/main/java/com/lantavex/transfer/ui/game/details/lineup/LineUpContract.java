/*
 * Pairs a presenter that loads lineups by game id with a view that shows the lineup, hides
 * loading, or shows empty or error states.
 */
package com.lantavex.transfer.ui.game.details.lineup;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.TeamLineUpBean;

public class LineUpContract {
    interface Presenter extends IPresenter{
        void getTeamLine(String gameId);
    }

    interface View extends IView{
        void showLineUp(TeamLineUpBean lineUpBean);

        void hideLoading();

        void showEmpty();

        void showErr();
    }
}
