/*
 * Loads the league list through DataManager and reports the outcome to the fragment. It also opens
 * a league's detail screen for a tapped position and runs an update prompt for a package file on
 * external storage. checkUpdate decides whether to prompt, and showUpdateDialog builds the dialog
 * with this presenter as its click listener. The install button builds an install intent that the
 * view launches for a result, and when that result comes back the fragment calls cleanApk to
 * delete the file.
 */
package com.lantavex.transfer.ui.league;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.LeagueBean;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.ui.league.detail.LeagueActivity;
import com.lantavex.transfer.util.DeviceUtils;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class LeaguePresenter extends BasePresenter<LeagueContract.View> implements LeagueContract.Presenter, View.OnClickListener {
    private Context mContext;
    /**
     * Last dialog built by showUpdateDialog and dismissed by onClick; the null checks there cover
     * clicks before any dialog exists.
     */
    private Dialog mDialog;

    public LeaguePresenter(Activity context, LeagueContract.View view) {
        super(context, view);
        mContext = context;
    }

    @Override
    public void onLeagueClick(int position) {
        // position comes from the adapter and indexes the view's stored list, so an index past its
        // end throws; gamesessions must be an ArrayList or the cast below fails.
        List<LeagueBean.LeaguesBean> list = mView.getLeague();
        List<Integer> gamesessions = list.get(position).getGamesessions();
        Intent intent = new Intent(mContext, LeagueActivity.class);
        intent.putExtra("leagueid", list.get(position).getId());
        intent.putExtra("type", list.get(position).getType());
        intent.putExtra("leaguename", list.get(position).getName());
        intent.putIntegerArrayListExtra("gamesessions", (ArrayList<Integer>) gamesessions);
        mContext.startActivity(intent);
    }

    @Override
    public void getLeagueList() {
        addSubscribe(DataManager.getInstance()
                .getLeagueList()
                .subscribe(new Action1<LeagueBean>() {
                    @Override
                    public void call(LeagueBean leagueBean) {
                        Log.e("A", Thread.currentThread().getName());
                        // Loading is hidden before the reply is inspected, so every reply ends the
                        // dialog and the refresh spinner. Code 1000 with a non-empty list shows
                        // the list, 1000 with null or empty leagues shows the empty panel, and 998
                        // goes to handIdentityExpired; any other code or a null bean changes
                        // nothing else.
                        mView.hideLoading();
                        if (leagueBean != null) {
                            if (leagueBean.getResultcode() == 1000) {
                                if (leagueBean.getLeagues() != null && leagueBean.getLeagues().size() > 0) {
                                    mView.showLeagueList(leagueBean.getLeagues());
                                } else {
                                    mView.showEmpty();
                                }
                                //身份过期
                            } else if (leagueBean.getResultcode() == 998) {
                                handIdentityExpired();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures only end the loading state; neither the error panel nor the
                        // empty panel is shown.
                        mView.hideLoading();
                    }
                }));

    }

    /**
     * Shows the update dialog only when a version is stored under app_version and lantavex.apk
     * exists in the lantavex folder of external storage; tracing both network branches gives the
     * same result, e.g. a stored version with no file shows nothing.
     */
    public void checkUpdate() {
        final int netStatus = NetWorkUtil.getNetworkType(mActivity);
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "lantavex";
        final File mNewVersionFile = new File(path, "lantavex.apk");
        DeviceUtils.getVersionName(mActivity);
        String appVersion = SPUtils.getString(mActivity, "app_version", "");
        //wifi
        if (netStatus == 1) {
            //判断服务器APK版本号
            if (!TextUtils.isEmpty(appVersion) && !mNewVersionFile.exists()) {
                boolean isAuto = SPUtils.getBoolean(mActivity, "new_auto_update_apk_from_wifi",false);
                if (isAuto || mNewVersionFile.exists()) {
                    if (!isAuto && mNewVersionFile.exists()) {
                        //显示提示更新
                        showUpdateDialog();
                    }
                }
            }else if (TextUtils.isEmpty(appVersion)){
                return;
            }else if (mNewVersionFile.exists()){
                showUpdateDialog();
            }
        }else {
            if (TextUtils.isEmpty(appVersion)){
                return;
            }else if (mNewVersionFile.exists()){
                showUpdateDialog();
            }
        }
    }

    public void showUpdateDialog() {
        // The dialog text comes from the stored update_content value, and both the install button
        // and the later link route to this presenter's onClick.
        final View inflate = View.inflate(mActivity, R.layout.dialog_new_updata, null);
        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content);
        Button btnUpdate = (Button) inflate.findViewById(R.id.btn_update);
        TextView tvNext = (TextView) inflate.findViewById(R.id.tv_next);
        btnUpdate.setText("立即安装");
        tvNext .setText("下次再说");
        tvNext.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        tvContent.setText(SPUtils.getString(mActivity, "update_content", ""));

        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(inflate).create();
        builder.setCancelable(true);

        // The dialog is cancelable, so it can also close without either button.
        mDialog = builder.create();
        mDialog.show();
    }
    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            // Install dismisses the dialog and then hands off to goToInstallApk; the later link
            // only dismisses.
            case R.id.btn_update:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                goToInstallApk();
                break;
            case R.id.tv_next:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
        }
    }

    private void goToInstallApk() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "lantavex";
        File file = new File(path, "lantavex.apk");
        // A file URI to the same path that checkUpdate tested, typed below as an Android package
        // archive.
        Uri uri = Uri.fromFile(file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The view launches this for a result with request code 1, which is how cleanApk gets
        // called after the install returns OK.
        mView.toInstall(intent);

    }

    //清除apk安装包
    public void cleanApk() {
        // Deletes the package file at the shared path if it is there; when it is missing there is
        // nothing to do.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "lantavex";
        final File mNewVersionFile = new File(path, "lantavex.apk");
        if (mNewVersionFile.exists()) {
            mNewVersionFile.delete();
        }
    }
}
