/*
 * Contract between one followed-items tab and its presenter. The presenter fetches a category with
 * a saved token and a page number. The view takes first pages through the four replace callbacks
 * and later pages through the append ones, and it exposes its category and current lists so the
 * presenter can read them back.
 */
package com.lantavex.transfer.ui.mine.attention.all;

import android.content.Intent;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.FocusPlayerBean;
import com.lantavex.transfer.bean.FocusTeamBean;
import com.lantavex.transfer.bean.FocusVideoBean;
import com.lantavex.transfer.bean.FosusGameBean;

import java.util.List;

public class BindAttentionContract {
    public interface View extends IView {


        void showEmpty();

        void showErr();

        void showLoading();

        void hideLoading();

        void attentionVideoInfo(List<FocusVideoBean.VideosBean> videos);

        void attentionGameInfo(List<FosusGameBean.GamesBean> games);

        void attentionPlayerInfo(List<FocusPlayerBean.PlayersBean> players);

        /**
         * In the fragment this call appends a team page, while attentionTeamDataInfo is the one
         * that replaces the list.
         */
        void attentionTeamData(List<FocusTeamBean.TeamsBean> teams);

        void attentionTeamDataInfo(List<FocusTeamBean.TeamsBean> teams);

        void attentionPlayerMore(List<FocusPlayerBean.PlayersBean> players);

        void attentionVideoMore(List<FocusVideoBean.VideosBean> videos);

        void attentionGameMore(List<FosusGameBean.GamesBean> games);

        /**
         * Category the view was made for: 0 player, 1 team, 2 video, 3 game.
         */
        int getType();

        /**
         * These getters return the view's own live lists, not copies, so what the presenter reads
         * matches the adapter rows.
         */
        List<FocusPlayerBean.PlayersBean> getPlayerList();

        List<FocusTeamBean.TeamsBean> getTeamList();

        List<FocusVideoBean.VideosBean> getVideoList();

        List<FosusGameBean.GamesBean> getGameList();

        /**
         * The fragment keeps clickPosition and starts the intent for a result, and in
         * onActivityResult it treats the request code as the category to remove from.
         */
        void toActivity(Intent intent, int i, int clickPosition);
    }


    public interface Presenter extends IPresenter {
        /**
         * The fragment sends the stored token, or "" when none is stored, and a page number that
         * starts at 1.
         */
        void attentionPlayerData(String token, int page);
        void attentionTeamData(String token, int page);
        void attentionVideoData(String token, int page);
        void attentionGameData(String token, int page);

    }
}
