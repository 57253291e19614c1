/*
 * Lazily builds one AppApi through TDClient on the first call and returns that same instance to
 * each later caller.
 */
package com.lantavex.transfer.net.api;

/**
 * AppApi网络构造工厂
 */

public class TDFactory {

    private static AppApi mLantaVexApi;

    private static final Object WATCH = new Object();

    /*
     * 获取Api
     */
    public static AppApi getLantaVexApi() {
        // Locking on WATCH stops concurrent first calls from each building a client.
        synchronized (WATCH) {
            if (mLantaVexApi == null) {
                mLantaVexApi = new TDClient().getLantaVexApi();
            }
        }
        return mLantaVexApi;
    }
}
