/*
 * Holds one page of followed games and the total page count. Each GamesBean carries the game id,
 * league name and id, session, start time, host and client names and logos, score, status, home
 * and away codes and numeric team ids, and an open flag. Only league id, host logo and open flag
 * have setters, so only these can be changed after parsing.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET user/focus/gameplan/{page}; resultcode 999 = nothing followed.
 */
public class FosusGameBean {
    private int resultcode;
    private String msg;
    /**
     * The total number of pages, against which the requested page number can be compared to stop
     * loading more.
     */
    private int totalpage;
    private List<GamesBean> games;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public List<GamesBean> getGames() {
        return games;
    }

    /**
     * Each entry is one scheduled game with a status and both sides' names, logos, codes and
     * numeric ids.
     */
    public static class GamesBean {
        private int gameid;
        private String league;
        private int leagueid;
        private int gamesession;
        /**
         * "yyyy-MM-dd HH:mm"
         */
        private String gametime;
        private String hostteam;
        private String clientteam;
        /**
         * Host and client names and logos pair with the home and away codes and ids below as
         * separate fields; nothing here links one pair to the other.
         */
        private String hostlogo;
        private String clientlogo;
        /**
         * The score is held as a string, as received, not split into two numbers.
         */
        private String gamescore;
        private int status;
        private String homecode;
        private String awaycode;
        private int hometeamid;
        private int awayteamid;
        /**
         * 1 = the user's packages cover this league.
         */
        private int open;

        public int getGameid() {
            return gameid;
        }

        public String getLeague() {
            return league;
        }

        public int getLeagueid() {
            return leagueid;
        }

        public void setLeagueid(int leagueid) {
            this.leagueid = leagueid;
        }

        public int getGamesession() {
            return gamesession;
        }

        public String getGametime() {
            return gametime;
        }

        public String getHostteam() {
            return hostteam;
        }

        public String getClientteam() {
            return clientteam;
        }

        public String getHostlogo() {
            return hostlogo;
        }

        public void setHostlogo(String hostlogo) {
            this.hostlogo = hostlogo;
        }

        public String getClientlogo() {
            return clientlogo;
        }

        public String getGamescore() {
            return gamescore;
        }

        public int getStatus() {
            return status;
        }

        public String getHomecode() {
            return homecode;
        }

        public String getAwaycode() {
            return awaycode;
        }

        public int getHometeamid() {
            return hometeamid;
        }

        public int getAwayteamid() {
            return awayteamid;
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }
}
