package com.lantavex.transfer.ui.regist;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.LoginBean;

/**
 * Contract for the register screen. Both interfaces are package-private, so only classes in this
 * package can implement them.
 */
public class RegisterContract {

    /**
     * Each call reports its result through a matching View callback, not through a return value.
     */
    interface Presenter extends IPresenter {
        /**
         * 获取图片验证码
         */
        void getImageCode();

        /**
         * 校验图片验证码
         *
         * @param imageVerifyCode 图片验证码
         */
        void checkImageCode(String imageVerifyCode);

        /**
         * 获取验证码
         *
         * @param phone 手机号
         */
        void getVerfiCode(String phone);

        /**
         * 快速注册
         *
         * @param phoneNum   手机号码
         * @param verCode    验证码
         * @param type       请求中的force字段
         * @param isReceiver 是否接收推送
         */
        void registTD(String phoneNum, String verCode, int type, int isReceiver);

        /**
         * 注册成功弹窗
         */
        void showRegistSuccessDialog();
    }

    /**
     * These are the result side. getImageCode and checkImageCode share names with the presenter
     * calls that trigger them.
     */
    interface View extends IView {
        /**
         * 显示图片验证码
         *
         * @param imageVerifyCode 图片验证码
         */
        void getImageCode(String imageVerifyCode);

        /**
         * 图片验证码校验通过
         */
        void checkImageCode();

        /**
         * 登陆成功
         */
        void showLoginSuccess(LoginBean loginBean);

        /**
         * 获取验证码成功
         */
        void showVerCodeSuccess();


        /**
         * 获取验证码失败
         */
        void showVerCodeErr(String errMsg);

        /**
         * 注册成功
         */
        void showRegistSuccess();

        /**
         * 注册失败
         */
        void showRegistErr(String errMsg);

        /**
         * 关闭当前页面
         */
        void finishView();

        /**
         * 显示等待框
         */
        void showLoading();

        /**
         * 隐藏等待框
         */
        void hideLoading();

        /**
         * 跳转首页
         */
        void toMainActivity();
    }
}
