/*
 * Pairs the presenter call that submits a phone and two passwords with the view callback that
 * receives the server's RegistBean reply.
 */
package com.lantavex.transfer.ui.mine.accounts.password.updatapwd;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.RegistBean;

public class ModifyPwdContract {

    interface Presenter extends IPresenter {
        void resetPwd(String phone, String newPwd, String confirmPwd);
    }

    interface View extends IView {
        void getResetInfo(RegistBean resetInfo);
    }
}
