/*
 * Pairs a View that receives the reset result with a Presenter that takes a phone number and the
 * new password.
 */
package com.lantavex.transfer.ui.login.forgetpwd.resetpwd;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.RegistBean;

public class ResetPwdContract {

  interface View extends IView {

    void getResetInfo(RegistBean resetInfo);
  }

  interface Presenter extends IPresenter {

    void resetPwd(String phone, String newPwd);
  }
}
