/*
 * Adds a game id and teams, held as a list of string lists, to BaseDto's fields; serialVersionUID
 * fixes the version id of its serialized form.
 */
package com.lantavex.transfer.bean;

import java.util.List;

public class PushTeamDto extends BaseDto {

	private static final long serialVersionUID = -107388888530307534L;
	
	private String gameid;
	private List<List<String>> teams;
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public List<List<String>> getTeams() {
		return teams;
	}
	public void setTeams(List<List<String>> teams) {
		this.teams = teams;
	}
}
