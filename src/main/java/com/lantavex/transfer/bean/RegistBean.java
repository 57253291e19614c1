/*
 * Holds the result code and message. iscollect reads as 0 whenever the reply leaves it out, which
 * is the same as not followed.
 */
package com.lantavex.transfer.bean;

/**
 * The plain reply of most user, focus and feedback calls. iscollect is only sent by the focus status
 * of a game (1 = followed).
 */
public class RegistBean {
    private int resultcode;
    private String msg;
    private int iscollect;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public int getIscollect() {
        return iscollect;
    }
}
