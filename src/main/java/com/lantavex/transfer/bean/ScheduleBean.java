/*
 * Holds a league schedule as games grouped by session: each GameplansBean in gameplans has its
 * session number and the GamesBean rows of that session. A game row carries both teams by name,
 * logo, code and id, along with time, score texts, status, live flag, links, weather and audience.
 * Only score and time have setters, so app code can rewrite them; everything else stays as read.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/gameplan/{leagueid}/{gamesession}.
 */
public class ScheduleBean {
    private int resultcode;
    private String msg;
    private List<GameplansBean> gameplans;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<GameplansBean> getGameplans() {
        return gameplans;
    }

    public static class GameplansBean {
        /**
         * The session these games belong to; gameplans holds one entry per session in the reply.
         */
        private int gamesession;
        private List<GamesBean> games;

        public int getGamesession() {
            return gamesession;
        }

        public List<GamesBean> getGames() {
            return games;
        }

        public static class GamesBean {
            private int gameid;
            /**
             * The follow state as an int; an absent key reads as 0.
             */
            private int iscollect;
            private String hostteamname;
            private String clientteamname;
            private String hostteamlogo;
            private String clientteamlogo;
            /**
             * Team codes are strings and hometeamid/awayteamid are ints, so each side is named
             * both ways.
             */
            private String hostteamcode;
            private String clientteamcode;
            private int hometeamid;
            private int awayteamid;
            /**
             * "yyyy-MM-dd HH:mm"
             */
            private String gametime;
            /**
             * score and halfscore stay as text and are never parsed into goal counts here.
             */
            private String score;
            private String halfscore;
            /**
             * 1 shows the half-time score, 2 the score (or "VS").
             */
            private int status;
            /**
             * An int flag; 0 when the key is absent.
             */
            private int live;
            /**
             * Has a setter, unlike gametime, so app code can replace it after reading.
             */
            private String time;
            private String weather;
            private int audience;
            /**
             * No setter; an absent key leaves it null.
             */
            private String videourl;
            /**
             * Empty hides the collection button.
             */
            private String collectionurl;

            public int getGameid() {
                return gameid;
            }

            public int getIscollect() {
                return iscollect;
            }

            public String getHostteamname() {
                return hostteamname;
            }

            public String getClientteamname() {
                return clientteamname;
            }

            public String getHostteamlogo() {
                return hostteamlogo;
            }

            public String getClientteamlogo() {
                return clientteamlogo;
            }

            public String getHostteamcode() {
                return hostteamcode;
            }

            public String getClientteamcode() {
                return clientteamcode;
            }

            public int getHometeamid() {
                return hometeamid;
            }

            public int getAwayteamid() {
                return awayteamid;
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

            public String getHalfscore() {
                return halfscore;
            }

            public int getStatus() {
                return status;
            }

            public int getLive() {
                return live;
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

            public String getVideourl() {
                return videourl;
            }

            public String getCollectionurl() {
                return collectionurl;
            }
        }
    }
}
