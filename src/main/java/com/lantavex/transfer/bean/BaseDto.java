/*
 * Shared result header for the live-data reply classes; being Serializable lets those subclasses
 * be passed in Intents and Bundles.
 */
package com.lantavex.transfer.bean;

import java.io.Serializable;

/**
 * Common part of the live-data replies and pushes: the result code (1000 = success) and a message.
 */
public class BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private int resultcode;
    private String msg;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }
}
