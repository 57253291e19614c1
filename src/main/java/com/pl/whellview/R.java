package com.pl.whellview;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int timePicker = 2131296801;

        private id() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165260;
        public static final int activity_vertical_margin = 2131165261;
        public static final int dimen_10 = 2131165308;
        public static final int dimen_12 = 2131165309;
        public static final int dimen_20 = 2131165310;
        public static final int dimen_40 = 2131165311;
        public static final int dimen_44 = 2131165312;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int fragment_time = 2131427442;

        private layout() {
        }
    }

    public static final class attr {
        public static final int isCyclic = 2130968764;
        public static final int isEnable = 2130968766;
        public static final int itemNumber = 2130968772;
        public static final int lineColor = 2130968842;
        public static final int lineHeight = 2130968843;
        public static final int maskDarkColor = 2130968862;
        public static final int maskLightColor = 2130968863;
        public static final int noEmpty = 2130968872;
        public static final int normalTextColor = 2130968873;
        public static final int normalTextSize = 2130968874;
        public static final int selectedTextColor = 2130968927;
        public static final int selectedTextSize = 2130968928;
        public static final int unitHeight = 2130969044;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int WheelView_isCyclic = 0;
        public static final int WheelView_isEnable = 1;
        public static final int WheelView_itemNumber = 2;
        public static final int WheelView_lineColor = 3;
        public static final int WheelView_lineHeight = 4;
        public static final int WheelView_maskDarkColor = 5;
        public static final int WheelView_maskLightColor = 6;
        public static final int WheelView_noEmpty = 7;
        public static final int WheelView_normalTextColor = 8;
        public static final int WheelView_normalTextSize = 9;
        public static final int WheelView_selectedTextColor = 10;
        public static final int WheelView_selectedTextSize = 11;
        public static final int WheelView_unitHeight = 12;
        public static final int[] WheelView = new int[]{2130968764, 2130968766, 2130968772, 2130968842, 2130968843, 2130968862, 2130968863, 2130968872, 2130968873, 2130968874, 2130968927, 2130968928, 2130969044};

        private styleable() {
        }
    }
}
