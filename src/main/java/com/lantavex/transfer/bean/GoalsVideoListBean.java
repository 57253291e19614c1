/*
 * Holds a league's video list for one session. Each VideosBean carries the game and video ids as
 * strings, a collected flag, title, stream url, score, player name, both team names and game time.
 * Title, url, score and player name have setters; the ids, flag, team names and time keep their
 * parsed values.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/video/list/{leagueid}/{gamesession}.
 */
public class GoalsVideoListBean {
    private int resultcode;
    private String msg;
    /**
     * The session number appears once for the whole reply, not on each video.
     */
    private int gamesession;
    private List<VideosBean> videos;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public int getGamesession() {
        return gamesession;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public static class VideosBean {
        /**
         * Ids are Strings here but ints in FocusVideoBean, so code that moves between the two must
         * convert them.
         */
        private String gameid;
        private String videoid;
        private int iscollect;
        private String title;
        /**
         * The address of the clip itself; it is writable, so a holder can replace it after
         * parsing.
         */
        private String url;
        private String score;
        private String playername;
        private String hostteamname;
        private String clientteamname;
        private String gametime;

        public String getGameid() {
            return gameid;
        }

        public String getVideoid() {
            return videoid;
        }

        public int getIscollect() {
            return iscollect;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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

        public String getHostteamname() {
            return hostteamname;
        }

        public String getClientteamname() {
            return clientteamname;
        }

        public String getGametime() {
            return gametime;
        }
    }
}
