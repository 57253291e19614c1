/*
 * Holds a name search over both players and teams. TeamsBean adds no fields to PlayersBean, so a
 * team row is read with the same getters and differs only in having an empty playercode. Every row
 * field has a setter, so rows can be built or changed by app code as well as read from the reply.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of POST league/search/name. Team rows carry the same fields as player rows, with an empty
 * playercode. Either list may be null.
 */
public class SearchBean {
    private int resultcode;
    private String msg;
    private List<PlayersBean> players;
    private List<TeamsBean> teams;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<PlayersBean> getPlayers() {
        return players;
    }

    public List<TeamsBean> getTeams() {
        return teams;
    }

    public static class PlayersBean {
        private String name;
        private String teamname;
        private String teamcode;
        private String leaguecode;
        private String playercode;
        /**
         * leagueid is an int, while leaguecode and teamcode are string codes, so the league is
         * kept in both forms.
         */
        private int leagueid;
        /**
         * 0 = not covered by the user's packages; tip says why.
         */
        private int open;
        private String tip;
        /**
         * An int, so a missing jersey number reads as 0.
         */
        private int jerseynum;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeamname() {
            return teamname;
        }

        public void setTeamname(String teamname) {
            this.teamname = teamname;
        }

        public String getTeamcode() {
            return teamcode;
        }

        public void setTeamcode(String teamcode) {
            this.teamcode = teamcode;
        }

        public String getLeaguecode() {
            return leaguecode;
        }

        public void setLeaguecode(String leaguecode) {
            this.leaguecode = leaguecode;
        }

        public String getPlayercode() {
            return playercode;
        }

        public void setPlayercode(String playercode) {
            this.playercode = playercode;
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

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public int getJerseynum() {
            return jerseynum;
        }

        public void setJerseynum(int jerseynum) {
            this.jerseynum = jerseynum;
        }
    }

    /**
     * Same fields as PlayersBean; the separate type keeps the teams list typed apart from the
     * players list.
     */
    public static class TeamsBean extends PlayersBean {
    }
}
