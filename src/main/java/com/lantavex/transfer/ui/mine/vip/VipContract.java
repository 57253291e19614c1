/*
 * Declares the VIP screen's view callbacks and presenter request, implemented by VipActivity and
 * VipPresenter respectively.
 */
package com.lantavex.transfer.ui.mine.vip;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.UserBean;


public class VipContract {
    interface View extends IView {
        void showUserInfo(UserBean userInfo);
        void hideLoading();
        void showLoading();
    }

    interface Presenter extends IPresenter {
        void getUserInfo();

    }
}
