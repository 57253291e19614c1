/*
 * Typed get and put helpers over one private SharedPreferences file used by the whole app, so keys
 * from every caller share one namespace.
 */
package com.lantavex.transfer.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存，所有数据存在同一个SharedPreferences文件中
 */
public class SPUtils {
    private static final String FILE_NAME = "lantavex_data";

    private static SharedPreferences sp(Context context) {
        // Android caches SharedPreferences per file name, so repeated lookups here return the same
        // instance.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        // defValue is returned when the key is missing. Reading a key stored with another type
        // throws ClassCastException.
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background. A get
        // right after sees the new value, but a crash before the write can lose it.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }
}
