/*
 * Declares the calls between the match-situation screen and its presenter: the presenter loads by
 * game id, and the view receives event rows or an empty or error state.
 */
package com.lantavex.transfer.ui.game.details.situation;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

import java.util.List;

public class SituationContract {

    interface Presenter extends IPresenter{
        void SituationList(String gameid);
    }

    interface View extends IView{
        void StatsList(List<List<String>> list);
        void hideLoading();
        void showEmpty();
        void showErr();
    }
}
