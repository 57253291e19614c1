// Stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android.api), which is not served
// here. Plain stand-in that lets the app run: init registers with a registration id made on this
// device and announces it as the SDK does, by the ACTION_REGISTRATION_ID broadcast; alias and tag
// calls are only recorded. A custom message reaches the app as an ACTION_MESSAGE_RECEIVED
// broadcast carrying EXTRA_MESSAGE (content), EXTRA_EXTRA (JSON string) and EXTRA_TITLE.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static final String TAG = "JPushStandIn";
    private static boolean sDebug;
    private static String sRegistrationId;
    private static String sAlias;
    private static final Set<String> sTags = new LinkedHashSet<>();

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static synchronized void init(Context context) {
        if (sRegistrationId != null) {
            return;
        }
        sRegistrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        log("registered " + sRegistrationId);
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, sRegistrationId);
        context.sendBroadcast(intent);
    }

    /**
     * JPush answers alias and tag calls through the app's JPushMessageReceiver; this stub records
     * the values but sends no such answer.
     */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        log("seq " + sequence + " alias=" + alias);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        sAlias = null;
        log("seq " + sequence + " alias deleted");
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        sTags.clear();
        sTags.addAll(tags);
        log("seq " + sequence + " tags=" + sTags);
    }

    /**
     * JPush delivers this result to onTagOperatorResult; here the tags only reach the debug log.
     */
    public static synchronized void getAllTags(Context context, int sequence) {
        log("seq " + sequence + " tags=" + sTags + " alias=" + sAlias);
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> tags) {
        sTags.addAll(tags);
        log("seq " + sequence + " tags=" + sTags);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        sTags.clear();
        log("seq " + sequence + " tags cleared");
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> tags) {
        sTags.removeAll(tags);
        log("seq " + sequence + " tags=" + sTags);
    }

    public static void requestPermission(Context context) {
        // No runtime permission is needed by this stand-in.
    }

    private static void log(String msg) {
        if (sDebug) {
            Log.d(TAG, msg);
        }
    }
}
