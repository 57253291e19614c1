/*
 * Adds release notes and a version name to the quick-registration profile. One login reply
 * therefore yields both the profile and the update details, through inherited and own getters.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of POST user/login: the profile of a quick registration, plus the latest app version. resultcode
 * 1000 is success; on success the profile fields are stored in SharedPreferences.
 */
public class LoginBean extends RapidEnrollmentBean {
    /**
     * Release notes of the latest app version.
     */
    private String content;
    /**
     * Name of the latest app version.
     */
    private String version;

    public String getContent() {
        return content;
    }

    public String getVersion() {
        return version;
    }
}
