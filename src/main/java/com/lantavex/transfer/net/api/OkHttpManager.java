/*
 * Builds the single OkHttpClient lazily and attaches TokenInterceptor to it. The interceptor reads
 * the stored token on every request and checks every JSON reply for the two expiry codes. Through
 * showExpired it opens the login screen at most once in any three seconds. The token and the login
 * flag live in SPUtils, so login and logout take effect on the next request without rebuilding the
 * client.
 */
package com.lantavex.transfer.net.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.lantavex.transfer.app.TDApp;
import com.lantavex.transfer.bean.BaseDto;
import com.lantavex.transfer.ui.login.LoginActivity;
import com.lantavex.transfer.util.SPUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全局唯一的OkHttpClient，TDClient用它发请求
 */
public class OkHttpManager {

    /**
     * Built on the first getInstance call. The synchronized method keeps two threads from building
     * two clients.
     */
    private static OkHttpClient mOkHttpClient;
    /**
     * Time in milliseconds of the last expiry screen. It is only read and written inside the
     * synchronized showExpired.
     */
    private static long mExpiredShownAt;
    /**
     * One Gson instance is shared by all interceptor calls. Gson is thread-safe once built.
     */
    private static final Gson mGson = new Gson();

    /**
     * Timeouts are 5 s to connect and 15 s for each read and write, so a stalled reply fails after
     * about 15 s rather than hanging.
     */
    public static synchronized OkHttpClient getInstance() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .build();
        }
        return mOkHttpClient;
    }

    /**
     * 数据接口只带签名头，但返回里的iscollect/open是按用户算的：没有token头的请求带上已登录用户的token。
     * 已登录用户收到试用到期(1300)或会员到期(1400)时打开登录页的到期弹窗，同时到达的多个回复只打开一次
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request, not cached, so a new login or a logout applies to the very
            // next call.
            String token = SPUtils.getString(TDApp.getAppContext(), "token", "");
            // A token header the caller already set wins. An empty stored token means no header is
            // added.
            if (request.header("token") == null && !token.isEmpty()) {
                request = request.newBuilder().header("token", token).build();
            }
            Response response = chain.proceed(request);
            // Only JSON replies are checked; images, APK downloads and other bodies pass through
            // untouched.
            MediaType type = response.body().contentType();
            // Expiry is only acted on while the stored login flag is true, so a logged-out user
            // never gets the expiry screen.
            if (type != null && "json".equals(type.subtype()) && SPUtils.getBoolean(TDApp.getAppContext(), "login", false)) {
                try {
                    // peekBody copies up to 1 << 20 = 1,048,576 bytes without consuming the body,
                    // so the caller still reads the whole reply. A longer body is cut off in the
                    // copy, fails to parse and is caught below.
                    BaseDto answer = mGson.fromJson(response.peekBody(1 << 20).string(), BaseDto.class);
                    // Parsing fills only BaseDto's fields, so any reply object that has a
                    // resultcode works here.
                    if (answer != null && (answer.getResultcode() == 1300 || answer.getResultcode() == 1400)) {
                        showExpired(answer);
                    }
                } catch (RuntimeException notAnObject) {
                    // lists and other answers carry no result code
                }
            }
            // The original response is always returned, whether or not the expiry screen was
            // started.
            return response;
        }
    }

    private static synchronized void showExpired(BaseDto answer) {
        // Suppose replies with code 1300 arrive at 1000 ms and 2500 ms: the second sees 1500 <
        // 3000 and returns. One at 4100 ms opens the screen again.
        if (System.currentTimeMillis() - mExpiredShownAt < 3000) {
            return;
        }
        mExpiredShownAt = System.currentTimeMillis();
        Context context = TDApp.getAppContext();
        // Started from the application context rather than an Activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is needed. The code, the stored user type (default -1) and the
        // message tell the login screen which expiry to show.
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("code", answer.getResultcode())
                .putExtra("usertype", SPUtils.getInt(context, "user_type", -1))
                .putExtra("msg", answer.getMsg()));
    }
}
