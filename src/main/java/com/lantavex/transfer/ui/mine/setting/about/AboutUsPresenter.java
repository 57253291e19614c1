/*
 * Runs the app update check for the about screen and shows its dialogs. checkApkUpdate first shows
 * a status dialog through checkUpApkResult and fetches the update info with the saved token. When
 * the request ends it dismisses that dialog, then either shows the up-to-date message or hands the
 * data to the view, which calls back showHasUpdateDialog. mDialog1 holds the latest status dialog
 * and mDialog the update dialog, while mVersion carries havenew from the response to the download
 * button.
 */
package com.lantavex.transfer.ui.mine.setting.about;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.UpdateApkBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.UpdateManager;

import rx.Subscription;
import rx.functions.Action1;

public class AboutUsPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter, View.OnClickListener {
    private AlertDialog mDialog;
    private AlertDialog mDialog1;
    /**
     * Kept for the display size used to size dialogs, for resources and for starting downloads.
     */
    private Activity mActivity;
    /**
     * Set only when a successful response has data; read when the update button is tapped.
     */
    private String mVersion;

    public AboutUsPresenter(Activity aboutUsActivity, AboutContract.View AboutUsActivity) {
        super(aboutUsActivity, AboutUsActivity);
        this.mActivity = aboutUsActivity;
    }

    /**
     * 加载
     *
     * @param context
     * @param s
     */
    @Override
    public void checkUpApkResult(Context context, String s) {
        View inflate = View.inflate(context, R.layout.dialog_updata, null);
        TextView tv_msg = (TextView) inflate.findViewById(R.id.tv_msg);
        tv_msg.setText(s);
        //1.得到dialog交给aletdialog管理  2.指定布局 3.设置点击位置是否消失 4.显示
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate).create();
        builder.setCancelable(true);
        // show() creates and displays the dialog, and its window must exist before the width can
        // be set below.
        mDialog1 = builder.show();
        Window w = mDialog1.getWindow();
        Display d = mActivity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = w.getAttributes();  //获取对话框当前的参数值
        // Width is 65 percent of the default display width, truncated, e.g. 1080 px gives 702.
        p.width = (int) (d.getWidth() * 0.65);    //宽度设置为屏幕的0.65
        w.setAttributes(p);     //设置生效
        mDialog1.show();
    }

    private void hideDialog() {
        // Only the most recent status dialog can be dismissed, since each checkUpApkResult call
        // replaces mDialog1.
        if (mDialog1 != null) mDialog1.dismiss();
    }

    /**
     * 版本升级，服务器返回是否升级
     *
     * @param version
     */
    @Override
    public void checkApkUpdate(String version) {
        // The progress text appears in a status dialog that hideDialog closes when the request
        // ends, before any result dialog opens.
        checkUpApkResult(mActivity, "正在获取最新版本信息...");
        String token = SPUtils.getString(mActivity, "token", "");
        Subscription subscribe = DataManager.getInstance().checkApkUpdate(token, 2, version)
                .subscribe(new Action1<UpdateApkBean>() {
                    @Override
                    public void call(UpdateApkBean updateApkBean) {
                        hideDialog();
                        // A null response or any result code other than 1000 is reported as
                        // already up to date, not as an error.
                        if (updateApkBean == null || updateApkBean.getResultcode() != 1000) {
                            //不需要升级
                            checkUpApkResult(mActivity,mActivity.getResources().getText(R.string.latest_version).toString());
                        } else {
                            UpdateApkBean.DatasBean datas = updateApkBean.getDatas();
                            // With a success code but no data, nothing is shown once the progress
                            // dialog is closed.
                            if (datas != null) {
                                mVersion = datas.getHavenew();
                                mView.showUpdateCheckSucc(datas);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the progress dialog is closed with no message, and the view's
                        // error callback is not called.
                        hideDialog();
                    }
                });
        addSubscribe(subscribe);

    }

    /**
     * 版本升级对话框
     *
     * @param context
     * @param info
     * @param apkurl
     */
    @Override
    public void showHasUpdateDialog(Context context, String info, final String apkurl) {
        View inflate = View.inflate(context, R.layout.dialog_new_updata, null);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        Button btn_update = (Button) inflate.findViewById(R.id.btn_update);
        TextView tv_next = (TextView) inflate.findViewById(R.id.tv_next);
        // The later button routes to this presenter's onClick, which dismisses mDialog.
        tv_next.setOnClickListener(this);
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1.弹出下载的进程条提示框，下载apk  2.下载完成后之间安装
                UpdateManager updateManager = new UpdateManager( mActivity, 1);
                // Downloads from the URL captured when the dialog was built, passing mVersion from
                // the last successful check.
                updateManager.downLoadApk(apkurl,mVersion);
                if (mDialog != null) mDialog.dismiss();
            }
        });
        tv_content.setText(info);
        //1.得到dialog交给aletdialog管理  2.指定布局 3.设置点击位置是否消失 4.显示
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate).create();
        builder.setCancelable(true);
        mDialog = builder.create();
        mDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                if (mDialog != null) mDialog.dismiss();
                break;
        }
    }
}
