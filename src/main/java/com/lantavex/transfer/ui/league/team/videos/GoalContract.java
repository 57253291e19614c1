/*
 * Declares the presenter and view interfaces of the goal video screen. The presenter takes item
 * clicks and page requests for team or player lists. The view exposes loading, empty and error
 * states and a replace method and an append method for each list kind. It also provides getters
 * that the presenter uses to read the current mode, the lists and the title.
 */
package com.lantavex.transfer.ui.league.team.videos;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.PlayerVideosBean;
import com.lantavex.transfer.bean.SkillVideoBean;

import java.util.List;

public class GoalContract {
    public interface Presenter extends IPresenter {
        void onGoalItemClick(int position);

        void getGoalVideoList(String teamCode, int skillType, int page);

        /**
         * Takes the skill type as a string and the page number as i.
         */
        void getPlayerGoalVideoList(String playercode, String s, int i);
    }

    public interface View extends IView {
        void showLoading();

        void hideLoading();

        void showEmpty();

        void showErr();

        List<SkillVideoBean.VideoBean> getGoalList();

        void showTeamSkillViews(List<SkillVideoBean.VideoBean> videoList);

        void shoeTeamSkillMoreViews(List<SkillVideoBean.VideoBean> video);

        void showPlayerVideoList(List<PlayerVideosBean.VideoBean> skillList);

        void showPlayerSkillMoreViews(List<PlayerVideosBean.VideoBean> video);

        /**
         * 0 selects the team list; the presenter branches on this value.
         */
        int getType();

        void stopLoadMore();

        List<PlayerVideosBean.VideoBean> getPlayerGoalList();

        String getTitile();
    }
}
