package com.lantavex.transfer.net.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求构造类
 */

public class TDClient {

    private final AppApi mAppApi;

    public TDClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.SECONDS);
        // Base URL must end with "/" or build() throws; AppApi paths resolve under it. The system
        // property "datahub.url" points the app at another server (e.g. the stand-in under
        // stubs/server); without it the app uses its own server. Gson fills the bean types, and
        // the RxJava adapter allows Observable returns.
        Retrofit mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .client(OkHttpManager.getInstance())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(System.getProperty("datahub.url", "https://app.datahub.example/v1/"))
                .build();
        mAppApi = mRetrofit.create(AppApi.class);
    }

    /*
     * 获取Api
     */
    public AppApi getLantaVexApi() {
        return mAppApi;
    }

}
