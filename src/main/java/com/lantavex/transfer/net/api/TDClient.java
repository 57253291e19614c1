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
        // Base URL must end with "/" or build() throws; AppApi paths resolve under it. Gson fills
        // the bean types, and the RxJava adapter allows Observable returns.
        Retrofit mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .client(OkHttpManager.getInstance())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("https://app.datahub.example/v1/")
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
