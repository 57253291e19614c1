/*
 * Declares the MVP pair for the about screen: the view shows or hides loading and receives an
 * update-check result or error, and the presenter runs the version check and shows the resulting
 * dialogs.
 */
package com.lantavex.transfer.ui.mine.setting.about;

import android.content.Context;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.bean.UpdateApkBean;

public class AboutContract {
    interface Presenter extends IPresenter {

        void showHasUpdateDialog(Context context, String info, String apkurl);
        void checkUpApkResult(Context context, String info);
        void checkApkUpdate(String version);
    }

    interface View extends IView {

        void hideLoading();
        void showLoading();
        void showUpdateCheckSucc(UpdateApkBean.DatasBean datasBean);
        void showUpdateCheckErr(String error);

    }
}
