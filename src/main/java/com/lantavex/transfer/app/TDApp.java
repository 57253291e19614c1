/*
 * Application subclass that sets up app-wide services once per process and exposes a static
 * Context. attachBaseContext installs MultiDex before onCreate runs. onCreate then stores the
 * instance and initializes IM, push, crash handling, the cloud push channel, Stetho, the network
 * service and the WX API. It also derives uid from the device's Android ID and decides the debug
 * flag from a stored preference or the debuggable manifest flag.
 */
package com.lantavex.transfer.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.stetho.Stetho;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lantavex.transfer.constant.Constants;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.util.CrashHandler;
import com.lantavex.transfer.util.MD5;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.util.im.IMUtil;
import com.lantavex.transfer.util.push.PushUtil;

public class TDApp extends Application {

    private static final String TAG = "Init";
    public static String uid;
    private static TDApp appContext;
    private static boolean isDebug = false;
    private CloudPushService mPushService;
    private IWXAPI mWxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the initializers below read it, including CrashHandler through
        // getAppContext. getAppContext returns null before this point.
        appContext = this;
        IMUtil.init(appContext);
        PushUtil.init(this);
        CrashHandler.getInstance().init(getAppContext());
        initCloudChannel(this);//阿里推送
        Stetho.initializeWithDefaults(this);
        DataManager.getInstance().initService();
        regToWx();
        // uid is the MD5 hash of the Android ID string, held statically so other code can read it.
        uid = MD5.getMd5(Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        // Must be read before isApkInDebug below, which relies on this stored value.
        isDebug = SPUtils.getBoolean(appContext, "isDebug", false);
        //Debug
        Constants.IS_DEBUG = isApkInDebug(appContext);
    }

    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        // 将该app注册到微信
        mWxapi.registerApp("YOUR_WX_APP_ID");
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so that classes in secondary dex files can be loaded during
        // initialization.
        MultiDex.install(this);
    }

    /**
     * 初始化云推送通道
     */
    private void initCloudChannel(Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        mPushService = PushServiceFactory.getCloudPushService();
        // The result arrives in the callback, which only logs success or the error code and
        // message. Startup continues either way.
        mPushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }


    public static boolean isDebug() {
        return isDebug;
    }

    public static boolean isApkInDebug(Context context) {
        try {
            Log.d("GUESS-TAG", "isDebug :" + isDebug());
            // A stored true flag is used once: it is reset to false in preferences and true is
            // returned for this process. The next launch reads false and falls back to the
            // FLAG_DEBUGGABLE check.
            if (isDebug()) {
                SPUtils.putBoolean(context, "isDebug", false);
                return true;
            }
            // Otherwise true only when the installed build is marked debuggable. Any exception
            // above leads to false.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
