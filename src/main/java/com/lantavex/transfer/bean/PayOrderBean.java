package com.lantavex.transfer.bean;

/**
 * Reply of POST pay/order. content is the Alipay order string, or for WeChat a JSON object read as
 * PayBean.
 */
public class PayOrderBean {
    private int resultcode;
    private String msg;
    private String innerorder;
    private String content;

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInnerorder() {
        return innerorder;
    }

    public void setInnerorder(String innerorder) {
        this.innerorder = innerorder;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
