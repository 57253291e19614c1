package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/team/league/career/{teamcode}.
 */
public class TeamStatisticBean {
    private int resultcode;
    private String msg;
    private List<BasisBean> basis;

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

    public List<BasisBean> getBasis() {
        return basis;
    }

    public void setBasis(List<BasisBean> basis) {
        this.basis = basis;
    }

    public static class BasisBean {
        private String leagueyear;
        private String leaguename;
        /**
         * 0 = no ranking.
         */
        private int ranking;
        private List<DatasBean> datas;

        public String getLeagueyear() {
            return leagueyear;
        }

        public void setLeagueyear(String leagueyear) {
            this.leagueyear = leagueyear;
        }

        public String getLeaguename() {
            return leaguename;
        }

        public void setLeaguename(String leaguename) {
            this.leaguename = leaguename;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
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
