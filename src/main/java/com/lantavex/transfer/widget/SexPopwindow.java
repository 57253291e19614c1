/*
 * A popup that offers three choices and a cancel row, and reports each choice to an ItemClick
 * callback as a code and a text value. The constructor builds and configures the window and dims
 * the host activity to half opacity straight away. Cancel and the dismiss listener restore full
 * opacity. Choice taps call onClick, which reports the choice but does not close the popup, so
 * closing is left to cancel, an outside touch or the caller.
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
 * 弹出popwindow或者dialog
 */

public class SexPopwindow extends PopupWindow implements View.OnClickListener{

    private Activity context;
    private View mView;
    private ItemClick onItemWheelSelect;
    private Context mContext;

    /**
     * Field initialisers run before the constructor body, so this listener exists when initView
     * attaches it to cancel.
     */
    View.OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            SexPopwindow.this.dismiss();
            backgroundAlpha(context, 1);
        }
    };

    public SexPopwindow(Activity context) {
        super(context);
        this.mContext = context;

        initView(context);
    }

    private void initView(final Activity context) {

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.sex_popwindow, null);
        TextView tv_referee = (TextView) mView.findViewById(R.id.tv_referee);
        TextView tv_other = (TextView) mView.findViewById(R.id.tv_other);
        TextView tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);
        TextView tv_secret = (TextView) mView.findViewById(R.id.tv_secret);
        tv_referee.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        tv_secret.setOnClickListener(this);
        // Cancel uses the dismiss listener, not onClick, so it closes the popup without a
        // callback.
        tv_cancel.setOnClickListener(listener);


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
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Dims as soon as the popup is built, before it is shown.
        backgroundAlpha(context, 0.5f);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1);

            }
        });

    }

    /**
     * Changes the alpha of the entire activity window. FLAG_DIM_BEHIND is added on every call and
     * is never cleared in this class.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // 6 is the code for every registered row except tv_referee, which changes it to 5.
        int selection = 6;
        String sex = null;
        // Worked cases: tv_referee gives (5, "男"), tv_other gives (6, "女") and tv_secret gives (6,
        // "保密"). The default branch gives (1, null) and serves views other than the three rows
        // registered with this class.
        switch (v.getId()) {
            case R.id.tv_referee:
                selection = 5;
                sex = "男";
                break;
            case R.id.tv_other:
                sex = "女";
                break;
            case R.id.tv_secret:
                sex = "保密";
                break;
            default:
                selection = 1;
                break;
        }
        /**
         * 接口，回传中间变量值
         */
        if (onItemWheelSelect != null) {
            // With no callback set, a tap does nothing visible, since onClick never dismisses.
            onItemWheelSelect.onItemWheelSelect(selection, sex);
        }
    }

    public interface ItemClick {

        /**
         * Receives the selection code and the text, which is null only from the default branch.
         */
        void onItemWheelSelect(int positoon, String sex);
    }

    public void setOnItemSelectListener(ItemClick onItemWheelSelectListener) {
        this.onItemWheelSelect = onItemWheelSelectListener;
    }
}
