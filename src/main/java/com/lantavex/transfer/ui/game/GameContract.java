/*
 * Declares the callbacks the game screen's presenter uses for league tab loading, success, error
 * and the loading dialog, plus an empty presenter contract.
 */
package com.lantavex.transfer.ui.game;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.LeagueBean;

import java.util.List;

public class GameContract {

    interface View extends IView {
        void showTabLoadErr();

        void showTabLoadSuccess();

        void showLeagueList(List<LeagueBean.LeaguesBean> leagues);

        void dismissLoading();

        void showLoading();
    }

    interface Presenter extends IPresenter {

    }

}
