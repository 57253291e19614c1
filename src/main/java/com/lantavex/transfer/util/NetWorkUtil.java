/*
 * Answers whether the device has a connected network and of which kind, using the
 * ConnectivityManager's active network.
 */
package com.lantavex.transfer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetWorkUtil {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    public static boolean isNetConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 0 无网络，1 WIFI，2 移动网络
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that exists but is not yet connected counts as none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Only TYPE_WIFI maps to 1. Every other connected type, Ethernet included, is reported as
        // 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager is treated the same as having no active network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
