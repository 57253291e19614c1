/*
 * Declares both halves of the email-binding screen: the presenter sends the update and shows the
 * success dialog, and the view reports results and closes itself.
 */
package com.lantavex.transfer.ui.mine.accounts.eamil;

import android.content.Context;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class BindEmailContract {
    interface Presenter extends IPresenter {

        void confirmUpdate(Context context, String tip);

        void updateEmail(String eamil);

    }

    interface View extends IView {

        void showBindEamilSucc();

        void showBindEmailErr(String msg);

        void finishView();


    }
}
