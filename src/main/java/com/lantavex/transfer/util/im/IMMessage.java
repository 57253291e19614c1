/*
 * Plain data holder for one chat-room message: receiver and sender ids, display name, text, a url
 * and a time, all filled through setters.
 */
package com.lantavex.transfer.util.im;

/**
 * 聊天室消息；type 1 文字，0 其他
 */
public class IMMessage {
    private int type;
    private String toUserId;
    private String fromUserId;
    private String url;
    private String name;
    private String text;
    private long time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
