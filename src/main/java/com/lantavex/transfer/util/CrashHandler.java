/*
 * Installed as the process-wide default handler for uncaught exceptions. It logs the thread name
 * and app version with the stack trace, then hands the exception to whichever handler was the
 * default when init ran.
 */
package com.lantavex.transfer.util;

import android.content.Context;
import android.util.Log;

/**
 * 全局异常捕获：记录日志后交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        // Captured before the next line replaces it, since uncaughtException chains to this saved
        // handler. Without a previous handler, the exception is only logged.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName() + ", version "
                + DeviceUtils.getVersionName(mContext), ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
