/*
 * Holds the payment result query: resultcode and msg report the call itself, and status tells
 * whether the order is paid.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of GET pay/result/{innercode}.
 */
public class OrderBean {
    private int resultcode;
    private String msg;
    /**
     * 1 = paid.
     */
    private int status;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
