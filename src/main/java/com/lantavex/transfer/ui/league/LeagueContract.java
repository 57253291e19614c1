/*
 * Defines the league list screen's roles. The presenter loads leagues and opens one by its list
 * position. The view switches between loading, empty and error states, shows the list, exposes the
 * list it currently holds and launches an install intent.
 */
package com.lantavex.transfer.ui.league;

import android.content.Intent;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.LeagueBean;

import java.util.List;

public class LeagueContract {

    interface Presenter extends IPresenter {

        void getLeagueList();

        void onLeagueClick(int position);
    }

    interface View extends IView {

        void hideLoading();

        void showEmpty();

        void showErr();

        void showLeagueList(List<LeagueBean.LeaguesBean> bean);

        void showLoading();

        List<LeagueBean.LeaguesBean> getLeague();

        void toInstall(Intent intent);
    }
}
