/*
 * Declares the general-settings MVP pair: the presenter clears the cache and picks the download
 * network, and the view receives the new cache size.
 */
package com.lantavex.transfer.ui.mine.setting.general;

import android.content.Context;

import com.lantavex.transfer.base.IPresenter;
import com.lantavex.transfer.base.IView;

public class GeneralContract {
    interface Presenter extends IPresenter {
        void cleanCache(Context context);
        void downApk(Context context);
    }

    interface View extends IView {
        void setCacheSize(String cacheSize);
    }

}
