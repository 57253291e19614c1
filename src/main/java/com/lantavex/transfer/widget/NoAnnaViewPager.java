/*
 * ViewPager that ignores all touch input and jumps between pages without scrolling, so pages
 * change only from code.
 */
package com.lantavex.transfer.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动、切换没有动画的ViewPager，只通过标签切换页面
 */
public class NoAnnaViewPager extends ViewPager {

    public NoAnnaViewPager(Context context) {
        super(context);
    }

    public NoAnnaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting lets the pages' own children receive their touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false tells the parent this view did not handle the touch, so swipes never
        // move pages.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload is forced to jump without animation. Callers of setCurrentItem(int,
        // boolean) can still ask for a smooth scroll.
        super.setCurrentItem(item, false);
    }
}
