/*
 * Adapts a title, a video path and a follow flag to the player library's IVideoInfo interface,
 * which the player reads through getVideoTitle, getVideoPath and getVideoFocus.
 */
package com.lantavex.transfer.bean;

import com.obsarix.bdvideoplayer.bean.IVideoInfo;

/**
 * One entry of the video player's list (app-internal): title, video URL and follow flag (1 =
 * followed).
 */
public class VideoDetailInfo implements IVideoInfo {

    private static final long serialVersionUID = 1L;

    private String title;
    private String videoPath;
    /**
     * The field is spelled coolect. getVideoFocus exposes it to the player as the follow flag.
     */
    private int coolect;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setCoolect(int coolect) {
        this.coolect = coolect;
    }

    @Override
    public String getVideoTitle() {
        // Reads the same field as getTitle, so setTitle changes both.
        return title;
    }

    @Override
    public String getVideoPath() {
        return videoPath;
    }

    @Override
    public int getVideoFocus() {
        return coolect;
    }
}
