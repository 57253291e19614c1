/*
 * Pairs a number with a name. Both have setters, so instances are filled by app code rather than
 * by a reply.
 */
package com.lantavex.transfer.bean;

/**
 * A player choice in the statistics spinner (app-internal).
 */
public class PLayerBean {
    private int num;
    private String name;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
