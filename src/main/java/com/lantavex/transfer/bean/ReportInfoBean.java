/*
 * Holds the report reply. url has a setter, so unlike the result code and message it can be
 * replaced after the reply is read.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of GET game/report/{gameid}.
 */
public class ReportInfoBean {
    private int resultcode;
    private String msg;
    /**
     * Address of the match report.
     */
    private String url;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
