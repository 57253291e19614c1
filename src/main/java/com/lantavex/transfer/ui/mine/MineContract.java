/*
 * Pairs a profile view, which must offer toCall, with a presenter interface that adds nothing.
 */
package com.lantavex.transfer.ui.mine;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class MineContract {
    interface View extends IView {
        void toCall();
    }

    interface Presenter extends IPresenter {
    }
}
