/*
 * Holds only the result code and message returned by the image-code check; it has no setters.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of POST user/verifycode/image/check.
 */
public class CheckImageVerfyCodeBean {
    private int resultcode;
    private String msg;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }
}
