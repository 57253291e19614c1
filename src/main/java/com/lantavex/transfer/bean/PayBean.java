/*
 * Mirrors the JSON object that Gson reads from the pay order content. Its seven string fields, all
 * read through getters, hold the values of the WeChat pay request.
 */
package com.lantavex.transfer.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay request that PayOrderBean.content carries as JSON, copied into a PayReq.
 */
public class PayBean {

    /**
     * Every value is a String, timestamp included, so each is passed on as text without number
     * parsing.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * JSON key "package", a Java keyword.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
