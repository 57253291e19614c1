/*
 * Builds a loading dialog from the load_dialog layout: an image whose background animation is
 * started, plus a fixed tip text, in a cancelable window that leaves the screen behind it
 * undimmed. The dialog is returned unshown, so the caller decides when to show and dismiss it.
 */
package com.lantavex.transfer.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantavex.transfer.R;

public class LoadingUtils {

    //loading
    public static Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.load_dialog, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        ImageView spaceshipImage = (ImageView) v
                .findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);

        tipTextView.setText("正在加载中");

        // The dianqiu drawable must be an animation-list resource, or the cast below throws a
        // ClassCastException.
        spaceshipImage.setBackgroundResource(R.drawable.dianqiu);

        AnimationDrawable spaceshipAnimation = (AnimationDrawable) spaceshipImage
                .getBackground();

        Dialog loadingDialog = new Dialog(context, R.style.CustomDialog);

        spaceshipAnimation.start();

        Window dialogWindow = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A dim amount of zero keeps the content behind the dialog fully visible.
        lp.dimAmount = 0f;
        dialogWindow.setAttributes(lp);

        loadingDialog.setCancelable(true); // 可以用“返回键”取消
        // Only the dialog_view child becomes the content, sized to wrap its contents.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
        return loadingDialog;

    }
}
