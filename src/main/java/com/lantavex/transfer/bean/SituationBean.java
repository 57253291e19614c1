/*
 * Holds a game's live-situation reply: LivesBean wraps the event list, and each EventsBean records
 * the side, the event kind, the players involved and the time. Every event field has a setter, so
 * rows can be filled one field at a time.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET game/fighting/{gameid}. The app builds EventsBean rows itself from the live events
 * push.
 */
public class SituationBean {
    private int resultcode;
    private String msg;
    private LivesBean lives;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public static class LivesBean {
        /**
         * Nothing here sorts the rows, so they keep the order they arrived or were added in.
         */
        private List<EventsBean> events;

        public List<EventsBean> getEvents() {
            return events;
        }

        public static class EventsBean {
            /**
             * 1 = host side, 2 = guest side.
             */
            private int type;
            /**
             * 1 goal, 2 penalty, 3 own goal, 4 substitution, 5 yellow card, 6 red card, 7 second
             * yellow.
             */
            private int goaltype;
            private String playername;
            /**
             * Player taken off, for substitutions.
             */
            private String outplayername;
            /**
             * Free text as sent; it is not parsed into minutes here.
             */
            private String time;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getGoaltype() {
                return goaltype;
            }

            public void setGoaltype(int goaltype) {
                this.goaltype = goaltype;
            }

            public String getPlayername() {
                return playername;
            }

            public void setPlayername(String playername) {
                this.playername = playername;
            }

            public String getOutplayername() {
                return outplayername;
            }

            public void setOutplayername(String outplayername) {
                this.outplayername = outplayername;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
