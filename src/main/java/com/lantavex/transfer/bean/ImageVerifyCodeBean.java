/*
 * Holds the captcha reply: a result code, a message and the image address. All three are only
 * read, since the class has no setters.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of GET user/verifycode/image.
 */
public class ImageVerifyCodeBean {
    private int resultcode;
    private String msg;
    /**
     * URL of the captcha image.
     */
    private String imagecode;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getImagecode() {
        return imagecode;
    }
}
