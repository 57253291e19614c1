/*
 * Forwards dp-to-pixel conversion to DensityUtil, so both classes always give the same result.
 */
package com.lantavex.transfer.util;

import android.content.Context;

/**
 * 屏幕尺寸转换，同DensityUtil
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }
}
