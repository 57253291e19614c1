/*
 * Wraps the default EventBus with guarded register and unregister, plain and sticky posting, and
 * an event type. EventBusModel pairs an int code with an optional payload, so one event class can
 * carry many kinds of message, told apart by getCode.
 */
package com.lantavex.transfer.util;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus的封装，事件用EventBusModel携带code和数据
 */
public class EventBusUtil {

    /**
     * A subscriber already registered (some fragments register themselves too) is left as it is.
     * Returns whether this call registered it.
     */
    public static boolean register(Object subscriber) {
        // EventBus throws if an object is registered twice, so the check turns repeated calls into
        // no-ops.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
            return true;
        }
        return false;
    }

    public static void unRegister(Object subscriber) {
        // An object that was never registered is skipped here.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * EventBus keeps the latest sticky event of each class and delivers it to subscribers that
     * register later, until removeStickyEvent is called with that event.
     */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void removeStickyEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    public static class EventBusModel {
        private int code;
        private Object model;

        /**
         * Code-only event. getModel returns null for it.
         */
        public EventBusModel(int code) {
            this.code = code;
        }

        public EventBusModel(Object model, int code) {
            this.model = model;
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public Object getModel() {
            return model;
        }
    }
}
