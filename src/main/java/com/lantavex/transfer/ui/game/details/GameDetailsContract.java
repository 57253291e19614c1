/*
 * Pairs the game-details view and presenter. Presenter methods take a game id and start a request.
 * The view methods are the callbacks that report the results: follow state, follow or unfollow
 * success, share info and the live stream URL.
 */
package com.lantavex.transfer.ui.game.details;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.ReportInfoBean;

public class GameDetailsContract {
    interface View extends IView {
        /**
         * 获取直播地址
         */
        void showLiveView(String url);

        /**
         * 关注成功
         */
        void showFocusSuccess();

        /**
         * 显示已关注
         */
        void showGameFocus();

        /**
         * 显示未关注
         */
        void showGameUnFocus();

        /**
         * 取消关注成功
         */
        void showUnFocus();

        /**
         * 分享信息
         *
         * @param info
         */
        void getReportInfo(ReportInfoBean info);
    }

    /**
     * getFosucStatus leads to showGameFocus or showGameUnFocus, and checkAttention leads to
     * showFocusSuccess or showUnFocus.
     */
    interface  Presenter extends IPresenter {
        /**
         * 关注状态
         * @param gameId
         *
         */
        void getFosucStatus(String gameId);

        /**
         * 关注比賽
         *
         * @param flag
         * @param gameid
         */
        void checkAttention(int flag,String gameid);

        /**
         * 分享
         *
         * @param gameid
         */
        void getReportInfo(String gameid);

        /**
         * 获取直播地址
         *
         * @param gameid
         */
        void getLiveVideo(String gameid);
    }
}
