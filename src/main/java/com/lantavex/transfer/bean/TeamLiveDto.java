/*
 * Adds a game's live-stream state to BaseDto's result code and message: whether a stream exists,
 * whether it is live now, and its URL. type and url can be reset after parsing; status cannot.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of GET live/{gameid}.
 */
public class TeamLiveDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    /**
     * 1 or 3 = the game has a stream.
     */
    private int type;
    /**
     * 1 = live now.
     */
    private int status;
    /**
     * Stream URL.
     */
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
