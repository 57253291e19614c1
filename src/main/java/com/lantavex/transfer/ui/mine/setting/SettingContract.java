/*
 * The View side shows the loading state and the logout result. On the Presenter side, logout opens
 * a confirmation and logoutTd performs the server call.
 */
package com.lantavex.transfer.ui.mine.setting;

import android.content.Context;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class SettingContract {

    interface View extends IView {
        void showLogOutErr(String responsMessage);
        void showLogOutSucc();
        void hideLoading();
        void showLoading();
    }

    interface Presenter extends IPresenter {
        void logout(Context context);

        void logoutTd();
    }
}
