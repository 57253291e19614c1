/*
 * A single helper that flips the requested screen orientation based on the current configuration.
 */
package com.obsarix.bdvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class DisplayUtils {

    /**
     * Turns a portrait screen to landscape and any other one back to portrait.
     */
    public static void toggleScreenOrientation(Activity activity) {
        // Any orientation other than portrait, including undefined, counts as "not portrait" and
        // leads to a portrait request; the request then fixes the orientation until it is changed
        // again.
        boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
