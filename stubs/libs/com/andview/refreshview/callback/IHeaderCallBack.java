// Replacement for XRefreshView (com.andview.refreshview), which is not served here.
// What XRefreshView tells a custom header view (one set by setCustomHeaderView).
package com.andview.refreshview.callback;

public interface IHeaderCallBack {
    /** Pulled less than the header's height: releasing now does not refresh. */
    void onStateNormal();

    /** Pulled at least the header's height: releasing now refreshes. */
    void onStateReady();

    void onStateRefreshing();

    /** Refreshing ended; the header stays for the pinned time before it slides away. */
    void onStateFinish(boolean success);

    /** percent is offsetY over the header's height; deltaY is the last step of the move. */
    void onHeaderMove(double headerMovePercent, int offsetY, int deltaY);

    /** Time in milliseconds of the last finished refresh. */
    void setRefreshTime(long lastRefreshTime);

    void show();

    void hide();

    /** The pull in pixels that makes a refresh. */
    int getHeaderHeight();
}
