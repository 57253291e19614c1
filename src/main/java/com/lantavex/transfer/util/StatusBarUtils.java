/*
 * Reads the status bar height in pixels from the framework's status_bar_height dimension.
 */
package com.lantavex.transfer.util;

import android.content.Context;

/**
 * 状态栏
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, and the method then gives 0 instead
        // of throwing.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
