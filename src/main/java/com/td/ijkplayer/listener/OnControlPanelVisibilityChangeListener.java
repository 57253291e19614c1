/*
 * Callback that receives whether a control panel is now showing.
 */
package com.td.ijkplayer.listener;

public interface OnControlPanelVisibilityChangeListener {
	void change(boolean isShowing);
}
