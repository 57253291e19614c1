/*
 * Models a game's line-up reply in three levels. The outer wrapper holds the result code and
 * message. LineupsBean carries both team names, their line-up strings and one flat list with the
 * players of both sides. LineupBean describes one player, and its type field tells which side the
 * player belongs to.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET game/lineup/{gameid}.
 */
public class TeamLineUpBean {
    private int resultcode;
    private String msg;
    private LineupsBean lineups;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public LineupsBean getLineups() {
        return lineups;
    }

    public static class LineupsBean {
        private int havelineup;
        private String hostname;
        private String clientname;
        private String hostlineup;
        private String clientlineup;
        /**
         * Host and guest players share this one list, so a reader splits it by LineupBean.type, 1
         * for host and 2 for guest.
         */
        private List<LineupBean> lineup;

        public int getHavelineup() {
            return havelineup;
        }

        public String getHostname() {
            return hostname;
        }

        public String getClientname() {
            return clientname;
        }

        public String getHostlineup() {
            return hostlineup;
        }

        public String getClientlineup() {
            return clientlineup;
        }

        public List<LineupBean> getLineup() {
            return lineup;
        }

        /**
         * Only type, name and time have setters, so only these can be rewritten after parsing.
         * Every other field stays as received.
         */
        public static class LineupBean {
            /**
             * 1 = host, 2 = guest.
             */
            private int type;
            /**
             * 1 = starter.
             */
            private int first;
            private String name;
            private int jerseynumber;
            /**
             * goal and owngoal are separate counts, so a player's own goals are not included in
             * goal.
             */
            private int goal;
            private int owngoal;
            /**
             * Minute of the substitution; 0 = none.
             */
            private int time;
            /**
             * 1 = under 23.
             */
            private int u23;
            /**
             * Stored as doubles; the code gives them no unit or range.
             */
            private double xaxis;
            private double yaxis;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getFirst() {
                return first;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getJerseynumber() {
                return jerseynumber;
            }

            public int getGoal() {
                return goal;
            }

            public int getOwngoal() {
                return owngoal;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public int getU23() {
                return u23;
            }

            public double getXaxis() {
                return xaxis;
            }

            public double getYaxis() {
                return yaxis;
            }
        }
    }
}
