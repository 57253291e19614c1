package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET user/focus/team/{page}; resultcode 999 = nothing followed.
 */
public class FocusTeamBean {
    private int resultcode;
    private String msg;
    private int totalpage;
    private List<TeamsBean> teams;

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

    public List<TeamsBean> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamsBean> teams) {
        this.teams = teams;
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

        public void setTeamlogo(String teamlogo) {
            this.teamlogo = teamlogo;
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
