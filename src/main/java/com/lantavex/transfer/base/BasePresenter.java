/*
 * Gives presenters their activity and view, and collects their request subscriptions so they can
 * all be cancelled at once. The CompositeSubscription is created on the first addSubscribe.
 * detachView unsubscribes everything collected so far. handIdentityExpired clears the stored token
 * and login flag, then shows a dialog.
 */
package com.lantavex.transfer.base;

import android.app.Activity;

import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.widget.AlterDialog;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * presenter基础父类，统一管理view和网络请求的订阅
 */
public class BasePresenter<V extends IView> implements IPresenter {
    protected Activity mActivity;
    protected V mView;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(Activity activity, V view) {
        this.mActivity = activity;
        this.mView = view;
    }

    /**
     * Keeps the request so detachView can cancel it.
     */
    protected void addSubscribe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            // Created lazily, so detachView finds null and does nothing when no request was ever
            // added.
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * 身份过期(resultcode 998)：清除本地登录状态，提示重新登录
     */
    protected void handIdentityExpired() {
        // Stored login state is reset before the dialog appears, so it is already cleared however
        // the dialog is closed.
        SPUtils.putString(mActivity, "token", "");
        SPUtils.putBoolean(mActivity, "login", false);
        AlterDialog.showDialog(mActivity);
    }

    @Override
    public void detachView() {
        if (mCompositeSubscription != null) {
            // After this call, an RxJava CompositeSubscription cancels any subscription added to
            // it straight away, so addSubscribe after detachView has no lasting effect.
            mCompositeSubscription.unsubscribe();
        }
    }
}
