/*
 * Adds a game id, a score string and a list of event rows to the shared result header, where each
 * row is a list of strings read by index.
 */
package com.lantavex.transfer.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of GET live/event/{gameid}, also pushed. Each event row holds at least 8 strings: [0] type,
 * [2] player, [3] time, [4] goal type, [7] player taken off.
 */
public class EventsDto extends BaseDto {

    private static final long serialVersionUID = 3L;

    private String gameid;
    private String score;
    private ArrayList<List<String>> events;

    public String getGameid() {
        return gameid;
    }

    public String getScore() {
        return score;
    }

    /**
     * Score is the only field with a setter, so a holder can update the score in place as the game
     * goes on.
     */
    public void setScore(String score) {
        this.score = score;
    }

    public ArrayList<List<String>> getEvents() {
        return events;
    }
}
