/*
 * Declares the callbacks the league-tab screen's presenter drives: loading indicator, tab error or
 * success state, and the league list that fills the tabs.
 */
package com.lantavex.transfer.ui.rank;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.LeagueBean;

import java.util.List;

public class RankContract {
    interface View extends IView{
        void showTabLoadErr();

        void showTabLoadSuccess();

        void showLeagueList( List<LeagueBean.LeaguesBean> leagues);

        void showLoading();

        void dismissLoading();
    }

    interface Presenter extends IPresenter{
    }
}
