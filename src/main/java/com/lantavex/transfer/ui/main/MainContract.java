/*
 * Declares the package-private contract for the main screen: MainPresenter implements Presenter,
 * and MainActivity implements View, whose only job here is to start the install Intent it
 * receives.
 */
package com.lantavex.transfer.ui.main;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lantavex.transfer.base.IView;

public class MainContract {


    interface Presenter {

        void switchFragment(Fragment mCurrentFragment, Fragment fragment);

        void setCurrentFragment(int index);

        void checkApkUpdate();

        void dismissDialog();
    }


    interface View extends IView {

        void toInstall(Intent intent);


    }


}
