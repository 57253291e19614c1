/*
 * Slides a view open by animating its layout height from 0 to 30dp, then slides it shut 10 seconds
 * later and hides it. It also puts a red or green left icon on a TextView. The static mView holds
 * the view given to the last open call, and close reads it, so open must run before close. The
 * handler's message 1 triggers the delayed close, and closeHandler removes every pending message.
 */
package com.lantavex.transfer.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantavex.transfer.R;

/**
 * @describe 属性动画实现精确时间展示
 */
public class ValueAnimatorUtil {
    private static View mView;

    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Closing first and then removing any other queued message 1 means two quick open
            // calls still produce a single close.
            close();
            handler.removeMessages(msg.what);
            super.handleMessage(msg);
        }
    };

    public static void close() {
        // The close starts from the current height, so it also shrinks a view whose open animation
        // had not finished.
        int height = mView.getHeight();
        ValueAnimator valueAnimator = createDropAnimator(mView, height, 0);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set only at the end, so the shrinking stays visible until then.
                mView.setVisibility(View.GONE);
            }
        });
        valueAnimator.start();
    }

    public static void open(View view, Context context) {
        mView = view;
        final float scaleDensity = context.getResources().getDisplayMetrics().density;
        double aDouble = 30 * scaleDensity;
        // Adding 0.5 before the cast rounds to the nearest pixel; at density 3.0, 30 * 3.0 + 0.5 =
        // 90.5 gives 90 px.
        int height = (int) (aDouble + 0.5);
        view.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = createDropAnimator(view, 0, height);
        valueAnimator.start();
        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 10000);
    }

    private static ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                int value = (int) arg0.getAnimatedValue();
                // Each frame writes the animated value into the height and reapplies the params,
                // which makes the view lay out again at that size.
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return valueAnimator;
    }

    public static void verCodeErr(Context context, TextView tvLoginNum) {
        Drawable cuo = context.getResources().getDrawable(R.drawable.icon_red_cuo);
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set to
        // the intrinsic minimum size first.
        cuo.setBounds(0, 0, cuo.getMinimumWidth(), cuo.getMinimumHeight());
        tvLoginNum.setCompoundDrawables(cuo, null, null, null);
    }

    public static void verCodeSuccess(Context context, TextView tvLoginNum) {
        Drawable dui = context.getResources().getDrawable(R.drawable.icon_green_dui);
        dui.setBounds(0, 0, dui.getMinimumWidth(), dui.getMinimumHeight());
        tvLoginNum.setCompoundDrawables(dui, null, null, null);
    }

    public static void closeHandler() {
        // The null token clears all callbacks and messages, which cancels a close that is still
        // pending.
        handler.removeCallbacksAndMessages(null);
    }
}
