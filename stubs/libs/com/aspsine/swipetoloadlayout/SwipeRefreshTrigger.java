// Replacement for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which is not served here.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
