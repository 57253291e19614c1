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

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LineupsBean getLineups() {
        return lineups;
    }

    public void setLineups(LineupsBean lineups) {
        this.lineups = lineups;
    }

    public static class LineupsBean {
        private int havelineup;
        private String hostname;
        private String clientname;
        private String hostlineup;
        private String clientlineup;
        private List<LineupBean> lineup;

        public int getHavelineup() {
            return havelineup;
        }

        public void setHavelineup(int havelineup) {
            this.havelineup = havelineup;
        }

        public String getHostname() {
            return hostname;
        }

        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        public String getClientname() {
            return clientname;
        }

        public void setClientname(String clientname) {
            this.clientname = clientname;
        }

        public String getHostlineup() {
            return hostlineup;
        }

        public void setHostlineup(String hostlineup) {
            this.hostlineup = hostlineup;
        }

        public String getClientlineup() {
            return clientlineup;
        }

        public void setClientlineup(String clientlineup) {
            this.clientlineup = clientlineup;
        }

        public List<LineupBean> getLineup() {
            return lineup;
        }

        public void setLineup(List<LineupBean> lineup) {
            this.lineup = lineup;
        }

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

            public void setFirst(int first) {
                this.first = first;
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

            public void setJerseynumber(int jerseynumber) {
                this.jerseynumber = jerseynumber;
            }

            public int getGoal() {
                return goal;
            }

            public void setGoal(int goal) {
                this.goal = goal;
            }

            public int getOwngoal() {
                return owngoal;
            }

            public void setOwngoal(int owngoal) {
                this.owngoal = owngoal;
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

            public void setU23(int u23) {
                this.u23 = u23;
            }

            public double getXaxis() {
                return xaxis;
            }

            public void setXaxis(double xaxis) {
                this.xaxis = xaxis;
            }

            public double getYaxis() {
                return yaxis;
            }

            public void setYaxis(double yaxis) {
                this.yaxis = yaxis;
            }
        }
    }
}
