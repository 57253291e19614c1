/*
 * Holds a team schedule result: a result code, a message, a default month string and a list of
 * game plans. Each plan pairs a gamedata string with the games under it. Each game carries both
 * teams' names, codes, ids, logos, line-ups and scores, plus match details such as referee,
 * weather, audience and times. Callers walk from the response to its plans and then to each plan's
 * games, and either list may be null until set. There is no logic beyond plain field access.
 */
package com.lantavex.transfer.bean;

import java.util.List;

public class TeamSchedulBean {
    private int resultcode;
    private String msg;
    /**
     * Held as text, and nothing here checks that it matches any plan's gamedata.
     */
    private String defaultmonth;
    /**
     * Null until set. getGameplans returns the stored list itself, so edits made through it change
     * this bean.
     */
    private List<GameplansBean> gameplans;

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDefaultmonth() {
        return defaultmonth;
    }

    public void setDefaultmonth(String defaultmonth) {
        this.defaultmonth = defaultmonth;
    }

    public List<GameplansBean> getGameplans() {
        return gameplans;
    }

    public void setGameplans(List<GameplansBean> gameplans) {
        this.gameplans = gameplans;
    }

    /**
     * One group: a gamedata string and the games listed under it.
     */
    public static class GameplansBean {
        private String gamedata;
        /**
         * May be null until set, so check it before iterating.
         */
        private List<GamesBean> games;

        public String getGamedata() {
            return gamedata;
        }

        public void setGamedata(String gamedata) {
            this.gamedata = gamedata;
        }

        public List<GamesBean> getGames() {
            return games;
        }

        public void setGames(List<GamesBean> games) {
            this.games = games;
        }

        /**
         * One match. Team fields come in host/client pairs for names, logos, line-ups and scores,
         * and in home/away pairs for codes and ids. Callers must pair hometeamid with homecode and
         * awayteamid with awaycode.
         */
        public static class GamesBean {
            private String league;
            private String awaycode;
            private int awayteamid;
            private String clientlineup;
            private String clientlogo;
            /**
             * Scores are doubles, so a score of 2 prints as 2.0 unless it is formatted. gamescore
             * holds a separate text form, and nothing keeps the two in step.
             */
            private double clientscore;
            private String clientteam;
            private String homecode;
            private int hometeamid;
            private String hostlineup;
            private String hostlogo;
            private double hostscore;
            private String hostteam;
            /**
             * audience, gamesession, gamestatus, iscollect and gameid read 0 until set, so 0 also
             * stands for a missing value.
             */
            private int audience;
            /**
             * gametime, systemdate, time and week are raw strings, so comparing or sorting games
             * by them compares text, not dates.
             */
            private String gametime;
            private String systemdate;
            private String time;
            private String referee;
            private int gamesession;
            private String week;
            private String weather;
            private int gamestatus;
            /**
             * A per-game int flag, separate from anything held at response level.
             */
            private int iscollect;
            private int gameid;
            private String gamescore;

            public int getGameid() {
                return gameid;
            }

            public void setGameid(int gameid) {
                this.gameid = gameid;
            }

            public int getGamestatus() {
                return gamestatus;
            }

            public void setGamestatus(int gamestatus) {
                this.gamestatus = gamestatus;
            }

            public String getReferee() {
                return referee;
            }

            public void setReferee(String referee) {
                this.referee = referee;
            }

            public String getLeague() {
                return league;
            }

            public void setLeague(String league) {
                this.league = league;
            }

            public int getGamesession() {
                return gamesession;
            }

            public void setGamesession(int gamesession) {
                this.gamesession = gamesession;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getHostteam() {
                return hostteam;
            }

            public void setHostteam(String hostteam) {
                this.hostteam = hostteam;
            }

            public String getHostlogo() {
                return hostlogo;
            }

            public void setHostlogo(String hostlogo) {
                this.hostlogo = hostlogo;
            }

            public double getHostscore() {
                return hostscore;
            }

            public void setHostscore(double hostscore) {
                this.hostscore = hostscore;
            }

            public String getHostlineup() {
                return hostlineup;
            }

            public void setHostlineup(String hostlineup) {
                this.hostlineup = hostlineup;
            }

            public String getClientteam() {
                return clientteam;
            }

            public void setClientteam(String clientteam) {
                this.clientteam = clientteam;
            }

            public String getClientlogo() {
                return clientlogo;
            }

            public void setClientlogo(String clientlogo) {
                this.clientlogo = clientlogo;
            }

            public double getClientscore() {
                return clientscore;
            }

            public void setClientscore(double clientscore) {
                this.clientscore = clientscore;
            }

            public String getClientlineup() {
                return clientlineup;
            }

            public void setClientlineup(String clientlineup) {
                this.clientlineup = clientlineup;
            }

            public String getGamescore() {
                return gamescore;
            }

            public void setGamescore(String gamescore) {
                this.gamescore = gamescore;
            }

            public String getGametime() {
                return gametime;
            }

            public void setGametime(String gametime) {
                this.gametime = gametime;
            }

            public int getIscollect() {
                return iscollect;
            }

            public void setIscollect(int iscollect) {
                this.iscollect = iscollect;
            }

            public String getHomecode() {
                return homecode;
            }

            public void setHomecode(String homecode) {
                this.homecode = homecode;
            }

            public String getAwaycode() {
                return awaycode;
            }

            public void setAwaycode(String awaycode) {
                this.awaycode = awaycode;
            }

            public int getHometeamid() {
                return hometeamid;
            }

            public void setHometeamid(int hometeamid) {
                this.hometeamid = hometeamid;
            }

            public int getAwayteamid() {
                return awayteamid;
            }

            public void setAwayteamid(int awayteamid) {
                this.awayteamid = awayteamid;
            }

            public String getSystemdate() {
                return systemdate;
            }

            public void setSystemdate(String systemdate) {
                this.systemdate = systemdate;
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

            public void setWeather(String weather) {
                this.weather = weather;
            }

            public int getAudience() {
                return audience;
            }

            public void setAudience(int audience) {
                this.audience = audience;
            }
        }
    }
}
