// Replacement for XRefreshView (com.andview.refreshview), which is not served here.
// What XRefreshView tells a custom footer view (one set by setCustomFooterView).
package com.andview.refreshview.callback;

public interface IFooterCallBack {
    /** Pulled up less than the footer's height. */
    void onStateReady();

    /** Pulled up at least the footer's height while loading waits for the release. */
    void onReleaseToLoadMore();

    void onStateRefreshing();

    /** Loading ended. */
    void onStateFinish(boolean hideFooter);

    void show(boolean show);

    /** The pull in pixels that makes a load. */
    int getFooterHeight();
}
