/*
 * Holds the header data for one team: name, code, id and logo, the league name, code, id and rank,
 * an average age, an int flag, the result code and message, and a nested detail block. The detail
 * block mixes one float with text fields for coach, home, line-ups, and parallel host and client
 * values. There is no logic; every accessor reads or writes exactly one field.
 */
package com.lantavex.transfer.bean;

public class TeamInfoHead {

    /**
     * Separate from the avgage inside InfoBean. Setting one leaves the other unchanged, so callers
     * must choose which one to show.
     */
    private String avgage;
    private String teamlogo;
    /**
     * Null until set, so callers must check it before reading any detail field.
     */
    private InfoBean info;
    private String league;
    private String leaguecode;
    /**
     * leagueid is numeric while leaguecode and league are text. All three are set independently,
     * and nothing keeps them consistent.
     */
    private int leagueid;
    /**
     * An int that stays 0 until set, so 0 cannot be told apart from a value that was never
     * supplied.
     */
    private int leaguerank;
    private String msg;
    private int resultcode;
    private String teamcode;
    private int teamid;
    private String teamname;
    /**
     * A plain int flag, 0 by default.
     */
    private int iscollect;

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public String getAvgage() {
        return avgage;
    }

    public void setAvgage(String avgage) {
        this.avgage = avgage;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getLeaguecode() {
        return leaguecode;
    }

    public void setLeaguecode(String leaguecode) {
        this.leaguecode = leaguecode;
    }

    public int getLeagueid() {
        return leagueid;
    }

    public void setLeagueid(int leagueid) {
        this.leagueid = leagueid;
    }

    public int getLeaguerank() {
        return leaguerank;
    }

    public void setLeaguerank(int leaguerank) {
        this.leaguerank = leaguerank;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getTeamcode() {
        return teamcode;
    }

    public void setTeamcode(String teamcode) {
        this.teamcode = teamcode;
    }

    public int getTeamid() {
        return teamid;
    }

    public void setTeamid(int teamid) {
        this.teamid = teamid;
    }

    public String getTeamlogo() {
        return teamlogo;
    }

    public void setTeamlogo(String teamlogo) {
        this.teamlogo = teamlogo;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    /**
     * Detail block. Every value here except worth is a string, so numeric-looking values such as
     * the goal and lost counts must be parsed before any arithmetic.
     */
    public static class InfoBean {
        private String nearlineup;
        private String hostwinlv;
        /**
         * The only numeric field in this block. As a float it keeps about seven significant
         * digits, so large values lose their low digits.
         */
        private float worth;
        private String coach;
        private String home;
        private String avgage;
        /**
         * Host and client values sit in parallel fields with matching suffixes (sessscore,
         * sessgoal, sesslost), and nothing ties a pair together.
         */
        private String hostsessscore;
        private String hostsessgoal;
        private String hostsesslost;
        private String clientsessscore;
        private String clientsessgoal;
        private String clientsesslost;
        private String clientwinlv;
        private String commlineup;

        public String getAvgage() {
            return avgage;
        }

        public void setAvgage(String avgage) {
            this.avgage = avgage;
        }

        public String getClientsessgoal() {
            return clientsessgoal;
        }

        public void setClientsessgoal(String clientsessgoal) {
            this.clientsessgoal = clientsessgoal;
        }

        public String getClientsesslost() {
            return clientsesslost;
        }

        public void setClientsesslost(String clientsesslost) {
            this.clientsesslost = clientsesslost;
        }

        public String getClientsessscore() {
            return clientsessscore;
        }

        public void setClientsessscore(String clientsessscore) {
            this.clientsessscore = clientsessscore;
        }

        public String getClientwinlv() {
            return clientwinlv;
        }

        public void setClientwinlv(String clientwinlv) {
            this.clientwinlv = clientwinlv;
        }

        public String getCoach() {
            return coach;
        }

        public void setCoach(String coach) {
            this.coach = coach;
        }

        public String getCommlineup() {
            return commlineup;
        }

        public void setCommlineup(String commlineup) {
            this.commlineup = commlineup;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getHostsessgoal() {
            return hostsessgoal;
        }

        public void setHostsessgoal(String hostsessgoal) {
            this.hostsessgoal = hostsessgoal;
        }

        public String getHostsesslost() {
            return hostsesslost;
        }

        public void setHostsesslost(String hostsesslost) {
            this.hostsesslost = hostsesslost;
        }

        public String getHostsessscore() {
            return hostsessscore;
        }

        public void setHostsessscore(String hostsessscore) {
            this.hostsessscore = hostsessscore;
        }

        public String getHostwinlv() {
            return hostwinlv;
        }

        public void setHostwinlv(String hostwinlv) {
            this.hostwinlv = hostwinlv;
        }

        public String getNearlineup() {
            return nearlineup;
        }

        public void setNearlineup(String nearlineup) {
            this.nearlineup = nearlineup;
        }

        public float getWorth() {
            return worth;
        }

        public void setWorth(float worth) {
            this.worth = worth;
        }
    }
}
