/*
 * Callback with a single no-argument method for one click event.
 */
package com.lantavex.transfer.listener;

public interface OnIntegrityClickListeners {
    void onIntegrityClick();

}
