/*
 * Holds the league list reply: a result code and message around a list of LeaguesBean entries,
 * each with an id, name, logo, type, live flag and the session numbers of its games.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/list.
 */
public class LeagueBean {
    private int resultcode;
    private String msg;
    /**
     * Read only after checking resultcode; no code here fills this list.
     */
    private List<LeaguesBean> leagues;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<LeaguesBean> getLeagues() {
        return leagues;
    }

    public static class LeaguesBean {
        private int id;
        private String name;
        private String logo;
        private int type;
        /**
         * 1 = shows the live badge.
         */
        private int live;
        /**
         * Session numbers as boxed Integers, in the order the reply lists them.
         */
        private List<Integer> gamesessions;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * name and type are the only fields with setters, so app code can change only these two
         * after the reply is read.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getLive() {
            return live;
        }

        public List<Integer> getGamesessions() {
            return gamesessions;
        }
    }
}
