/*
 * Holds one side's pushed player statistics for a game: the game id as a string and a table of
 * rows, each row a list of string cells.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Player statistics of one side of a game, as pushed.
 */
public class PushPlayerDto extends BaseDto {

    private static final long serialVersionUID = 5L;

    private String gameid;
    private List<List<String>> stat;

    public String getGameid() {
        return gameid;
    }

    public List<List<String>> getStat() {
        return stat;
    }
}
