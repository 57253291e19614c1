/*
 * Logs out in two stages. logout shows a confirmation dialog and registers this presenter as the
 * click listener for its confirm and cancel views. Confirm runs logoutTd, which sends the stored
 * token to DataManager.logoutTD while loading is shown. On result code 1000 it clears the stored
 * session keys, unbinds the push account, deletes the cached head image, dismisses the dialog and
 * reports success to the view. mDialog is shared with those later callbacks, so logout must run
 * before onClick or a successful logoutTd.
 */
package com.lantavex.transfer.ui.mine.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.RegistBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;

import java.io.File;

import rx.Subscription;
import rx.functions.Action1;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter, View.OnClickListener {

    /**
     * Directory holding the cached head image that cleanLocalPic deletes.
     */
    private static String path = "/sdcard/myHead/";
    /**
     * Set by each logout call; read by cancel and by the success branch of logoutTd.
     */
    private Dialog mDialog;

    public SettingPresenter(Activity activity, SettingContract.View view) {
        super(activity, view);
    }

    @Override
    public void logout(Context context) {
        android.view.View view = android.view.View.inflate(context, R.layout.dialog_logout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        builder.setCancelable(true);
        // show() builds and displays the dialog in one step. Being cancelable, back or an outside
        // tap closes it without any network call.
        mDialog = builder.show();

        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        // Both views share this presenter as listener; onClick tells them apart by id.
        btn_confirm.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
    }

    @Override
    public void logoutTd() {
        String token = SPUtils.getString(mActivity, "token", "");
        // Loading is shown before subscribing; both the result and error handlers hide it.
        mView.showLoading();
        Subscription subscription = DataManager.getInstance().logoutTD(token)
                .subscribe(new Action1<RegistBean>() {
                    @Override
                    public void call(RegistBean bean) {
                        mView.hideLoading();
                        if (bean != null && bean.getResultcode() == 1000) {
                            // Resets token, user_name, user_logo, email and app_version, and sets
                            // login to false.
                            SPUtils.putString(mActivity, "token", "");
                            SPUtils.putBoolean(mActivity, "login", false);
                            SPUtils.putString(mActivity, "user_name", "");
                            SPUtils.putString(mActivity, "user_logo", "");
                            SPUtils.putString(mActivity, "email", "");
                            SPUtils.putString(mActivity, "app_version", "");
                            unBindPushAccount();
                            cleanLocalPic();
                            mDialog.dismiss();
                            mView.showLogOutSucc();
                        } else {
                            // Any code other than 1000 passes the server's message to the view;
                            // the dialog stays open so the user can confirm again or cancel.
                            mView.showLogOutErr(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network error only the loading indicator is hidden; no message is
                        // shown and the dialog stays open.
                        mView.hideLoading();
                    }
                });
        addSubscribe(subscription);
    }

    private void unBindPushAccount() {
        // Both callbacks are empty, so the unbind result does not affect the logout flow.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
    }

    /**
     * 清理本地图片
     */
    private void cleanLocalPic() {
        // The result of delete is ignored; a missing file is simply skipped.
        File file = new File(path + "head.jpg");
        if (file.exists())
            file.delete();
    }

    @Override
    public void onClick(android.view.View view) {

        // Confirm starts the server logout; cancel only closes the dialog.
        switch (view.getId()) {
            case R.id.btn_confirm:
                logoutTd();
                break;
            case R.id.tv_cancle:
                mDialog.dismiss();
                break;
        }
    }
}
