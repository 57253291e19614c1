/*
 * Shows a wheel picker over a list of strings in a popup anchored to the bottom of the screen, and
 * dims the host activity while it is open. The constructor copies the caller's list and builds the
 * content only when the list has items. showDialog then sets a background, dims the window to half
 * opacity and shows the popup. Wheel selection changes go to an optional OnItemWheelSelectListener
 * and confirm goes to the caller's click listener, while cancel or dismissal restores full opacity
 * and clears focus.
 */
package com.lantavex.transfer.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.MyWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;

/**
 * 弹出滚轮选择
 */

public class RoundPopwindow extends PopupWindow {

    private Activity context;
    private View mView;
    /**
     * Initial wheel position passed in by the caller.
     */
    private int selection;

    private OnItemWheelSelectListener onItemWheelSelect;
    private Context mContext;
    /**
     * Holds a copy, so later changes to the caller's list do not reach the wheel.
     */
    private ArrayList<String> list = new ArrayList();

    public RoundPopwindow(Activity context, View.OnClickListener listener, ArrayList<String> mList, int selection) {
        super(context);
        this.mContext = context;
        this.selection = selection;
        // With a null or empty list initView is skipped: no content view is set and the context
        // field stays null.
        if (mList != null && mList.size() > 0) {
            this.list.clear();
            this.list.addAll(mList);
            initView(context, listener);
        }
    }

    private void initView(final Activity context, final View.OnClickListener listener) {

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.round_popwindow, null);
        final WheelView wheelview = (WheelView) mView.findViewById(R.id.wheelview);
        TextView tvConfirm = (TextView) mView.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) mView.findViewById(R.id.tv_cancel);
        // this.listener is the field below, already set because field initialisers run before the
        // constructor body. Cancel therefore dismisses, clears focus and restores opacity.
        tvCancel.setOnClickListener(this.listener);

        // Confirm goes only to the caller's listener. This class does not dismiss on confirm, so
        // that listener decides what happens.
        tvConfirm.setOnClickListener(listener);
        //配置属性
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.holoBorderColor = mContext.getResources().getColor(R.color.gray2);
        wheelview.setAdapter(new MyWheelAdapter(mContext));
        wheelview.setStyle(style);

        //设置数据
        wheelview.setWheelData(list);

        wheelview.setSkin(WheelView.Skin.Holo);
        wheelview.setWheelSize(5);

        wheelview.setLoop(false);
        wheelview.setSelection(selection);

        wheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {

                // Fires on each selection change with the position and the wheel itself, so the
                // receiver can read the wheel's data. Nothing happens if no listener is set.
                if (onItemWheelSelect != null) {
                    onItemWheelSelect.onItemWheelSelect(position, wheelview);
                }

            }
        });

        //设置弹出窗体的View
        setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(context, 1);
                // Clears focusability after every dismissal, whatever caused it.
                setFocusable(false);
            }
        });

    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RoundPopwindow.this.dismiss();
            setFocusable(false);
            backgroundAlpha(context, 1);

        }
    };

    /**
     * 展示dialog
     *
     * @param view
     */
    public void showDialog(View view) {

        // A background drawable is set just before showing so that outside touches can dismiss the
        // window.
        this.setBackgroundDrawable(new BitmapDrawable());

        // Here dimming happens on show, not at construction, and the dismiss listener undoes it.
        backgroundAlpha(context, 0.5f);
        //在底部显示
        this.showAtLocation(view,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);

    }

    /**
     * Sets the alpha of the whole activity window: 0.5f makes its content half transparent and 1
     * restores it. FLAG_DIM_BEHIND is added on each call.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    public interface OnItemWheelSelectListener {

        /**
         * Receives the selected position and the wheel it came from.
         */
        void onItemWheelSelect(int positoon, WheelView wheelView);
    }

    public void setOnItemWheelSelectListener(OnItemWheelSelectListener onItemWheelSelectListener) {
        this.onItemWheelSelect = onItemWheelSelectListener;
    }
}
