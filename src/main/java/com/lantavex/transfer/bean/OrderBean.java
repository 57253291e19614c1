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

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
