/*
 * Declares the league video screen's two sides: the View shows loading, the list, empty and error
 * states and exposes its current videos, and the Presenter fetches one league round.
 */
package com.lantavex.transfer.ui.league.detail.video;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.GoalsVideoListBean;

import java.util.List;

public class VideoContract {
    interface View extends IView {
        void showLoading();

        void showVideoList(GoalsVideoListBean bean);

        void hideLoading();

        void showEmpty();

        void showErr();

        List<GoalsVideoListBean.VideosBean> getVideoList();
    }

    interface Presenter extends IPresenter {
        void getGoalsList(String leagueId, String currentRound);
    }
}
