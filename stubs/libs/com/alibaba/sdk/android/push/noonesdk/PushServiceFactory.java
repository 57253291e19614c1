// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push), which is not served here.
// Plain stand-in that lets the app run: registration succeeds with a device id made on this
// device, account binding and the do-not-disturb window are only recorded. No message arrives
// through it.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static final LocalPushService SERVICE = new LocalPushService();

    public static void init(Context context) {
        SERVICE.initialized = true;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static class LocalPushService implements CloudPushService {
        boolean initialized;
        String deviceId;
        String account;
        int[] doNotDisturb;

        /**
         * The Aliyun SDK registers over the network and answers later; here the callback runs at
         * once, on the caller's thread, before register returns.
         */
        @Override
        public synchronized void register(Context context, CommonCallback callback) {
            if (!initialized) {
                callback.onFailed("not_initialized", "PushServiceFactory.init was not called");
                return;
            }
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            callback.onSuccess(deviceId);
        }

        @Override
        public synchronized void bindAccount(String account, CommonCallback callback) {
            if (deviceId == null) {
                callback.onFailed("not_registered", "the device is not registered");
            } else if (account == null || account.isEmpty()) {
                callback.onFailed("invalid_account", "the account is empty");
            } else {
                this.account = account;
                callback.onSuccess(account);
            }
        }

        @Override
        public synchronized void unbindAccount(CommonCallback callback) {
            if (account == null) {
                callback.onFailed("no_account", "no account is bound");
                return;
            }
            String old = account;
            account = null;
            callback.onSuccess(old);
        }

        @Override
        public synchronized void setDoNotDisturb(int startHour, int startMinute, int endHour, int endMinute,
                                                 CommonCallback callback) {
            if (startHour < 0 || startHour > 23 || endHour < 0 || endHour > 23
                    || startMinute < 0 || startMinute > 59 || endMinute < 0 || endMinute > 59) {
                callback.onFailed("invalid_time", "hours are 0-23 and minutes 0-59");
                return;
            }
            doNotDisturb = new int[]{startHour, startMinute, endHour, endMinute};
            callback.onSuccess(String.format("%02d:%02d-%02d:%02d", startHour, startMinute, endHour, endMinute));
        }

        @Override
        public synchronized String getDeviceId() {
            return deviceId;
        }
    }
}
