/*
 * Adds the per-team stat rows of a live game to the result code and message that BaseDto carries.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET live/stat/team/{gameid}. Row 0 is also the score.
 */
public class TeamDto extends BaseDto {

    private static final long serialVersionUID = 4L;

    /**
     * Each inner list is one row of text cells.
     */
    private List<List<String>> teams;

    public List<List<String>> getTeams() {
        return teams;
    }
}
