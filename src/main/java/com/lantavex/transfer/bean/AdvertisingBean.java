/*
 * Read-only holder for the start-up ad reply: the result code, a message, the image address and
 * the link target, with no setters.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of GET ad/start: the start-up image and the page it links to.
 */
public class AdvertisingBean {
    private int resultcode;
    private String msg;
    private String adurl;
    private String linkurl;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getAdurl() {
        return adurl;
    }

    public String getLinkurl() {
        return linkurl;
    }
}
