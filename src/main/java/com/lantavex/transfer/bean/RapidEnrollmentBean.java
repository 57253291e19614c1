/*
 * Holds the profile returned by quick sign-in: the token, identity fields and profile details.
 * LoginBean extends this class, so any field added here also appears in the login reply.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of POST user/fastlogin (register or log in by SMS code). Same profile fields as LoginBean,
 * without the update notes.
 */
public class RapidEnrollmentBean {
    private int resultcode;
    private String msg;
    /**
     * No setter, so the token is read exactly as received.
     */
    private String token;
    private String name;
    private String email;
    /**
     * Avatar URL.
     */
    private String logo;
    /**
     * Profile completeness shown as text, e.g. "60%".
     */
    private String integrity;
    private String address;
    private String birthday;
    /**
     * 2 marks a team account.
     */
    private int usertype;
    /**
     * An int code whose values are not defined here; an absent key reads as 0.
     */
    private int sex;
    /**
     * Career code.
     */
    private int type;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    /**
     * Only name, birthday, sex and type have setters, so these are the only fields app code can
     * overwrite.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getLogo() {
        return logo;
    }

    public String getIntegrity() {
        return integrity;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getUsertype() {
        return usertype;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
