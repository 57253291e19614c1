/*
 * Package-private contract for setting a window's status bar color.
 */
package com.lantavex.transfer.util.statusbar;

import android.view.Window;

/**
 * 修改状态栏颜色
 */

interface IStatusBar {

     void setStatusBarColor(Window window, int color);
}
