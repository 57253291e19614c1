/*
 * Holds one goalkeeper ranking reply as parsed: a result code, a message, optional section names
 * and a four-level table of text cells. It has getters only.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET ranking/team/gk/{leagueid}/{type}. gks is indexed [section][board][row][cell]; an empty
 * groupnames means one overall list.
 */
public class TeamGkBean {
    private int resultcode;
    private String msg;
    private List<String> groupnames;
    /**
     * Cells are text even where they hold numbers.
     */
    private List<List<List<List<String>>>> gks;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getGroupnames() {
        return groupnames;
    }

    public List<List<List<List<String>>>> getGks() {
        return gks;
    }
}
