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

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SkilltypesBean> getSkilltypes() {
        return skilltypes;
    }

    public void setSkilltypes(List<SkilltypesBean> skilltypes) {
        this.skilltypes = skilltypes;
    }

    public static class SkilltypesBean {
        private int skilltype;
        private String skillname;

        public int getSkilltype() {
            return skilltype;
        }

        public void setSkilltype(int skilltype) {
            this.skilltype = skilltype;
        }

        public String getSkillname() {
            return skillname;
        }

        public void setSkillname(String skillname) {
            this.skillname = skillname;
        }
    }
}
