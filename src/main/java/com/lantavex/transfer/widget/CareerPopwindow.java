/*
 * A popup listing six roles plus a cancel option, shown full width with wrapped height. A tap on a
 * role maps it to a type from 1 to 6 and its Chinese label, then passes both to the optional
 * ItemClick listener without dismissing the popup. While it exists the activity window is faded to
 * alpha 0.5, and the alpha is restored to 1 on dismiss. Cancel uses a separate listener that
 * dismisses.
 */
package com.lantavex.transfer.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lantavex.transfer.R;

/**
 * 身份选择弹窗
 */
public class CareerPopwindow extends PopupWindow implements View.OnClickListener{
    private View mView;
    private Activity context;
    private Context mContext;

    public CareerPopwindow(Activity context) {
        super(context);
        mContext = context;
        initView(context);
    }

    private void initView(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the popup's own width and height set the size.
        mView = inflater.inflate(R.layout.career_popwindow, null);
        //控件
        TextView tvCoach = (TextView) mView.findViewById(R.id.tv_coach);
        TextView tvAgent = (TextView) mView.findViewById(R.id.tv_agent);
        TextView tvReporter = (TextView) mView.findViewById(R.id.tv_reporter);
        TextView tvPlayer = (TextView) mView.findViewById(R.id.tv_player);
        TextView tvReferee = (TextView) mView.findViewById(R.id.tv_referee);
        TextView tvOther = (TextView) mView.findViewById(R.id.tv_other);
        TextView tvCancel = (TextView) mView.findViewById(R.id.tv_cancel);

        //点击事件
        tvCoach.setOnClickListener(this);
        tvAgent.setOnClickListener(this);
        tvReporter.setOnClickListener(this);
        tvPlayer.setOnClickListener(this);
        tvReferee.setOnClickListener(this);
        tvOther.setOnClickListener(this);
        // Cancel goes to the separate listener below, so it never reaches onClick or ItemClick.
        tvCancel.setOnClickListener(listener);
        //窗口
        setContentView(mView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        // Focusable and outside-touchable together let a tap outside the content close the popup.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        // An alpha-0 color drawable gives the popup a transparent background. A non-null
        // background is what makes outside touches dismiss a PopupWindow.
        ColorDrawable dw = new ColorDrawable(0x0000000);
        setBackgroundDrawable(dw);
        // The fade is applied when the popup is built, not when it is shown.
        backgroundAlpha(context, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on every kind of dismiss: a cancel tap, an outside touch
                // or back.
                backgroundAlpha(context, 1f);
            }
        });
    }

    OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            backgroundAlpha(context, 1f);
        }
    };

    public void backgroundAlpha(Activity context, float bgAlpha) {
        // alpha on the window attributes fades the whole activity window. FLAG_DIM_BEHIND is added
        // on each call and never cleared here.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
    private CareerPopwindow.ItemClick onItemWheelSelect;

    public interface ItemClick {
        void onItemWheelSelect(int type,String content);
    }

    public void setOnItemSelectListener(CareerPopwindow.ItemClick onItemWheelSelect) {
        this.onItemWheelSelect = onItemWheelSelect;
    }

    @Override
    public void onClick(View v) {
        String content = null;
        // These defaults (type 1 and null content) apply only to an id outside the six roles.
        int type = 1;
        switch (v.getId()) {
            case R.id.tv_coach:
                type = 1;
                content = "教练";
                break;
            case R.id.tv_agent:
                type = 2;
                content = "经纪人";
                break;
            case R.id.tv_reporter:
                type = 3;
                content = "记者";
                break;
            case R.id.tv_player:
                type = 4;
                content = "球员";
                break;
            case R.id.tv_referee:
                type = 5;
                content = "裁判";
                break;
            case R.id.tv_other:
                type = 6;
                content = "其他";
                break;
        }
        // With no listener set, a role tap does nothing visible.
        if (null != onItemWheelSelect){
            onItemWheelSelect.onItemWheelSelect(type,content);
        }
    }
}
