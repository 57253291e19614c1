/*
 * Holds one page of followed teams and the total page count. Each TeamsBean carries a team code,
 * name, logo, league id and open flag. Setters allow editing all of them except the logo.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET user/focus/team/{page}; resultcode 999 = nothing followed.
 */
public class FocusTeamBean {
    private int resultcode;
    private String msg;
    /**
     * The total number of pages, against which the requested page number can be compared to stop
     * loading more.
     */
    private int totalpage;
    private List<TeamsBean> teams;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public List<TeamsBean> getTeams() {
        // The field itself is returned, not a copy, so changes through this list change the reply
        // object.
        return teams;
    }

    public static class TeamsBean {
        private String teamcode;
        private String teamname;
        private String teamlogo;
        private int leagueid;
        /**
         * 1 = the user's packages cover this league.
         */
        private int open;

        public String getTeamcode() {
            return teamcode;
        }

        public void setTeamcode(String teamcode) {
            this.teamcode = teamcode;
        }

        public String getTeamname() {
            return teamname;
        }

        public void setTeamname(String teamname) {
            this.teamname = teamname;
        }

        public String getTeamlogo() {
            return teamlogo;
        }

        public int getLeagueid() {
            return leagueid;
        }

        public void setLeagueid(int leagueid) {
            this.leagueid = leagueid;
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }
}
