/*
 * Carries a team's new follow state together with its id. The team id is a String, while
 * PlayerEvent uses an int for the player id.
 */
package com.lantavex.transfer.event;

/**
 * 球队关注状态变化
 */
public class FocusEvent {
    /**
     * The values mean followed or not followed, in the same sense as the other iscollect fields in
     * this code.
     */
    private int iscollect;
    private String teamid;

    public FocusEvent(int iscollect, String teamid) {
        this.iscollect = iscollect;
        this.teamid = teamid;
    }

    public int getIscollect() {
        return iscollect;
    }

    public String getTeamid() {
        return teamid;
    }
}
