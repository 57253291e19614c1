/*
 * Declares the presenter and view interfaces for a screen of skill video categories loaded for a
 * team code or a player code. The view holds the team (VideoTypeBean) and player (PlayerVideoBean)
 * category lists, reports its mode through getType and supplies the code and name. The presenter
 * loads either list and handles clicks by position.
 */
package com.lantavex.transfer.ui.league.team.videos;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.PlayerVideoBean;
import com.lantavex.transfer.bean.VideoTypeBean;

import java.util.List;

public class SkillVideoContract {
    public interface Presenter extends IPresenter{
        void getSkillVideoList(String teamCode);

        void getPlayerSkillVideo(String code);

        /**
         * position indexes the category list that the view currently shows.
         */
        void onSkillVideoCLick(int position);
    }
    public interface View extends IView{

        void showLoading();

        void hideLoading();

        void showEmpty();

        void showErr();

        List<PlayerVideoBean.SkilltypesBean> getPlayerVideoList();

        void showPLayerSkillList(List<PlayerVideoBean.SkilltypesBean> skilltypes);

        List<VideoTypeBean.SkilltypesBean>getSkillVideo();

        void showTeamSkillVideo(List<VideoTypeBean.SkilltypesBean> skilltypes);

        int getType();
        void stopRefreash();
        String getTeamCode();

        String getPlayerCode();
        String getName();
    }
}
