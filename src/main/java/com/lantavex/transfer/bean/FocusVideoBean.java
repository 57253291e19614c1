package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET user/focus/video/{page}; resultcode 999 = nothing followed.
 */
public class FocusVideoBean {
    private int resultcode;
    private String msg;
    private int totalpage;
    private List<VideosBean> videos;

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

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    public static class VideosBean {
        private int gameid;
        private int videoid;
        private int iscollect;
        private String league;
        private int gamesession;
        private String hostteam;
        private String clientteam;
        private String score;
        private String playername;
        /**
         * A label shown as it is.
         */
        private String type;
        private String gametime;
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

        public int getVideoid() {
            return videoid;
        }

        public void setVideoid(int videoid) {
            this.videoid = videoid;
        }

        public int getIscollect() {
            return iscollect;
        }

        public void setIscollect(int iscollect) {
            this.iscollect = iscollect;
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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getPlayername() {
            return playername;
        }

        public void setPlayername(String playername) {
            this.playername = playername;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGametime() {
            return gametime;
        }

        public void setGametime(String gametime) {
            this.gametime = gametime;
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }
}
