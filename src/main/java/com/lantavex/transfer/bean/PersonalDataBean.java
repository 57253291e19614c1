/*
 * Holds the profile update reply: result code, message and the new completeness text. Nothing can
 * change them afterwards, since no setter exists.
 */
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

    public String getMsg() {
        return msg;
    }

    public String getIntegrity() {
        return integrity;
    }
}
