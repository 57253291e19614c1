/*
 * Holds one player-statistics result: a result code, a message and an int flag at the top, then a
 * match header with both sides' names, logos, score, playing time and status, and under it one
 * player list per side. Each player carries a code, a name, a jersey number, an int flag and a
 * nested block of statistic tables. The host and client branches declare identical but separate
 * nested types, so a host player and a client player are different classes. The only logic is each
 * player's compareTo, which orders players by jersey number.
 */
package com.lantavex.transfer.bean;

import android.support.annotation.NonNull;

import java.util.List;

public class TeamDetailsPlayerStatis {
    /**
     * A plain int flag. Like the other int fields here, it reads 0 until a setter stores a value.
     */
    private int iscollect;
    private int resultcode;
    private String msg;
    /**
     * Null until set, so callers must check it before reading the match header or either team.
     */
    private PlayerstatisticsBean playerstatistics;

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

    public PlayerstatisticsBean getPlayerstatistics() {
        return playerstatistics;
    }

    public void setPlayerstatistics(PlayerstatisticsBean playerstatistics) {
        this.playerstatistics = playerstatistics;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    /**
     * Match header plus both line-ups. The host and client fields below have different types, so
     * code written for one side cannot be passed the other.
     */
    public static class PlayerstatisticsBean {
        private String hostname;
        private String hostlogo;
        private String clientname;
        private String clientlogo;
        /**
         * The score is stored as one piece of text, not as two numbers. Any per-side count has to
         * be parsed out of it by the caller.
         */
        private String score;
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

        public static class HostteamBean {
            /**
             * Holds the list reference it was given. getPlayers returns that same reference, so
             * sorting or editing it through the getter changes this bean.
             */
            private List<PlayersBean> players;

            public List<PlayersBean> getPlayers() {
                return players;
            }

            public void setPlayers(List<PlayersBean> players) {
                this.players = players;
            }

            /**
             * Comparable, so a host list can be sorted in place, for example with
             * Collections.sort, without a separate comparator.
             */
            public static class PlayersBean implements Comparable<PlayersBean>{
                private String playercode;
                private String playername;
                /**
                 * The sort key read by compareTo.
                 */
                private int jerseynumber;
                private int isgk;
                /**
                 * Null until set. Holds this player's statistic tables.
                 */
                private DatasBean datas;

                public String getPlayercode() {
                    return playercode;
                }

                public void setPlayercode(String playercode) {
                    this.playercode = playercode;
                }

                public String getPlayername() {
                    return playername;
                }

                public void setPlayername(String playername) {
                    this.playername = playername;
                }

                public int getJerseynumber() {
                    return jerseynumber;
                }

                public void setJerseynumber(int jerseynumber) {
                    this.jerseynumber = jerseynumber;
                }

                public int getIsgk() {
                    return isgk;
                }

                public void setIsgk(int isgk) {
                    this.isgk = isgk;
                }

                public DatasBean getDatas() {
                    return datas;
                }

                public void setDatas(DatasBean datas) {
                    this.datas = datas;
                }

                /**
                 * Orders players ascending by jersey number. The difference is negative, zero or
                 * positive as this number is below, equal to or above the other's. Example: 7
                 * against 10 gives 7 - 10 = -3, so number 7 sorts first. The subtraction cannot
                 * overflow while both numbers are non-negative. Two players with the same number
                 * compare as 0, and a stable sort such as Collections.sort keeps them in list
                 * order. A null argument throws NullPointerException when o.jerseynumber is read.
                 */
                @Override
                public int compareTo(@NonNull PlayersBean o) {
                    return this.jerseynumber - o.jerseynumber;
                }

                /**
                 * Statistic tables for one player, kept as raw nested lists with no schema of
                 * their own.
                 */
                public static class DatasBean {
                    /**
                     * Rows of mixed-type values. Elements come back as Object, so readers must
                     * check or cast each one.
                     */
                    private List<List<Object>> basicdata;
                    /**
                     * Each inner list is one row of text values, and callers parse any numbers
                     * themselves.
                     */
                    private List<List<String>> passdirection;
                    private List<List<String>> passdistance;
                    /**
                     * Flat lists of text values rather than rows.
                     */
                    private List<String> threezone;
                    private List<String> attack3zone;

                    public List<List<Object>> getBasicdata() {
                        return basicdata;
                    }

                    public void setBasicdata(List<List<Object>> basicdata) {
                        this.basicdata = basicdata;
                    }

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

        /**
         * Same shape as HostteamBean but a separate type. Its players sort only among themselves,
         * and any change made to one branch must be repeated in the other.
         */
        public static class ClientteamBean {
            private List<PlayersBean> players;

            public List<PlayersBean> getPlayers() {
                return players;
            }

            public void setPlayers(List<PlayersBean> players) {
                this.players = players;
            }

            /**
             * Identical in fields and ordering to the host PlayersBean, but compareTo here accepts
             * only client players.
             */
            public static class PlayersBean implements Comparable<PlayersBean>{
                private String playercode;
                private String playername;
                private int jerseynumber;
                private int isgk;
                private DatasBean datas;

                public String getPlayercode() {
                    return playercode;
                }

                public void setPlayercode(String playercode) {
                    this.playercode = playercode;
                }

                public String getPlayername() {
                    return playername;
                }

                public void setPlayername(String playername) {
                    this.playername = playername;
                }

                public int getJerseynumber() {
                    return jerseynumber;
                }

                public void setJerseynumber(int jerseynumber) {
                    this.jerseynumber = jerseynumber;
                }

                public int getIsgk() {
                    return isgk;
                }

                public void setIsgk(int isgk) {
                    this.isgk = isgk;
                }

                public DatasBean getDatas() {
                    return datas;
                }

                public void setDatas(DatasBean datas) {
                    this.datas = datas;
                }

                /**
                 * Same jersey-number ordering as on the host side. For example, 11 against 4 gives
                 * 7, so number 4 sorts before 11.
                 */
                @Override
                public int compareTo(@NonNull PlayersBean o) {
                    return this.jerseynumber - o.jerseynumber;
                }

                /**
                 * Client-side copy of the per-player statistic tables, with the same list shapes
                 * as the host DatasBean.
                 */
                public static class DatasBean {
                    private List<List<Object>> basicdata;
                    private List<List<String>> passdirection;
                    private List<List<String>> passdistance;
                    private List<String> threezone;
                    private List<String> attack3zone;

                    public List<List<Object>> getBasicdata() {
                        return basicdata;
                    }

                    public void setBasicdata(List<List<Object>> basicdata) {
                        this.basicdata = basicdata;
                    }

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
    }
}
