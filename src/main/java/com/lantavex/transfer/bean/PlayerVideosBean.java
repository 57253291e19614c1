/*
 * Holds one page of a player's videos: the paging counters page and totalpage, the player id, the
 * skill name, and a VideoBean list, next to the resultcode and msg status fields. It has plain
 * getters and setters only, so nothing ties page to totalpage or checks resultcode before video is
 * read.
 */
package com.lantavex.transfer.bean;

import java.util.List;

public class PlayerVideosBean {

    private String msg;
    /**
     * Nothing here keeps page within 1 to totalpage; a caller paging forward must compare the two
     * itself.
     */
    private int page;
    private int playerid;
    private int resultcode;
    private String skillname;
    private int totalpage;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<VideoBean> video;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPlayerid() {
        return playerid;
    }

    public void setPlayerid(int playerid) {
        this.playerid = playerid;
    }

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getSkillname() {
        return skillname;
    }

    public void setSkillname(String skillname) {
        this.skillname = skillname;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    /**
     * Same fields as SkillVideoBean.VideoBean but a separate type, so lists of the two cannot be
     * assigned to each other.
     */
    public static class VideoBean {

        private String clientteam;
        private String gameid;
        /**
         * An int, while gameid and leagueid are strings; an unset session reads as 0.
         */
        private int gamesession;
        private String gametime;
        private String hostteam;
        /**
         * An int flag per video; no value is interpreted here.
         */
        private int iscollect;
        private String leagueid;
        /**
         * Kept as text; it is not split or parsed into numbers here.
         */
        private String score;
        private String title;
        private String videoid;
        /**
         * Stored as given, with no format check.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClientteam() {
            return clientteam;
        }

        public void setClientteam(String clientteam) {
            this.clientteam = clientteam;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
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

        public int getIscollect() {
            return iscollect;
        }

        public void setIscollect(int iscollect) {
            this.iscollect = iscollect;
        }

        public String getLeagueid() {
            return leagueid;
        }

        public void setLeagueid(String leagueid) {
            this.leagueid = leagueid;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }


        public String getVideoid() {
            return videoid;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }
    }
}
