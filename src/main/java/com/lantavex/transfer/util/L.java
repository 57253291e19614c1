/*
 * Debug logging under one fixed tag. String.valueOf turns a null message into "null", since Log.d
 * throws on a null message.
 */
package com.lantavex.transfer.util;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "lantavex";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
