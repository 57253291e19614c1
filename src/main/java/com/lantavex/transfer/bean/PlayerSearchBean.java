/*
 * Holds the name search reply: a list of players, each with a name, logo, jersey number and
 * birthday. name, jerseynum and birthday have setters, so entries can be adjusted after they are
 * read.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of POST user/search/name.
 */
public class PlayerSearchBean {
    private int resultcode;
    private String msg;
    private List<PlayersBean> players;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<PlayersBean> getPlayers() {
        return players;
    }

    public static class PlayersBean {
        private String name;
        private String logo;
        /**
         * An int, so an absent jersey number reads as 0 rather than null.
         */
        private int jerseynum;
        /**
         * Kept as text and not parsed into a date here.
         */
        private String birthday;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public int getJerseynum() {
            return jerseynum;
        }

        public void setJerseynum(int jerseynum) {
            this.jerseynum = jerseynum;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
    }
}
