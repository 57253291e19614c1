package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET user/focus/gameplan/{page}; resultcode 999 = nothing followed.
 */
public class FosusGameBean {
    private int resultcode;
    private String msg;
    private int totalpage;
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

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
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
        private int leagueid;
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

        public void setGameid(int gameid) {
            this.gameid = gameid;
        }

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }
}
