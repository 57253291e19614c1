/*
 * Holds the player deliver ranking reply as nested string lists under group names; cells stay
 * text.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET ranking/player/deliver/{leagueid}/{type}. delivers is indexed
 * [section][board][row][cell]; an empty groupnames means one overall list.
 */
public class PlayerDeliverBean {
    private int resultcode;
    private String msg;
    private List<String> groupnames;
    /**
     * For example, getDelivers().get(0).get(0).get(3).get(1) is section 0, board 0, row 3, cell 1,
     * and it is always a String.
     */
    private List<List<List<List<String>>>> delivers;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getGroupnames() {
        return groupnames;
    }

    public List<List<List<List<String>>>> getDelivers() {
        return delivers;
    }
}
