package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/list.
 */
public class LeagueBean {
    private int resultcode;
    private String msg;
    private List<LeaguesBean> leagues;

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

    public List<LeaguesBean> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<LeaguesBean> leagues) {
        this.leagues = leagues;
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
        private List<Integer> gamesessions;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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

        public void setLive(int live) {
            this.live = live;
        }

        public List<Integer> getGamesessions() {
            return gamesessions;
        }

        public void setGamesessions(List<Integer> gamesessions) {
            this.gamesessions = gamesessions;
        }
    }
}
