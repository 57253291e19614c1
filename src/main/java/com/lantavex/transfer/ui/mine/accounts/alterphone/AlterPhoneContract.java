/*
 * Pairs the presenter requests AlterPhoneActivity makes on user actions with the view callbacks
 * that deliver results, errors and the image-code address back to it.
 */
package com.lantavex.transfer.ui.mine.accounts.alterphone;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.RegistBean;

public class AlterPhoneContract {

    public interface View extends IView {
        void BindAuthCodeMsg(RegistBean bean);
        void BindPhoneMsg(RegistBean bean);
        void GainedCodeMsg(RegistBean bean);
        void getErrMsg(String msg);

        void getImageCode(String url);
        void checkImageCode(String labelTime);

        void hideLoading();
        void showEmpty();
        void showErr();
        void showLoading();
    }

    public interface Presenter extends IPresenter {
        void BindAuthCode(String token, String phone, String code);
        void BindPhoneNum(String token, String phone, String code);
        /**
         * AlterPhoneActivity passes an empty checkKey for the first step and "1" for the second.
         */
        void GainedCode(String checkKey, String phone);
        void getImageCode();
        void checkImageCode(String labelTime, String imageCheckCode);
    }

}
