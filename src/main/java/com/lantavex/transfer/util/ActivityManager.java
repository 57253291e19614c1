/*
 * Keeps one process-wide stack of activities, built eagerly in the class initializer, so any
 * tracked activity can be finished by reference and all of them at once on exit. Only activities
 * passed to addActivity are tracked. finishActivity both untracks one and finishes it. AppExit
 * also finishes the caller even if it was never added.
 */
package com.lantavex.transfer.util;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * activity栈管理，单例
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final Stack<Activity> mActivityStack = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Duplicates are not checked. Adding the same activity twice leaves two entries, and
     * finishActivity removes only the first.
     */
    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    /**
     * 移出栈并关闭
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            mActivityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private void finishAllActivity() {
        for (Activity activity : mActivityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivityStack.clear();
    }

    /**
     * 退出应用：关闭栈中所有activity和调用者
     */
    public void AppExit(Context context) {
        finishAllActivity();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
