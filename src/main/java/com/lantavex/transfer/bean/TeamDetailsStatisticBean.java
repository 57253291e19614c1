/*
 * Holds a team-statistics result: a result code and a message, then a match header with both
 * sides' names, logos, score, playing time and status, and one statistic block per side. Each
 * side's block holds only four list fields of text values: two flat lists and two lists of rows,
 * with no player list. Host and client blocks are separate classes with identical fields. Nothing
 * here computes or checks any value.
 */
package com.lantavex.transfer.bean;

import java.util.List;

public class TeamDetailsStatisticBean  {

    private int resultcode;
    private String msg;
    /**
     * Null until set, so check it before reaching the header or either side.
     */
    private TeamstatisticsBean teamstatistics;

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

    public TeamstatisticsBean getTeamstatistics() {
        return teamstatistics;
    }

    public void setTeamstatistics(TeamstatisticsBean teamstatistics) {
        this.teamstatistics = teamstatistics;
    }

    /**
     * The header fields match the player-statistics header. This class carries no players, only
     * per-side tables.
     */
    public static class TeamstatisticsBean {
        private String hostname;
        private String hostlogo;
        private String clientname;
        private String clientlogo;
        /**
         * The score is kept as one string rather than per-side numbers.
         */
        private String score;
        /**
         * Stays 0 until a setter stores a value, as does status, so 0 also covers a value that was
         * never supplied.
         */
        private int playingtime;
        private int status;
        private HostteamBean hostteam;
        private ClientteamBean clientteam;

        public String getHostname() {
            return hostname;
        }

        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        public String getHostlogo() {
            return hostlogo;
        }

        public void setHostlogo(String hostlogo) {
            this.hostlogo = hostlogo;
        }

        public String getClientname() {
            return clientname;
        }

        public void setClientname(String clientname) {
            this.clientname = clientname;
        }

        public String getClientlogo() {
            return clientlogo;
        }

        public void setClientlogo(String clientlogo) {
            this.clientlogo = clientlogo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getPlayingtime() {
            return playingtime;
        }

        public void setPlayingtime(int playingtime) {
            this.playingtime = playingtime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public HostteamBean getHostteam() {
            return hostteam;
        }

        public void setHostteam(HostteamBean hostteam) {
            this.hostteam = hostteam;
        }

        public ClientteamBean getClientteam() {
            return clientteam;
        }

        public void setClientteam(ClientteamBean clientteam) {
            this.clientteam = clientteam;
        }

        /**
         * Team-level form of the lists carried per player in the player-statistics bean, with no
         * mixed-type basic-data table.
         */
        public static class HostteamBean {
            /**
             * Getters return the stored list itself, so edits made through them change this bean.
             */
            private List<String> attack3zone;
            private List<String> threezone;
            /**
             * Each inner list is one row of text values that callers parse as needed.
             */
            private List<List<String>> passdirection;
            private List<List<String>> passdistance;

            public List<String> getAttack3zone() {
                return attack3zone;
            }

            public void setAttack3zone(List<String> attack3zone) {
                this.attack3zone = attack3zone;
            }

            public List<String> getThreezone() {
                return threezone;
            }

            public void setThreezone(List<String> threezone) {
                this.threezone = threezone;
            }

            public List<List<String>> getPassdirection() {
                return passdirection;
            }

            public void setPassdirection(List<List<String>> passdirection) {
                this.passdirection = passdirection;
            }

            public List<List<String>> getPassdistance() {
                return passdistance;
            }

            public void setPassdistance(List<List<String>> passdistance) {
                this.passdistance = passdistance;
            }
        }

        /**
         * Same fields as HostteamBean but a distinct type, so a method written for one side does
         * not accept the other.
         */
        public static class ClientteamBean {
            private List<String> attack3zone;
            private List<String> threezone;
            private List<List<String>> passdirection;
            private List<List<String>> passdistance;

            public List<String> getAttack3zone() {
                return attack3zone;
            }

            public void setAttack3zone(List<String> attack3zone) {
                this.attack3zone = attack3zone;
            }

            public List<String> getThreezone() {
                return threezone;
            }

            public void setThreezone(List<String> threezone) {
                this.threezone = threezone;
            }

            public List<List<String>> getPassdirection() {
                return passdirection;
            }

            public void setPassdirection(List<List<String>> passdirection) {
                this.passdirection = passdirection;
            }

            public List<List<String>> getPassdistance() {
                return passdistance;
            }

            public void setPassdistance(List<List<String>> passdistance) {
                this.passdistance = passdistance;
            }
        }
    }
}
