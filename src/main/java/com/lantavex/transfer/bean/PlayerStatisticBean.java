/*
 * Holds a player's career statistics: one BasisBean per league year, naming the league and team
 * and listing name/value rows. GkBean adds nothing to BasisBean, so goalkeeper entries have
 * exactly the same shape, and code that reads a BasisBean can read them too.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/player/year/career/{playercode}: field players in basis, goalkeepers in gk.
 */
public class PlayerStatisticBean {
    private int resultcode;
    private String msg;
    private List<BasisBean> basis;
    private List<GkBean> gk;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<BasisBean> getBasis() {
        return basis;
    }

    public List<GkBean> getGk() {
        return gk;
    }

    public static class BasisBean {
        private String leagueyear;
        private String leaguename;
        private String teamname;
        /**
         * Each DatasBean is one labelled statistic; name and value are both strings, so a value
         * such as "12" stays text and is not summed here.
         */
        private List<DatasBean> datas;

        public String getLeagueyear() {
            return leagueyear;
        }

        public String getLeaguename() {
            return leaguename;
        }

        public String getTeamname() {
            return teamname;
        }

        public void setTeamname(String teamname) {
            this.teamname = teamname;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * An empty subclass, so the goalkeeper list has its own element type while sharing every
     * field.
     */
    public static class GkBean extends BasisBean {
    }
}
