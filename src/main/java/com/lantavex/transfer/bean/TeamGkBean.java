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
    private List<List<List<List<String>>>> gks;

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

    public List<String> getGroupnames() {
        return groupnames;
    }

    public void setGroupnames(List<String> groupnames) {
        this.groupnames = groupnames;
    }

    public List<List<List<List<String>>>> getGks() {
        return gks;
    }

    public void setGks(List<List<List<List<String>>>> gks) {
        this.gks = gks;
    }
}
