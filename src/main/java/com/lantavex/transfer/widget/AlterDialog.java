/*
 * Shows a dialog saying a feature needs login, with buttons that open the login screen, open the
 * registration screen, or just close.
 */
package com.lantavex.transfer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lantavex.transfer.ui.login.LoginActivity;
import com.lantavex.transfer.ui.regist.RegisterActivity;

/**
 * 未登录提示：去登录或注册
 */
public class AlterDialog {

    /**
     * The context must be an Activity. Showing a dialog needs its window token, and startActivity
     * from a non-activity context without FLAG_ACTIVITY_NEW_TASK fails.
     */
    public static void showDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("该功能需要登录后使用，请先登录")
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                })
                .setNeutralButton("注册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(context, RegisterActivity.class));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
