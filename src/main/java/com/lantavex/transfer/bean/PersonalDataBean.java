package com.lantavex.transfer.bean;

/**
 * Reply of PUT user/home/info.
 */
public class PersonalDataBean {
    private int resultcode;
    private String msg;
    /**
     * Profile completeness shown as text, e.g. "60%".
     */
    private String integrity;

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

    public String getIntegrity() {
        return integrity;
    }

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
    }
}
