/*
 * Pairs the screen's two roles: presenter methods start picture-code, SMS-code and verification
 * requests, and view methods receive their outcomes.
 */
package com.lantavex.transfer.ui.mine.accounts.password;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.RegistBean;

public class VerificationContract {

    /**
     * checkImageCode takes no argument because it only signals that the picture code passed.
     */
    interface View extends IView {


        void getAuthCodeInfo(RegistBean bean);

        void getVerifyCodeInfo(RegistBean bean);

        void getErrMsg(String msg);

        void checkImageCode();

        void getImageCode(String imageUri);
    }

    interface Presenter extends IPresenter {
        void RequestAuthCode(String phone);

        void VerifyAuthCode(String phone, String code);
        void checkImageCode(String imagecode);

        void getImageCode();
    }
}
