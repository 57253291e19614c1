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

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<GameplansBean> getGameplans() {
        return gameplans;
    }

    public void setGameplans(List<GameplansBean> gameplans) {
        this.gameplans = gameplans;
    }

    public static class GameplansBean {
        private int gamesession;
        private List<GamesBean> games;

        public int getGamesession() {
            return gamesession;
        }

        public void setGamesession(int gamesession) {
            this.gamesession = gamesession;
        }

        public List<GamesBean> getGames() {
            return games;
        }

        public void setGames(List<GamesBean> games) {
            this.games = games;
        }

        public static class GamesBean {
            private int gameid;
            private int iscollect;
            private String hostteamname;
            private String clientteamname;
            private String hostteamlogo;
            private String clientteamlogo;
            private String hostteamcode;
            private String clientteamcode;
            private int hometeamid;
            private int awayteamid;
            /**
             * "yyyy-MM-dd HH:mm"
             */
            private String gametime;
            private String score;
            private String halfscore;
            /**
             * 1 shows the half-time score, 2 the score (or "VS").
             */
            private int status;
            private int live;
            private String time;
            private String weather;
            private int audience;
            private String videourl;
            /**
             * Empty hides the collection button.
             */
            private String collectionurl;

            public int getGameid() {
                return gameid;
            }

            public void setGameid(int gameid) {
                this.gameid = gameid;
            }

            public int getIscollect() {
                return iscollect;
            }

            public void setIscollect(int iscollect) {
                this.iscollect = iscollect;
            }

            public String getHostteamname() {
                return hostteamname;
            }

            public void setHostteamname(String hostteamname) {
                this.hostteamname = hostteamname;
            }

            public String getClientteamname() {
                return clientteamname;
            }

            public void setClientteamname(String clientteamname) {
                this.clientteamname = clientteamname;
            }

            public String getHostteamlogo() {
                return hostteamlogo;
            }

            public void setHostteamlogo(String hostteamlogo) {
                this.hostteamlogo = hostteamlogo;
            }

            public String getClientteamlogo() {
                return clientteamlogo;
            }

            public void setClientteamlogo(String clientteamlogo) {
                this.clientteamlogo = clientteamlogo;
            }

            public String getHostteamcode() {
                return hostteamcode;
            }

            public void setHostteamcode(String hostteamcode) {
                this.hostteamcode = hostteamcode;
            }

            public String getClientteamcode() {
                return clientteamcode;
            }

            public void setClientteamcode(String clientteamcode) {
                this.clientteamcode = clientteamcode;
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

            public String getGametime() {
                return gametime;
            }

            public void setGametime(String gametime) {
                this.gametime = gametime;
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

            public void setHalfscore(String halfscore) {
                this.halfscore = halfscore;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getLive() {
                return live;
            }

            public void setLive(int live) {
                this.live = live;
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

            public String getVideourl() {
                return videourl;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }

            public String getCollectionurl() {
                return collectionurl;
            }

            public void setCollectionurl(String collectionurl) {
                this.collectionurl = collectionurl;
            }
        }
    }
}
