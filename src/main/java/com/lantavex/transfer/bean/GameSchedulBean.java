/*
 * Holds the schedule reply: a result code, a message, the server's current day and a list of day
 * blocks. Each DatasBean pairs a date string and an edge flag with that day's games. Each
 * GameplansBean carries one game's teams, logos, league, session, start time, score, status,
 * minute played, live and collected flags, time, weather, attendance, and team codes and ids. Only
 * host logo, score and time have setters.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET game/gameplan/{leagueid}/{date}/{type}: blocks of games by date.
 */
public class GameSchedulBean {
    private int resultcode;
    private String msg;
    /**
     * "yyyy-MM-dd"
     */
    private String systemdate;
    /**
     * The blocks appear in the order received; each block carries its own date and edge flag.
     */
    private List<DatasBean> datas;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getSystemdate() {
        return systemdate;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * At least 11 characters; the first 11 are sent back as the date of the next page.
         */
        private String gamedate;
        /**
         * 1 = no earlier block, 2 = no later block.
         */
        private int lastflag;
        /**
         * The games of one block, each with its own start time and status.
         */
        private List<GameplansBean> gameplans;

        public String getGamedate() {
            return gamedate;
        }

        public int getLastflag() {
            return lastflag;
        }

        public List<GameplansBean> getGameplans() {
            return gameplans;
        }

        /**
         * One scheduled game. hostname and clientname are the two teams' display names, paired
         * with hostlogo and clientlogo.
         */
        public static class GameplansBean {
            private int gameid;
            private String hostname;
            private String clientname;
            private String hostlogo;
            private String clientlogo;
            private String league;
            /**
             * Numeric session of the league that this game belongs to.
             */
            private int gamesession;
            /**
             * "yyyy-MM-dd HH:mm"
             */
            private String gametime;
            /**
             * null = no score background; empty = the time is shown instead.
             */
            private String score;
            /**
             * 0 not started, 1 in progress, 2 finished, 3 live (minute in playingtime), 4 data.
             */
            private int gamestatus;
            /**
             * Read together with gamestatus; on its own the number says nothing about the game's
             * state.
             */
            private int playingtime;
            private int live;
            private int iscollect;
            /**
             * A separate string from gametime, and writable through setTime, so the shown text can
             * be changed without touching the start time.
             */
            private String time;
            private String weather;
            /**
             * Attendance as an int; a missing value is left at the Java default of 0.
             */
            private int audience;
            private String homecode;
            private String awaycode;
            /**
             * The numeric team ids sit next to the string codes above; both pairs are kept as they
             * arrive, with no link between them here.
             */
            private int hometeamid;
            private int awayteamid;

            public int getGameid() {
                return gameid;
            }

            public String getHostname() {
                return hostname;
            }

            public String getClientname() {
                return clientname;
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

            public String getLeague() {
                return league;
            }

            public int getGamesession() {
                return gamesession;
            }

            public String getGametime() {
                return gametime;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getGamestatus() {
                return gamestatus;
            }

            public int getPlayingtime() {
                return playingtime;
            }

            public int getLive() {
                return live;
            }

            public int getIscollect() {
                return iscollect;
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
        }
    }
}
