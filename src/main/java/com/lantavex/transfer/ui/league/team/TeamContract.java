/*
 * Pairs the team screen's callbacks for a finished follow or unfollow with the presenter call that
 * toggles follow state.
 */
package com.lantavex.transfer.ui.league.team;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class TeamContract {
    public interface View extends IView{
        void showAttention();

        void showUnsubscribe();
    }
    public interface Presenter extends IPresenter{
        void checkAttention(int type, String id, int i);
    }
}
