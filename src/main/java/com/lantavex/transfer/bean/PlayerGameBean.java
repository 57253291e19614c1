package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/player/game/info/{leagueid}/{playercode}; resultcode 999 = no games.
 */
public class PlayerGameBean {
    private int resultcode;
    private String msg;
    private List<GamesBean> games;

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

    public List<GamesBean> getGames() {
        return games;
    }

    public void setGames(List<GamesBean> games) {
        this.games = games;
    }

    public static class GamesBean {
        private int gameid;
        private String league;
        private int gamesession;
        /**
         * "yyyy-MM-dd HH:mm"
         */
        private String gametime;
        private String hostteam;
        private String clientteam;
        private String hostlogo;
        private String clientlogo;
        private String gamescore;
        private int gamestatus;
        private String homecode;
        private String awaycode;
        private int hometeamid;
        private int awayteamid;
        private String time;
        private String weather;
        private int audience;

        public int getGameid() {
            return gameid;
        }

        public void setGameid(int gameid) {
            this.gameid = gameid;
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

        public String getGametime() {
            return gametime;
        }

        public void setGametime(String gametime) {
            this.gametime = gametime;
        }

        public String getHostteam() {
            return hostteam;
        }

        public void setHostteam(String hostteam) {
            this.hostteam = hostteam;
        }

        public String getClientteam() {
            return clientteam;
        }

        public void setClientteam(String clientteam) {
            this.clientteam = clientteam;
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

        public void setClientlogo(String clientlogo) {
            this.clientlogo = clientlogo;
        }

        public String getGamescore() {
            return gamescore;
        }

        public void setGamescore(String gamescore) {
            this.gamescore = gamescore;
        }

        public int getGamestatus() {
            return gamestatus;
        }

        public void setGamestatus(int gamestatus) {
            this.gamestatus = gamestatus;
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
