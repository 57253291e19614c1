package com.lantavex.transfer.bean;

/**
 * Reply of POST user/login. resultcode 1000 is success; on success the profile fields are stored in
 * SharedPreferences.
 */
public class LoginBean {
    private int resultcode;
    private String msg;
    private String token;
    private String name;
    /**
     * Avatar URL.
     */
    private String logo;
    private String email;
    private String address;
    private String birthday;
    /**
     * Profile completeness shown as text, e.g. "60%".
     */
    private String integrity;
    /**
     * 2 marks a team account.
     */
    private int usertype;
    private int sex;
    /**
     * Career code.
     */
    private int type;
    /**
     * Release notes of the latest app version.
     */
    private String content;
    /**
     * Name of the latest app version.
     */
    private String version;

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

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public String getEmail() {
        return email;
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

    public String getIntegrity() {
        return integrity;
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

    public String getContent() {
        return content;
    }

    public String getVersion() {
        return version;
    }
}
