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

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<PlayersBean> getPlayers() {
        return players;
    }

    public void setPlayers(List<PlayersBean> players) {
        this.players = players;
    }

    public static class PlayersBean {
        private String name;
        private String logo;
        private int jerseynum;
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

        public void setLogo(String logo) {
            this.logo = logo;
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
