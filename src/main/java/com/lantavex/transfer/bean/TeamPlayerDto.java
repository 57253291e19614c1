/*
 * Adds two tables of player rows, one per side, and a time string to what BaseDto supplies. Each
 * inner list is one row of text values.
 */
package com.lantavex.transfer.bean;

import java.util.List;

public class TeamPlayerDto extends BaseDto{

    /**
     * Java serialization checks this value against a stored form, so changing it makes earlier
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = -7884702229398230329L;


    private List<List<String>> hostTeamPlayers;


    private List<List<String>> clientTeamPlayers;

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<List<String>> getHostTeamPlayers() {
        return hostTeamPlayers;
    }

    public void setHostTeamPlayers(
            List<List<String>> hostTeamPlayers) {
        this.hostTeamPlayers = hostTeamPlayers;
    }

    public List<List<String>> getClientTeamPlayers() {
        return clientTeamPlayers;
    }

    public void setClientTeamPlayers(List<List<String>> clientTeamPlayers) {
        this.clientTeamPlayers = clientTeamPlayers;
    }

}
