/*
 * Pairs the presenter's calls with the screen's callbacks; LoginActivity implements View, and the
 * image-code step is a round trip from Presenter.checkImageCode back to View.checkImageCode.
 */
package com.lantavex.transfer.ui.login;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.LoginBean;

public class LoginContract {
    interface Presenter extends IPresenter {

        void loginIn(String account, String password);

        void getImageCode();

        void checkImageCode(String toString);
    }

    interface View extends IView {

        void showLoading();

        void hideLoading();

        void showLoginErr(String errMsg);

        void showLoginSuccess(LoginBean mLoginBean);

        void toActivity();

        void showTeamToast(String message);

        void toCall();

        /**
         * The activity answers by reading the credentials and calling loginIn.
         */
        void checkImageCode();

        void getImageCode(String toString);
    }
}
