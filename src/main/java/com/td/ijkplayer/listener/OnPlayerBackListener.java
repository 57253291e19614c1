/*
 * Callback that is invoked when the player's back action happens.
 */
package com.td.ijkplayer.listener;

public interface OnPlayerBackListener {

    void onPlayerBack();
}
