/*
 * Holds a pre-order reply: goods id, discount tip text, the realmoney and initmoney amounts, and
 * resultcode and msg status fields, with plain getters and setters only.
 */
package com.lantavex.transfer.bean;

public class PreOrderBean {

    private int goodsid;
    private String discounttips;
    private int resultcode;
    private String msg;
    /**
     * Both amounts are ints with no unit stated, and no method works out their difference.
     */
    private int realmoney;
    private int initmoney;

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public String getDiscounttips() {
        return discounttips;
    }

    public void setDiscounttips(String discounttips) {
        this.discounttips = discounttips;
    }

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

    public int getRealmoney() {
        return realmoney;
    }

    public void setRealmoney(int realmoney) {
        this.realmoney = realmoney;
    }

    public int getInitmoney() {
        return initmoney;
    }

    public void setInitmoney(int initmoney) {
        this.initmoney = initmoney;
    }
}
