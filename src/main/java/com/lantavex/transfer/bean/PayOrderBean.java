/*
 * Holds the order-creation reply: the int resultcode, the message, the inner order code and the
 * payment content, all read-only.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of POST pay/order. content is the Alipay order string, or for WeChat a JSON object read as
 * PayBean.
 */
public class PayOrderBean {
    private int resultcode;
    private String msg;
    private String innerorder;
    /**
     * The same field carries two formats, so its reader must know which payment path produced it.
     */
    private String content;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getInnerorder() {
        return innerorder;
    }

    public String getContent() {
        return content;
    }
}
