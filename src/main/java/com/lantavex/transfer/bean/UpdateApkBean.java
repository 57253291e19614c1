/*
 * Holds the version-check reply. datas tells whether a newer version exists, gives its content
 * text and the URL of its APK.
 */
package com.lantavex.transfer.bean;

/**
 * Reply of GET user/{type}/{version}.
 */
public class UpdateApkBean {
    private int resultcode;
    private String msg;
    /**
     * An empty or null havenew means there is nothing newer, whatever content and url hold.
     */
    private DatasBean datas;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * Name of the newer version; empty or null when there is none.
         */
        private String havenew;
        private String content;
        /**
         * Download URL of the APK.
         */
        private String url;

        public String getHavenew() {
            return havenew;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        /**
         * url is the only field with a setter, so it is the only one the app can replace after
         * parsing.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }
}
