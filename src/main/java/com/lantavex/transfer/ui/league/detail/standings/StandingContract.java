/*
 * Declares the contracts between the standings screen and its presenter. The view renders grouped
 * league tables and the loading, empty and error states, and exposes its own state. The presenter
 * fetches standings by league id and type.
 */
package com.lantavex.transfer.ui.league.detail.standings;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.StandingInfoBean;

import java.util.List;

public class StandingContract {
    interface View extends IView {
        void showNorthList(List<StandingInfoBean.ScoreboardsBean.ScoreboardBean> scoreboard);

        void showScoreboardsList(List<StandingInfoBean.ScoreboardsBean> scoreboardBeen);

        void showLoading();

        void hideLoading();

        void showEmpty();

        void showErr();

        /**
         * Together with getPosition, lets the presenter find the row behind a click in the group
         * that is currently selected.
         */
        List<StandingInfoBean.ScoreboardsBean> getStading();

        String type();

        String getLeagueId();

        String getName();

        int getPosition();

        boolean getType();

    }

    public interface Presenter extends IPresenter {
        void getStandingInfo(String leagueid, String type);

    }

    public interface onDataFinishListener {
        void onNorthLoad();

        void onSouthLoad();

        void onLoadNorthErr();

        void onLoadSouthErr();
    }
}
