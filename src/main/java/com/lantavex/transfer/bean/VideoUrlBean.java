/*
 * Holds one video-URL reply: a result code, a message, the title, the stream URL and the follow
 * flag.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of the video URL endpoints (league/video, league/team/skillvideo, league/player/skillvideo).
 */
public class VideoUrlBean {
    private int resultcode;
    private String msg;
    private String title;
    private String url;
    /**
     * Has no setter, unlike title and url, so it keeps the value it was parsed with.
     */
    private int iscollect;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIscollect() {
        return iscollect;
    }
}
