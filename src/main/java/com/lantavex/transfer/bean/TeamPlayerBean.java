/*
 * Holds a team's squad reply: a result code, a message and the players grouped by position.
 * PlayersBean compares by jersey number, so each group can be sorted into grid order with a plain
 * sort.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/team/base/player/{teamcode}: the squad in position groups, in the order
 * forwards, midfielders, defenders, goalkeepers, unknown.
 */
public class TeamPlayerBean {

    private int resultcode;
    private String msg;
    /**
     * The outer index is the position group, in the order named above. Each inner list holds that
     * group's players, which are not necessarily sorted.
     */
    private List<List<PlayersBean>> players;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<List<PlayersBean>> getPlayers() {
        return players;
    }

    /**
     * One player of the squad. The natural order is by jersey number, lowest first, which is the
     * order the squad grid shows.
     */
    public static class PlayersBean implements Comparable<PlayersBean> {
        private String name;
        /**
         * Player code, opened as the player's page.
         */
        private String code;
        /**
         * Head picture URL.
         */
        private String logo;
        private int jerseynumber;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getLogo() {
            return logo;
        }

        public int getJerseynumber() {
            return jerseynumber;
        }

        /**
         * Integer.compare cannot overflow the way subtracting the two numbers could. Two players
         * who both wear 7 compare as 0, so a stable sort such as Collections.sort keeps them in
         * the order they were received.
         */
        @Override
        public int compareTo(PlayersBean o) {
            return Integer.compare(jerseynumber, o.jerseynumber);
        }
    }
}
