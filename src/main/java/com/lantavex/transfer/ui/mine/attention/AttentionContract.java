/*
 * Contract for the followed-items screen: the view offers empty and error hooks, and the presenter
 * adds nothing to IPresenter.
 */
package com.lantavex.transfer.ui.mine.attention;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class AttentionContract {
    public interface View extends IView {


        void showEmpty();

        void showErr();
    }


    public interface Presenter extends IPresenter {

    }
}
