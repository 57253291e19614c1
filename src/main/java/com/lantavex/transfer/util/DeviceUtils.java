/*
 * Reads device and package details: a hashed ANDROID_ID and the app's version name.
 */
package com.lantavex.transfer.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * 设备信息
 */
public class DeviceUtils {

    /**
     * 设备标识：ANDROID_ID的MD5，作为请求的ua
     */
    public static String getUA(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID is replaced by an empty string, so MD5 never gets null.
        return MD5.getMd5(androidId == null ? "" : androidId);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
