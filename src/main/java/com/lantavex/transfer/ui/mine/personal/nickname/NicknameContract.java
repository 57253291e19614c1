/*
 * Pairs the nickname screen's view, which can be told to close, with a presenter that saves a
 * nickname or shows a completion dialog.
 */
package com.lantavex.transfer.ui.mine.personal.nickname;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class NicknameContract {
    interface View extends IView{

        void finishView();
    }

    interface Presenter extends IPresenter {

        void editNickname(String nickname);

        void showSuccessDialog();
    }
}
