/*
 * Pairs a View that receives server results with a Presenter that requests and verifies a phone
 * code and fetches and checks an image code.
 */
package com.lantavex.transfer.ui.login.forgetpwd;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.RegistBean;

public class CheckContract {

  interface View extends IView {

    void getAuthCodeInfo(RegistBean authCodeBean);

    void getVerifyCodeInfo(RegistBean registBean);

    void getImageCode(String imageCode);

    void checkImageCode();

  }

  interface Presenter extends IPresenter {

    void RequestAuthCode(String phone);

    void VerifyAuthCode(String phone, String authcode);

    void getImageCode();

    /**
     * On success the view's no-argument checkImageCode is called.
     */
    void checkImageCode(String imageCode);
  }
}
