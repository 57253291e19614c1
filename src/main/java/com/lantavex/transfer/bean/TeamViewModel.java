/*
 * Describes one row of the team statistics list. type tells the adapter which group of fields to
 * read: the team names, logos and score for type 1, the two numbers for type 2, the texts for type
 * 3. Fields that the row's type does not use stay null or 0.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * One row of the team statistics list (app-internal): type 1 = header with both teams, 2 = bar
 * comparing leftNum and rightNum, 3 = six texts.
 */
public class TeamViewModel {
    /**
     * Only the values 1, 2 and 3 are described; the setter accepts any int.
     */
    private int type;
    private String hostName;
    private String hostlogo;
    private String guestName;
    private String guestlogo;
    /**
     * score is text, so any format the caller builds is shown unchanged.
     */
    private String score;
    private String title;
    /**
     * leftNum and rightNum are floats, so fractional statistics such as percentages fit without
     * conversion.
     */
    private float leftNum;
    private float rightNum;
    /**
     * The list is expected to hold six strings, but the setter does not check the size.
     */
    private List<String> texts;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostlogo() {
        return hostlogo;
    }

    public void setHostlogo(String hostlogo) {
        this.hostlogo = hostlogo;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getGuestlogo() {
        return guestlogo;
    }

    public void setGuestlogo(String guestlogo) {
        this.guestlogo = guestlogo;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(float leftNum) {
        this.leftNum = leftNum;
    }

    public float getRightNum() {
        return rightNum;
    }

    public void setRightNum(float rightNum) {
        this.rightNum = rightNum;
    }

    public List<String> getTexts() {
        return texts;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }
}
