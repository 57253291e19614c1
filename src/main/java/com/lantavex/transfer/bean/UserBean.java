/*
 * Holds the VIP reply. Each BoosterpackBean describes one package: its id, name, two prices, due
 * time, status and leagues. Its MonthBean list holds the durations on offer. MonthBean is
 * Parcelable so the duration list can travel in a Bundle to another screen. Its parcel constructor
 * and writeToParcel have to keep one field order.
 */
package com.lantavex.transfer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of POST user/home/newinfo: the VIP packages on offer and the user's state in each.
 */
public class UserBean {

    private int resultcode;
    private String msg;
    private List<BoosterpackBean> boosterpack;

    public int getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<BoosterpackBean> getBoosterpack() {
        return boosterpack;
    }

    /**
     * One package: its leagues, prices, and the user's status (1 = active) and due time.
     */
    public static class BoosterpackBean {
        /**
         * goodsid has a setter, so a package id can be set in code as well as parsed.
         */
        private int goodsid;
        private String goodsname;
        private int initmoney;
        private int realmoney;
        /**
         * The due time is text, so the app shows or parses it as received.
         */
        private String duetime;
        /**
         * Only 1 is described, as active. Any other value is treated as not active.
         */
        private int status;
        private List<String> leagues;
        /**
         * Leagues given with the package; may be null.
         */
        private List<String> giveleagues;
        /**
         * The durations on offer. An ArrayList because it goes into a Bundle with
         * putParcelableArrayList.
         */
        private ArrayList<MonthBean> month;

        public int getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public int getInitmoney() {
            return initmoney;
        }

        public int getRealmoney() {
            return realmoney;
        }

        public String getDuetime() {
            return duetime;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getLeagues() {
            return leagues;
        }

        public List<String> getGiveleagues() {
            return giveleagues;
        }

        public ArrayList<MonthBean> getMonth() {
            return month;
        }

        public void setMonth(ArrayList<MonthBean> month) {
            this.month = month;
        }

        /**
         * One duration of a package: number months (feetype 1) or years (feetype 2), with its
         * prices. id is sent back when ordering.
         */
        public static class MonthBean implements Parcelable {
            /**
             * This id is the one sent back when a duration is ordered. It is not the package id.
             */
            private int id;
            private int feetype;
            private int number;
            private int realmoney;
            private int initmoney;
            private String discounttips;

            public MonthBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them: id, feetype,
             * number, realmoney, initmoney, discounttips. A field added to one method and not the
             * other shifts every later value. For example, an int written before feetype would
             * then be read as feetype.
             */
            protected MonthBean(Parcel in) {
                id = in.readInt();
                feetype = in.readInt();
                number = in.readInt();
                realmoney = in.readInt();
                initmoney = in.readInt();
                discounttips = in.readString();
            }

            /**
             * Android rebuilds MonthBean objects from a Parcel through this static CREATOR.
             * Without it, putParcelableArrayList could write the list but the receiving side could
             * not read it back.
             */
            public static final Creator<MonthBean> CREATOR = new Creator<MonthBean>() {
                @Override
                public MonthBean createFromParcel(Parcel in) {
                    return new MonthBean(in);
                }

                @Override
                public MonthBean[] newArray(int size) {
                    return new MonthBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because the object holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(feetype);
                dest.writeInt(number);
                dest.writeInt(realmoney);
                dest.writeInt(initmoney);
                dest.writeString(discounttips);
            }

            public int getId() {
                return id;
            }

            public int getFeetype() {
                return feetype;
            }

            public int getNumber() {
                return number;
            }

            public int getRealmoney() {
                return realmoney;
            }

            public int getInitmoney() {
                return initmoney;
            }

            public String getDiscounttips() {
                return discounttips;
            }
        }
    }
}
