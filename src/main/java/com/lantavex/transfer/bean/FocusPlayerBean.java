/*
 * Holds one page of followed players and the total page count. Each PlayersBean carries a player
 * code, name, logo, team name, league id and open flag. Setters let callers change an entry in
 * place.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET user/focus/player/{page}; resultcode 999 = nothing followed.
 */
public class FocusPlayerBean {
    private int resultcode;
    private String msg;
    /**
     * The total number of pages, against which the requested page number can be compared to stop
     * loading more.
     */
    private int totalpage;
    private List<PlayersBean> players;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public List<PlayersBean> getPlayers() {
        // The field itself is returned, not a copy, so changes through this list change the reply
        // object.
        return players;
    }

    public static class PlayersBean {
        private String playercode;
        private String playername;
        private String playerlogo;
        private String teamname;
        private int leagueid;
        /**
         * 1 = the user's packages cover this league.
         */
        private int open;

        public String getPlayercode() {
            return playercode;
        }

        public void setPlayercode(String playercode) {
            this.playercode = playercode;
        }

        public String getPlayername() {
            return playername;
        }

        public void setPlayername(String playername) {
            this.playername = playername;
        }

        public String getPlayerlogo() {
            return playerlogo;
        }

        public String getTeamname() {
            return teamname;
        }

        public void setTeamname(String teamname) {
            this.teamname = teamname;
        }

        public int getLeagueid() {
            return leagueid;
        }

        public void setLeagueid(int leagueid) {
            this.leagueid = leagueid;
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }
}
