/*
 * Builds a popup with two choice rows and a cancel row, and reports the chosen row to a registered
 * callback as 0 or 1. The constructor inflates the layout, wires the clicks and dims the host
 * activity window to half opacity straight away, so the window is dimmed from construction rather
 * than from showing. Cancel, a choice made while a callback is set, and the dismiss listener each
 * set the window alpha back to 1.
 */
package com.lantavex.transfer.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lantavex.transfer.R;

public class ChangeHeadPopwindow extends PopupWindow implements View.OnClickListener {

    private View mView;

    private OnItemClicikListenser listenser;
    private int poistion;
    /**
     * Last chosen row code. It starts at 0 and keeps its previous value when onClick sees an id
     * outside the three cases.
     */
    private int type;
    Activity context;

    public ChangeHeadPopwindow(Activity context) {
        super(context);
        initView(context);
    }

    private void initView(final Activity context) {

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.popup_change_head, null);

        TextView tvTakePhoto = (TextView) mView.findViewById(R.id.tv_take_photo);
        TextView tvTakePhone = (TextView) mView.findViewById(R.id.tv_take_phone);
        TextView tvCancel = (TextView) mView.findViewById(R.id.tv_cancle);

        tvCancel.setOnClickListener(this);
        // Replaces the listener set on the line above, so cancel closes the popup and restores
        // opacity without going through onClick or the item callback.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();


                backgroundAlpha(context, 1);
            }
        });
        tvTakePhoto.setOnClickListener(this);
        tvTakePhone.setOnClickListener(this);


        //设置弹出窗体的View
        setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        // Outside touches close the popup and so fire the dismiss listener below. On older
        // platform versions this only works once a background drawable is set, as done below.
        this.setOutsideTouchable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Dims the host activity as soon as the popup is built, before any show call.
        backgroundAlpha(context, 0.5f);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(context, 1);

            }
        });

    }

    /**
     * Sets the alpha of the whole activity window, not a dim level: 0.5f makes all its content
     * half transparent and 1 restores it. FLAG_DIM_BEHIND is added on every call and never cleared
     * here.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        // Maps the clicked row to a code: take-photo 0, take-phone 1, cancel 2. Cancel does not
        // reach here while its own listener replaces this one.
        switch (v.getId()) {

            case R.id.tv_take_photo:
                type = 0;

                break;
            case R.id.tv_take_phone:
                type = 1;

                break;
            case R.id.tv_cancle:
                type = 2;

                break;

        }
        // Without a registered callback a choice neither notifies nor closes the popup. With one,
        // the code is reported first and then the popup dismisses; for example, tapping
        // tv_take_phone calls setItemClick(1).
        if (listenser != null) {
            listenser.setItemClick(type);
            ChangeHeadPopwindow.this.dismiss();

            backgroundAlpha(context, 1);

        }

    }

    public void setOnitemClickListenser(OnItemClicikListenser onitemClickListenser) {
        this.listenser = onitemClickListenser;
    }

    /**
     * Callback that receives the row code from onClick.
     */
    public interface OnItemClicikListenser {
        void setItemClick(int type);
    }

}
