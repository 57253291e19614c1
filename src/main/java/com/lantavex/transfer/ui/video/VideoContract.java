/*
 * Pairs the video presenter and view. Presenter calls request a playable URL by plain, team or
 * league id, or send a video's followed flag. The view receives a URL with its flag, a URL error,
 * or the new flag after following or unfollowing.
 */
package com.lantavex.transfer.ui.video;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class VideoContract {
    interface Presenter extends IPresenter {
        void getVideoUrl(String videoid, String tid);
        void getTeamVideoUrl(String tid,String videoid);
        void getLeagueVideoUrl(String cmpid,String videoid);
        void checkFocus(String tid,String videoid,int flag);

    }

    interface View extends IView {
        void showVideo(String url,int isFocus);
        void showTeamVideo(String url,int isFocus);
        void showLeagueVideo(String url,int isFocus);
        void showUrlErr();
        void showFocus(int flag);
        void showUnFocus(int flag);
    }
}
