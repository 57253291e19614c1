/*
 * Mutable holder of a player's fields with a getter and setter for each, plus two nested holders:
 * TeenagerBean with six double measures and TransfersBean for each transfer record. No method does
 * more than read or write its own field, so nothing is validated, converted or defaulted beyond
 * Java's zero and null defaults.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * 功能：球员信息数据bean
 */

public class PlayerInfoBean {

    private String teamlogo;
    private String playerlogo;
    /**
     * An int, so an unset age reads as 0, which cannot be told apart from a real 0.
     */
    private int age;
    private String area;
    /**
     * Kept as unparsed text, as are height and weight.
     */
    private String birthday;
    private String enteam;//被询价俱乐部
    /**
     * An int code; this class gives no meaning to any value.
     */
    private int foot;
    private String headurl;
    private String height;
    /**
     * An int rather than a boolean; no value is interpreted here.
     */
    private int iscollect;
    private int jerseynumber;
    private String msg;
    private String name;
    private String onep;
    private int playerid;
    /**
     * Status fields carried next to the data; no method checks them before the other fields are
     * read.
     */
    private int resultcode;
    private String team;//现俱乐部
    private String teamcode;
    private TeenagerBean teenager;
    private double tongdaoindex;
    private String towp;
    private String weight;
    /**
     * Single precision: whole numbers above 16777216 cannot all be held exactly, so 16777217 is
     * stored as 16777216.
     */
    private float worth;
    /**
     * Outer list of float lists; inner lengths are not checked and the field is null until set.
     */
    private List<List<Float>> contact;
    private List<String> hotspot;
    /**
     * Keeps the order and the list reference given to its setter, or null if never set.
     */
    private List<TransfersBean> transfers;

    public String getTeamlogo() {
        return teamlogo;
    }

    public void setTeamlogo(String teamlogo) {
        this.teamlogo = teamlogo;
    }

    public String getPlayerlogo() {

        return playerlogo;
    }

    public void setPlayerlogo(String playerlogo) {

        this.playerlogo = playerlogo;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this bean.
     */
    public List<List<Float>> getContact() {
        return contact;
    }

    public void setContact(List<List<Float>> contact) {
        this.contact = contact;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEnteam() {
        return enteam;
    }

    public void setEnteam(String enteam) {
        this.enteam = enteam;
    }

    public int getFoot() {
        return foot;
    }

    public void setFoot(int foot) {
        this.foot = foot;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public int getJerseynumber() {
        return jerseynumber;
    }

    public void setJerseynumber(int jerseynumber) {
        this.jerseynumber = jerseynumber;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOnep() {
        return onep;
    }

    public void setOnep(String onep) {
        this.onep = onep;
    }

    public int getPlayerid() {
        return playerid;
    }

    public void setPlayerid(int playerid) {
        this.playerid = playerid;
    }

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getTeamcode() {
        return teamcode;
    }

    public void setTeamcode(String teamcode) {
        this.teamcode = teamcode;
    }

    public TeenagerBean getTeenager() {
        return teenager;
    }

    public void setTeenager(TeenagerBean teenager) {
        this.teenager = teenager;
    }

    public double getTongdaoindex() {
        return tongdaoindex;
    }

    public void setTongdaoindex(double tongdaoindex) {
        this.tongdaoindex = tongdaoindex;
    }

    public String getTowp() {
        return towp;
    }

    public void setTowp(String towp) {
        this.towp = towp;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public float getWorth() {
        return worth;
    }

    public void setWorth(float worth) {
        this.worth = worth;
    }

    public List<String> getHotspot() {
        return hotspot;
    }

    public void setHotspot(List<String> hotspot) {
        this.hotspot = hotspot;
    }

    public List<TransfersBean> getTransfers() {
        return transfers;
    }

    public void setTransfers(List<TransfersBean> transfers) {
        this.transfers = transfers;
    }

    /**
     * Six double fields that all default to 0.0 and are never range-checked.
     */
    public static class TeenagerBean {

        private double robust;
        private double sitreach;
        private double tenspeed;
        private double throwin;
        private double verticaljump;
        private double yoyo;

        public double getRobust() {
            return robust;
        }

        public void setRobust(double robust) {
            this.robust = robust;
        }

        public double getSitreach() {
            return sitreach;
        }

        public void setSitreach(double sitreach) {
            this.sitreach = sitreach;
        }

        public double getTenspeed() {
            return tenspeed;
        }

        public void setTenspeed(double tenspeed) {
            this.tenspeed = tenspeed;
        }

        public double getThrowin() {
            return throwin;
        }

        public void setThrowin(double throwin) {
            this.throwin = throwin;
        }

        public double getVerticaljump() {
            return verticaljump;
        }

        public void setVerticaljump(double verticaljump) {
            this.verticaljump = verticaljump;
        }

        public double getYoyo() {
            return yoyo;
        }

        public void setYoyo(double yoyo) {
            this.yoyo = yoyo;
        }
    }

    /**
     * One transfer record: fee, remark and transferdate as text, and transfertime and type as
     * ints.
     */
    public static class TransfersBean {

        private String fee;
        private String inteam;
        private String outteam;
        private String remark;
        private String transferdate;
        /**
         * An int stored beside the transferdate string; this class does not relate the two.
         */
        private int transfertime;
        /**
         * An int code whose values are not interpreted here.
         */
        private int type;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getInteam() {
            return inteam;
        }

        public void setInteam(String inteam) {
            this.inteam = inteam;
        }

        public String getOutteam() {
            return outteam;
        }

        public void setOutteam(String outteam) {
            this.outteam = outteam;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTransferdate() {
            return transferdate;
        }

        public void setTransferdate(String transferdate) {
            this.transferdate = transferdate;
        }

        public int getTransfertime() {
            return transfertime;
        }

        public void setTransfertime(int transfertime) {
            this.transfertime = transfertime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
