// Replacement for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which is not served here.
// Told by SwipeToLoadLayout how a pull goes: onPrepare when a pull starts, onMove with the offset
// in pixels (positive for the header pulled down, negative for the footer pulled up), onRelease
// when the finger lifts past the threshold, onComplete when loading ends and onReset when the
// view is back in place.
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onPrepare();

    void onMove(int yScrolled, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
