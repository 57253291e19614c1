/*
 * Carries only the result code and message of the probation-league reply.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of GET user/probation/league. The app reads no field of it.
 */
public class TryLeagueBean {
    private int resultcode;
    private String msg;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }
}
