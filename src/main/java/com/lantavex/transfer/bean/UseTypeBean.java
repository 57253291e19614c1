/*
 * Holds the probation-type reply: a result code, a message and a list of type/name pairs.
 */
package com.lantavex.transfer.bean;

import java.util.List;

/**
 * Reply of GET user/probation/type. The app reads no field of DatasBean.
 */
public class UseTypeBean {
    private int resultcode;
    private String msg;
    private List<DatasBean> datas;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Both fields have setters, so entries can be built or changed in code as well as parsed.
     */
    public static class DatasBean {
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
