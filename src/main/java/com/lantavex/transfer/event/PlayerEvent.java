/*
 * Carries a player's id and new follow state. Both are fixed at construction, so a subscriber
 * reads exactly what the poster sent.
 */
package com.lantavex.transfer.event;

/**
 * 球员关注状态变化
 */
public class PlayerEvent {
    private int playerid;
    private int iscollect;

    public PlayerEvent(int playerid, int iscollect) {
        this.playerid = playerid;
        this.iscollect = iscollect;
    }

    public int getPlayerid() {
        return playerid;
    }

    public int getIscollect() {
        return iscollect;
    }
}
