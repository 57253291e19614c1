/*
 * Contract for a serializable video record that exposes its title, path and an integer focus
 * value.
 */
package com.obsarix.bdvideoplayer.bean;

import java.io.Serializable;

public interface IVideoInfo extends Serializable {
	String getVideoTitle();
	String getVideoPath();
	int getVideoFocus();
}
