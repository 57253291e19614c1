package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET league/scoreboard/{leagueid}/{type}: one table per group.
 */
public class StandingInfoBean {
    private int resultcode;
    private String msg;
    private List<ScoreboardsBean> scoreboards;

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

    public List<ScoreboardsBean> getScoreboards() {
        return scoreboards;
    }

    public void setScoreboards(List<ScoreboardsBean> scoreboards) {
        this.scoreboards = scoreboards;
    }

    public static class ScoreboardsBean {
        private String groupname;
        private List<ScoreboardBean> scoreboard;

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public List<ScoreboardBean> getScoreboard() {
            return scoreboard;
        }

        public void setScoreboard(List<ScoreboardBean> scoreboard) {
            this.scoreboard = scoreboard;
        }

        public static class ScoreboardBean {
            private int ranking;
            private String name;
            private String teamcode;
            private int teamid;
            private String logo;
            private int session;
            private int win;
            private int draw;
            private int loss;
            private int goal;
            private int lossgoal;
            private String score;

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getSession() {
                return session;
            }

            public void setSession(int session) {
                this.session = session;
            }

            public int getWin() {
                return win;
            }

            public void setWin(int win) {
                this.win = win;
            }

            public int getDraw() {
                return draw;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }

            public int getLoss() {
                return loss;
            }

            public void setLoss(int loss) {
                this.loss = loss;
            }

            public int getGoal() {
                return goal;
            }

            public void setGoal(int goal) {
                this.goal = goal;
            }

            public int getLossgoal() {
                return lossgoal;
            }

            public void setLossgoal(int lossgoal) {
                this.lossgoal = lossgoal;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
