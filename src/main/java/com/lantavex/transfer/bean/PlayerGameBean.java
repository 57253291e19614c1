/*
 * Holds the games a player took part in within one league. Each GamesBean carries the pairing,
 * logos, score text, status and conditions of one game, read through getters. Only hostlogo and
 * time have setters, so these two can be replaced after the reply is read.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/player/game/info/{leagueid}/{playercode}; resultcode 999 = no games.
 */
public class PlayerGameBean {
    private int resultcode;
    private String msg;
    /**
     * Check resultcode before reading this list; nothing here fills it when no games are found.
     */
    private List<GamesBean> games;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<GamesBean> getGames() {
        return games;
    }

    public static class GamesBean {
        private int gameid;
        private String league;
        /**
         * The session number of the game, an int, while gametime is text.
         */
        private int gamesession;
        /**
         * "yyyy-MM-dd HH:mm"
         */
        private String gametime;
        private String hostteam;
        private String clientteam;
        private String hostlogo;
        private String clientlogo;
        /**
         * Kept as one string as sent and never split into home and away goals here.
         */
        private String gamescore;
        /**
         * An int code; an absent key reads as 0.
         */
        private int gamestatus;
        /**
         * Team codes are strings and team ids are ints, so each side is named in both forms.
         */
        private String homecode;
        private String awaycode;
        private int hometeamid;
        private int awayteamid;
        /**
         * time is separate from gametime and has a setter, so app code can overwrite it.
         */
        private String time;
        private String weather;
        /**
         * A count as an int; 0 when the key is absent.
         */
        private int audience;

        public int getGameid() {
            return gameid;
        }

        public String getLeague() {
            return league;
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

        public int getGamestatus() {
            return gamestatus;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWeather() {
            return weather;
        }

        public int getAudience() {
            return audience;
        }
    }
}
