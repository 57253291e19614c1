/*
 * Shows a toast for either a literal string or a string resource id, at short or long duration;
 * each overload creates and shows a new toast in one call.
 */
package com.lantavex.transfer.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showShort(Context ctx, String string) {
        Toast.makeText(ctx, string, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context ctx, int resId) {
        Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context ctx, String string) {
        Toast.makeText(ctx, string, Toast.LENGTH_LONG).show();
    }

    public static void showLong(Context ctx, int resId) {
        Toast.makeText(ctx, resId, Toast.LENGTH_LONG).show();
    }

}
