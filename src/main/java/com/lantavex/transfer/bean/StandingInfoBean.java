/*
 * Holds league standings as a list of group tables. Each ScoreboardsBean pairs a group name with
 * its ScoreboardBean rows, and each row gives a team's rank, identity and record. Wins, draws,
 * losses and goals are ints, while score is text.
 */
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

    public String getMsg() {
        return msg;
    }

    public List<ScoreboardsBean> getScoreboards() {
        return scoreboards;
    }

    public static class ScoreboardsBean {
        private String groupname;
        /**
         * Rows keep the order of the reply; each row carries its own ranking, which is not
         * recomputed from its position.
         */
        private List<ScoreboardBean> scoreboard;

        public String getGroupname() {
            return groupname;
        }

        public List<ScoreboardBean> getScoreboard() {
            return scoreboard;
        }

        public static class ScoreboardBean {
            private int ranking;
            private String name;
            private String teamcode;
            private int teamid;
            private String logo;
            /**
             * session, win, draw and loss are separate ints. Nothing here checks that session
             * equals win + draw + loss, as in 10 = 6 + 3 + 1, so each is kept as sent.
             */
            private int session;
            private int win;
            private int draw;
            private int loss;
            /**
             * No goal difference is stored; with goal 15 and lossgoal 9 a reader would compute 15
             * - 9 = 6.
             */
            private int goal;
            private int lossgoal;
            /**
             * A String with a setter, so it is kept and replaced as text. name and teamcode are
             * the only other fields with setters.
             */
            private String score;

            public int getRanking() {
                return ranking;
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

            public String getLogo() {
                return logo;
            }

            public int getSession() {
                return session;
            }

            public int getWin() {
                return win;
            }

            public int getDraw() {
                return draw;
            }

            public int getLoss() {
                return loss;
            }

            public int getGoal() {
                return goal;
            }

            public int getLossgoal() {
                return lossgoal;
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
