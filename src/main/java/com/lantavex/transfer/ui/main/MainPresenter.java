/*
 * Runs the main screen: creates one fragment per tab on first use and swaps fragments in a single
 * container by hiding, adding and showing them, rather than replacing them. It also enforces a
 * double-press exit and posts a refresh event when a logged-in user returns to a tab after five
 * minutes. For updates, checkApkUpdate queries the server and saves the change notes under
 * "update_content". checkUpdate then chooses a background download, a download prompt or an
 * install prompt based on the network type and whether the apk already exists in the "lantavex"
 * folder on external storage. goToInstallApk records the version so MainActivity can delete the
 * folder after installation.
 */
package com.lantavex.transfer.ui.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.bean.UpdateApkBean;
import com.lantavex.transfer.event.LoginSuccRefreashEvent;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.ui.game.GameFragment;
import com.lantavex.transfer.ui.league.LeagueFragment;
import com.lantavex.transfer.ui.mine.MineFragment;
import com.lantavex.transfer.ui.rank.RankFragment;
import com.lantavex.transfer.util.ActivityManager;
import com.lantavex.transfer.util.DeviceUtils;
import com.lantavex.transfer.util.FileUtils;
import com.lantavex.transfer.util.NetWorkUtil;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.UpdateManager;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter, View.OnClickListener {

    /**
     * The fragment currently shown. switchFragment compares against it and passes it as the
     * fragment to hide.
     */
    private Fragment content;

    /**
     * The install dialog. It is closed by dismissDialog and by onClick.
     */
    private Dialog mDialog;

    private int currentIndex;

    private GameFragment mGameFragment;
    private LeagueFragment mLeagueFragment;
    private RankFragment mRankFragment;
    MineFragment mMineFragment;
    private MainContract.View view;
    /**
     * The download prompt. Only its own buttons close it.
     */
    private AlertDialog mDialog1;
    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private long mExitTime = 0;
    private FragmentActivity mContext;


    public MainPresenter(FragmentActivity context, MainContract.View mainView, Fragment currentFragment) {
        super(context, mainView);
        this.mContext = context;
        this.view = mainView;
        this.content = currentFragment;
    }


    /**
     * Each index from 0 to 3 maps to one fragment, created on first use and reused afterwards. Any
     * other index does nothing.
     */
    @Override
    public void setCurrentFragment(int index) {

        switch (index) {
            case 0:
                currentIndex = 0;
                if (mLeagueFragment == null) {
                    mLeagueFragment = new LeagueFragment();
                }
                switchFragment(content, mLeagueFragment);
                break;
            case 1:
                currentIndex = 1;
                if (mGameFragment == null) {
                    mGameFragment = new GameFragment();
                }
                switchFragment(content, mGameFragment);
                break;

            case 2:
                currentIndex = 2;

                if (mRankFragment == null) {
                    mRankFragment = new RankFragment();
                }
                switchFragment(content, mRankFragment);
                break;
            case 3:


                currentIndex = 3;

                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                }
                switchFragment(content, mMineFragment);
                break;
        }

    }


    /**
     * 避免fragment重叠
     *
     * @param from 当前显示的fragmnet
     * @param to   需要展示的fragment
     */
    @Override
    public void switchFragment(Fragment from, Fragment to) {


        // If the target is already shown, nothing happens, so tapping the current tab commits no
        // transaction.
        if (this.content != to) {
            // Updated before the transaction so the next switch hides this fragment.
            this.content = to;
            //判断该fragment是否已经被添加过
            FragmentManager fragmentManager = mContext.getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(from).add(R.id.fl_content, to).commit();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(from).show(to).commit();
            }
        }
    }

    /**
     * Closes every activity through ActivityManager, but only when isCanExit reports a second
     * press.
     */
    public void exist() {
        if (isCanExit()) {
            ActivityManager.getInstance().AppExit(mActivity);
        }
    }


    /**
     * Example: a press at t=10000 with mExitTime 0 differs by more than 2000, so it shows the
     * toast, stores 10000 and returns false. A press at 11500 differs by 1500 and returns true. A
     * press at 12500 instead would show the toast again and restart the window.
     */
    private boolean isCanExit() {
        boolean isDoubleClick = false;
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(mActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
            isDoubleClick = false;
        } else {
            isDoubleClick = true;
        }
        return isDoubleClick;
    }


    @SuppressLint("NewApi")
    public void showFreeDialog() {

        String user_phone = SPUtils.getString(mActivity, "user_phone", "");

        // Masks the middle four digits of an 11-digit run, e.g. "13812345678" becomes
        // "138****5678". An empty or non-matching value is left unchanged.
        String newStr = user_phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");

        View view = View.inflate(mContext, R.layout.dialog_free_use, null);

        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);

        tv_info.setText("注册成功!  " + "账户 (" + newStr + ") 已获得同道大数据手机端3天免费试用服务");


        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view).create();

        builder.setCancelable(true);

        // show() creates and displays the dialog. Dim amount 0 removes the background dimming. The
        // dialog is not stored, so dismissDialog never closes it.
        AlertDialog alertDialog = builder.show();

        alertDialog.getWindow().setDimAmount(0);

        alertDialog.show();

    }

    /**
     * Does nothing unless "login" is true.
     */
    public void checkForDataUpdate() {
        if (!SPUtils.getBoolean(mActivity, "login", false)) {
            return;
        }

        long currentTime = new Date(System.currentTimeMillis()).getTime();

        // The default of 1 makes the gap huge when no time is stored, so the event is posted.
        long lastTime = SPUtils.getLong(mActivity, "current_time", 1L);

        // The stored time is refreshed on every call, so the five minutes are measured from the
        // previous check, not from the last refresh.
        SPUtils.putLong(mActivity, "current_time", currentTime);

        // Example: last=1,000,000 and now=1,300,000 gives 300,000 ms, exactly five minutes, so a
        // LoginSuccRefreashEvent is posted. At now=1,299,999 nothing is posted.
        if (currentTime - lastTime >= 5L * 60L * 1000L) {
            EventBus.getDefault().post(new LoginSuccRefreashEvent());
        }

    }


    @Override
    public void checkApkUpdate() {
        String token = SPUtils.getString(mActivity, "token", "");
        // Sends the stored token (empty if none), 2, and the running version name.
        addSubscribe(DataManager.getInstance().checkApkUpdate(token, 2, DeviceUtils.getVersionName(this.mActivity)).subscribe(new Action1<UpdateApkBean>() {
                    @Override
                    public void call(UpdateApkBean updateApkBean) {
                        // The update flow proceeds only for resultcode 1000 with non-null datas
                        // and a non-empty havenew.
                        if (updateApkBean != null && updateApkBean.getResultcode() == 1000) {

                            UpdateApkBean.DatasBean datas = updateApkBean.getDatas();

                            if (datas != null) {

                                if (!TextUtils.isEmpty(datas.getHavenew())) {

                                    // Saved before checkUpdate because both dialogs read the
                                    // change notes from SPUtils rather than taking them as a
                                    // parameter.
                                    SPUtils.putString(mActivity, "update_content", datas.getContent());

                                    checkUpdate(datas.getHavenew(), datas.getUrl());

                                }


                            }

                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                })
        );


    }

    /**
     * Closes only the install dialog, not the download prompt in mDialog1.
     */
    @Override
    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    public void checkUpdate(String versionServer, String url) {

        int networkType = NetWorkUtil.getNetworkType(mActivity);

        // Example: "2.1.0" becomes "2-1-0", so the file is "lantavex-2-1-0.apk" in the "lantavex"
        // folder. goToInstallApk rebuilds the same path, so the two must stay identical.
        String versionName = versionServer.replace(".", "-");

        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lantavex";

        String fileName = "lantavex-" + versionName + ".apk";

        File file = new File(savePath, fileName);

        // network type 1: wifi
        if (networkType == 1) {

            if (TextUtils.isEmpty(versionServer)) {
                return;
            }

            if (!file.exists()) {

                // On wifi with no file: if "new_auto_update_apk_from_wifi" is false, UpdateManager
                // downloads in mode 0. If it is true, nothing happens, because the inner branch
                // needs a file that was just found missing.
                boolean isNoRemindApk = SPUtils.getBoolean(mActivity, "new_auto_update_apk_from_wifi", false);

                if (isNoRemindApk || file.exists()) {
                    if (!isNoRemindApk && file.exists()) {
                        showUpdateDialog(versionServer);
                    }
                } else {
                    //跳转service 后台下载
                    new UpdateManager(mActivity, 0).downLoadApk(url, versionName);

                }

            } else {
                // The apk is already downloaded, so the install prompt is offered.
                showUpdateDialog(versionServer);
            }
        } else {
            // Off wifi, an existing file gets the install prompt; otherwise the user is asked
            // before anything is downloaded.
            if (file.exists()) {
                showUpdateDialog(versionServer);
            } else {

                showHasUpdateDialog(url, versionName);

            }

        }
    }

    /**
     * Download prompt: "next" only closes it, while the update button starts an UpdateManager
     * download in mode 1 and then closes it.
     */
    public void showHasUpdateDialog(final String url, final String versionName) {


        View view = View.inflate(mActivity, R.layout.dialog_new_updata, null);

        TextView mTvContent = (TextView) view.findViewById(R.id.tv_content);
        Button btn_update = (Button) view.findViewById(R.id.btn_update);
        TextView tv_next = (TextView) view.findViewById(R.id.tv_next);

        String Version_content = SPUtils.getString(mActivity, "update_content", "");

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mDialog1 != null) {
                    mDialog1.dismiss();
                }

            }
        });
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UpdateManager(mActivity, 1).downLoadApk(url, versionName);

                if (mDialog1 != null) {
                    mDialog1.dismiss();
                }


            }
        });
        mTvContent.setText(Version_content);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(view).create();

        builder.setCancelable(true);

        // Assigned before show so both click listeners can dismiss this instance.
        mDialog1 = builder.create();

        mDialog1.show();

    }


    /**
     * Install prompt, reusing the download layout with changed button texts. The "later" text is
     * handled by the presenter's own onClick, and the install button closes the dialog and then
     * launches the installer.
     */
    public void showUpdateDialog(final String versionServer) {

        View view = View.inflate(mActivity, R.layout.dialog_new_updata, null);

        TextView mTvContent = (TextView) view.findViewById(R.id.tv_content);
        Button btn_update = (Button) view.findViewById(R.id.btn_update);
        TextView tv_next = (TextView) view.findViewById(R.id.tv_next);

        btn_update.setText("立即安装");
        tv_next.setText("下次再说");
        tv_next.setOnClickListener(this);
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                goToInstallApk(versionServer);
            }
        });

        String Version_content = SPUtils.getString(mActivity, "update_content", "");

        mTvContent.setText(Version_content);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(view).create();

        builder.setCancelable(true);

        // Stored in mDialog so dismissDialog, called from the activity's onDestroy, can close it.
        mDialog = builder.create();

        mDialog.show();

    }

    /**
     * Shared listener for the install prompt's "later" text. It only closes the dialog.
     */
    @Override
    public void onClick(View v) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    /**
     * Rebuilds the checkUpdate file path from the same version string and opens it with a file Uri
     * and the apk MIME type in a new task.
     */
    private void goToInstallApk(String versionServer) {

        String versionName = versionServer.replace(".", "-");

        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lantavex";

        String fileName = "lantavex-" + versionName + ".apk";

        File file = new File(savePath, fileName);

        Uri data = Uri.fromFile(file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(data, "application/vnd.android.package-archive");

        // Recorded before launching so the next startup can tell, by comparing version names, that
        // this apk was installed.
        SPUtils.putString(mActivity, "app_version", versionServer);

        mView.toInstall(intent);

    }

    /**
     * Deletes the whole download folder through FileUtils.delFolder, including any apk still
     * waiting to be installed.
     */
    public void cleanApk() {

        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lantavex";

        FileUtils.delFolder(savePath);
    }

}
