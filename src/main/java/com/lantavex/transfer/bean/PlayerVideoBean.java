package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/player/skill/skilltype/{playercode}.
 */
public class PlayerVideoBean {
    private int resultcode;
    private String msg;
    private List<SkilltypesBean> skilltypes;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<SkilltypesBean> getSkilltypes() {
        return skilltypes;
    }

    public static class SkilltypesBean {
        private int skilltype;
        private String skillname;

        public int getSkilltype() {
            return skilltype;
        }

        public String getSkillname() {
            return skillname;
        }
    }
}
