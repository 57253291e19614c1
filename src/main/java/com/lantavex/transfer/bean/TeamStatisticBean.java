/*
 * Holds a team's career reply. Each BasisBean covers one season of one league, with the team's
 * ranking in it and a list of label/value pairs of statistics.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/team/league/career/{teamcode}.
 */
public class TeamStatisticBean {
    private int resultcode;
    private String msg;
    /**
     * There is one entry per season and league pair.
     */
    private List<BasisBean> basis;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<BasisBean> getBasis() {
        return basis;
    }

    public static class BasisBean {
        private String leagueyear;
        private String leaguename;
        /**
         * 0 = no ranking.
         */
        private int ranking;
        /**
         * Each entry pairs a label with its value, both as text, so the list holds any set of
         * statistics without a fixed schema.
         */
        private List<DatasBean> datas;

        public String getLeagueyear() {
            return leagueyear;
        }

        public String getLeaguename() {
            return leaguename;
        }

        public int getRanking() {
            return ranking;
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
}
