/*
 * Runs the general-settings actions behind GeneralActivity. cleanCache and downApk each open a
 * dialog whose buttons all call back this presenter's onClick. onClick clears the cache, saves the
 * auto-download choice and tells the activity through its listener, or dismisses the dialog.
 * mDialog is shared, so it always refers to whichever of the two dialogs was opened last. The push
 * methods turn Alibaba cloud push on by registering the device, or off by setting a whole-day
 * do-not-disturb window.
 */
package com.lantavex.transfer.ui.mine.setting.general;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lantavex.transfer.R;
import com.lantavex.transfer.app.TDApp;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.util.DataCleanManager;
import com.lantavex.transfer.util.SPUtils;

public class GeneralPresenter extends BasePresenter<GeneralContract.View> implements GeneralContract.Presenter, View.OnClickListener {
    /**
     * Shared by both dialogs; onClick assumes the dialog it dismisses is the one that was last
     * shown.
     */
    private Dialog mDialog;

    public GeneralPresenter(Activity activity, GeneralContract.View view) {
        super(activity, view);
    }

    @Override
    public void cleanCache(Context context) {
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(TDApp.getAppContext());
            //缓存为空时不弹出对话框
            if (totalCacheSize.equals("0.00MB")) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reuses the confirm/cancel dialog layout and replaces its message below.
        View inflate = View.inflate(context, R.layout.dialog_logout, null);
        //1.得到dialog交给aletdialog管理  2.指定布局 3.设置点击位置是否消失 4.显示
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate).create();
        builder.setCancelable(true);
        mDialog = builder.show();
        Button btn_confirm = (Button) inflate.findViewById(R.id.btn_confirm);
        TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle);
        TextView tv_msg = (TextView) inflate.findViewById(R.id.tv_msg);
        tv_msg.setText("确定要清除缓存?");
        btn_confirm.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
    }

    @Override
    public void downApk(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_download_apk, null);
        //1.得到dialog交给aletdialog管理  2.指定布局 3.设置点击位置是否消失 4.显示
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate).create();
        builder.setCancelable(true);
        mDialog = builder.show();
        Button btn_wifi = (Button) inflate.findViewById(R.id.btn_wifi);
        TextView tv_never = (TextView) inflate.findViewById(R.id.tv_never);
        btn_wifi.setOnClickListener(this);
        tv_never.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                cleanAppCache();
                break;
            case R.id.tv_cancle:
                mDialog.dismiss();
                break;
            case R.id.btn_wifi:
                // The choice is saved only when the activity has set a listener; the dialog is
                // dismissed either way.
                if (listenser != null) {
                    listenser.onClick("仅WI_FI网络");
                    // false stores Wi-Fi only and true stores never; GeneralActivity reads the
                    // same key to pick its label.
                    SPUtils.putBoolean(mActivity, "new_auto_update_apk_from_wifi",false);
                }
                mDialog.dismiss();
                break;
            case R.id.tv_never:
                mDialog.dismiss();
                if (listenser != null) {
                    listenser.onClick("从不");
                    SPUtils.putBoolean(mActivity, "new_auto_update_apk_from_wifi",true);
                }
                break;

        }
    }

    //清除缓存
    private void cleanAppCache() {
        DataCleanManager.clearAllCache(TDApp.getAppContext());
        // If re-measuring throws, the view is not updated and the confirm dialog stays open.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(TDApp.getAppContext());
            mView.setCacheSize(totalCacheSize);
            mDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭通知
    public void stopPushService() {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        if (pushService != null) {
            // The start and end times 0:00 to 23:59 make the do-not-disturb window cover the whole
            // day; the result is only logged.
            pushService.setDoNotDisturb(0, 0, 23, 59, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.d("阿里到底是牛逼", "onSuccess: " + s);
                }

                @Override
                public void onFailed(String s, String s1) {
                    Log.d("阿里到底是牛逼", "onSuccess: " + s1);
                }
            });
        }
    }

    //启用消息推送通知
    public void initPushService() {
        //初始化云推送：
        PushServiceFactory.init(TDApp.getAppContext());
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        final String deviceId = pushService.getDeviceId();
        Log.d("AppMonitor", "initCloudChannel: deviceId = " + deviceId);
        // Registration results are only logged; by this point the activity has already shown its
        // success toast.
        pushService.register(mActivity, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.d("AppMonitor", "init cloudchannel success");
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.d("AppMonitor", "init cloudchannel failed -- errorcode:" + s + " -- errorMessage:" + s1);
            }
        });
    }

    /**
     * Callback through which the download-network dialog passes the chosen label text to the
     * activity.
     */
    public interface onDownLoadClickListenser {
        void onClick(String s);
    }

    /**
     * Null until onDownLoadClick is called; while it is null, onClick skips both saving and
     * notifying.
     */
    private onDownLoadClickListenser listenser;

    public void onDownLoadClick(onDownLoadClickListenser listenser) {
        this.listenser = listenser;
    }
}
