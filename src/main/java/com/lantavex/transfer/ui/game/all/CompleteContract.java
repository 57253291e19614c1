/*
 * Contract between the per-league schedule page and its presenter. The view shows loading, error,
 * empty and list states, and it exposes its league id and current game list so the presenter can
 * read them back.
 */
package com.lantavex.transfer.ui.game.all;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.GameSchedulBean;

import java.util.List;

public class CompleteContract {

    interface View extends IView {

        void showLoading();
        void hideLoading();
        void showErr();
        void hideRefreash();
        void hideMore();
        void showEmpty();
        void showGameSchedulList(List<GameSchedulBean.DatasBean> resultData);
        void showGameSchedulMoreList(List<GameSchedulBean.DatasBean> resultData);

        void showFirstInData(List<GameSchedulBean.DatasBean> data,String date);
        int getGameId();
        List<GameSchedulBean.DatasBean> getGameList();
    }


    interface Presenter extends IPresenter {
        /**
         * The fragment always calls this with time "0" and code 0.
         */
        void getGameSchedulList(String leagueId, String time, int code);

    }

}
