/*
 * Callbacks for first-page data, more-page data, and load failure.
 */
package com.lantavex.transfer.listener;

/**
 * 网络请求回调
 */

public interface OnDataLoadedListener {

    <T> void onListDataloaded(T json);
    <T> void onListMoreDataLoaded(T json);
    void onListDataFailed(Throwable t);

}
