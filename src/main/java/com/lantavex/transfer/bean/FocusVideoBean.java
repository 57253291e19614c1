/*
 * Holds one page of followed videos and the total page count. Each VideosBean describes one clip:
 * its game and video ids, a collected flag, league, session, both team names, score, player, a
 * label, game time and open flag. Only score, player name, label and open flag have setters; the
 * rest stay as parsed.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET user/focus/video/{page}; resultcode 999 = nothing followed.
 */
public class FocusVideoBean {
    private int resultcode;
    private String msg;
    /**
     * The total number of pages, against which the requested page number can be compared to stop
     * loading more.
     */
    private int totalpage;
    private List<VideosBean> videos;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public static class VideosBean {
        /**
         * gameid and videoid are ints here, while GoalsVideoListBean holds the same kinds of ids
         * as Strings, so moving values between the two needs a conversion.
         */
        private int gameid;
        private int videoid;
        private int iscollect;
        private String league;
        private int gamesession;
        private String hostteam;
        private String clientteam;
        /**
         * The score is kept as a string, exactly as received.
         */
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

        public int getVideoid() {
            return videoid;
        }

        public int getIscollect() {
            return iscollect;
        }

        public String getLeague() {
            return league;
        }

        public int getGamesession() {
            return gamesession;
        }

        public String getHostteam() {
            return hostteam;
        }

        public String getClientteam() {
            return clientteam;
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

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }
}
