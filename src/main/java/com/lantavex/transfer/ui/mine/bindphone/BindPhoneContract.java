/*
 * Pairs the view and presenter interfaces for phone binding. The presenter fetches and checks
 * image captchas, requests verification codes and registers the phone and code. It reports back
 * through the view's show and navigation callbacks, and checkImageCode and getImageCode(String)
 * carry the captcha results.
 */
package com.lantavex.transfer.ui.mine.bindphone;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.LoginBean;

public class BindPhoneContract  {
     interface View extends IView {
        void showLoading();
        void hideLoading();
        void showLoginSuccess(LoginBean bean);
        void showVerCodeErr(String msg);
        void showVerCodeSuccess();
        void showRegistErr(String msg);
        void showRegistSuccess();
        void finishView();
        void toMainActivity();
        void checkImageCode();
        void getImageCode(String imageCodeId);

    }
     interface Presenter extends IPresenter {
        void getVerfiCode(String mob);
        void registTD(String mob, String code, int userRole, int careerType);
        void showRegistSuccessDialog();

        void getImageCode();//得到图形验证码
        void checkImageCode(String imageCode);//判断是否是正确的图形验证码
    }
}
