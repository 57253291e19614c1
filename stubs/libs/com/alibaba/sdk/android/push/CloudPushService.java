// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push), which is not served here.
// Only the members the app calls.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void setDoNotDisturb(int startHour, int startMinute, int endHour, int endMinute, CommonCallback callback);

    String getDeviceId();
}
