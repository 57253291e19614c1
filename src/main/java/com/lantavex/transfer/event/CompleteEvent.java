/*
 * Carries the id of the league that the schedule page switches to. The value is fixed once the
 * event is built.
 */
package com.lantavex.transfer.event;

/**
 * 赛程页切换联赛
 */
public class CompleteEvent {
    private int leagueid;

    public CompleteEvent(int leagueid) {
        this.leagueid = leagueid;
    }

    public int getLeagueid() {
        return leagueid;
    }
}
