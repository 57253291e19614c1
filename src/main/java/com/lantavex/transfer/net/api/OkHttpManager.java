package com.lantavex.transfer.net.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import com.lantavex.transfer.app.TDApp;
import com.lantavex.transfer.util.SPUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全局唯一的OkHttpClient，TDClient用它发请求
 */
public class OkHttpManager {

    private static OkHttpClient mOkHttpClient;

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
     * 数据接口只带签名头，但返回里的iscollect/open是按用户算的：没有token头的请求带上已登录用户的token
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = SPUtils.getString(TDApp.getAppContext(), "token", "");
            if (request.header("token") == null && !token.isEmpty()) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }
}
