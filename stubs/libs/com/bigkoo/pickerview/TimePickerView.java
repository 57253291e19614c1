// Replacement for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which is not served
// here. Written from its caller (PersonalActivity): a panel at the bottom of the given decor view
// with one number wheel per shown field (year, month, day, hour, minute, second), kept within the
// range, and cancel / confirm buttons. Confirm hands the chosen Date to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;
        private boolean[] mType = {true, true, true, true, true, true};
        private String[] mLabels = {"", "", "", "", "", ""};
        private boolean mCenterLabel = true;
        private int mDividerColor = Color.LTGRAY;
        private int mContentSize = 18;
        private Calendar mDate;
        private int mSubCalSize = 16;
        private int mCancelColor = Color.BLUE;
        private int mSubmitColor = Color.BLUE;
        private Calendar mStart;
        private Calendar mEnd;
        private ViewGroup mDecorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder setType(boolean[] type) {
            mType = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            mLabels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** true: each label sits beside its wheel; false: it is written after every value. */
        public Builder isCenterLabel(boolean centerLabel) {
            mCenterLabel = centerLabel;
            return this;
        }

        /**
         * In this stub the color goes to one line under the button bar; in Android-PickerView it
         * colors the divider lines of the wheels.
         */
        public Builder setDividerColor(int color) {
            mDividerColor = color;
            return this;
        }

        public Builder setContentSize(int sp) {
            mContentSize = sp;
            return this;
        }

        public Builder setDate(Calendar date) {
            mDate = date;
            return this;
        }

        public Builder setSubCalSize(int sp) {
            mSubCalSize = sp;
            return this;
        }

        public Builder setCancelColor(int color) {
            mCancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            mSubmitColor = color;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            mStart = start;
            mEnd = end;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            mDecorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    // Calendar fields of the six wheels, in setType order.
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder mB;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mValue;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final FrameLayout mRoot;

    private TimePickerView(Builder b) {
        mB = b;
        mStart = copyOrDefault(b.mStart, 1900);
        mEnd = copyOrDefault(b.mEnd, 2100);
        if (mEnd.before(mStart)) {
            throw new IllegalArgumentException("the range ends before it starts");
        }
        mValue = (Calendar) (b.mDate != null ? b.mDate : Calendar.getInstance()).clone();
        clampValue();
        mRoot = buildViews(b.mContext);
        refreshWheels();
    }

    private static Calendar copyOrDefault(Calendar c, int year) {
        if (c != null) {
            return (Calendar) c.clone();
        }
        Calendar d = Calendar.getInstance();
        d.clear();
        d.set(year, year == 1900 ? 0 : 11, year == 1900 ? 1 : 31, year == 1900 ? 0 : 23,
                year == 1900 ? 0 : 59, year == 1900 ? 0 : 59);
        return d;
    }

    private FrameLayout buildViews(Context context) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, android.R.string.cancel, mB.mCancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = button(context, android.R.string.ok, mB.mSubmitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel stays open after confirm in this stub, unlike Android-PickerView,
                // which dismisses the picker after handing the date to the listener.
                mB.mListener.onTimeSelect(mValue.getTime(), v);
            }
        });
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        panel.addView(bar);

        View divider = new View(context);
        divider.setBackgroundColor(mB.mDividerColor);
        panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (i >= mB.mType.length || !mB.mType[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(index, newVal);
                }
            });
            // NumberPicker has no setTextSize below API 29, so on older versions the wheel text
            // keeps its default size and setContentSize sizes only the labels, unlike the library,
            // which sizes the wheel text on every version.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mB.mContentSize,
                        context.getResources().getDisplayMetrics()));
            }
            final String unit = mB.mLabels[i] == null ? "" : mB.mLabels[i];
            if (!mB.mCenterLabel && !unit.isEmpty()) {
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + unit;
                    }
                });
            }
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (mB.mCenterLabel && !unit.isEmpty()) {
                TextView label = new TextView(context);
                label.setText(unit);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, mB.mContentSize);
                wheels.addView(label);
            }
        }
        panel.addView(wheels);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(panel, lp);
        return root;
    }

    private TextView button(Context context, int text, int color) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mB.mSubCalSize);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    /** A wheel moved: months show 1-12, the rest their Calendar value. */
    private void setField(int index, int shown) {
        int field = FIELDS[index];
        int value = field == Calendar.MONTH ? shown - 1 : shown;
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keep the day within the new month, e.g. 31 March -> February gives the 28th/29th.
            Calendar probe = (Calendar) mValue.clone();
            probe.set(Calendar.DAY_OF_MONTH, 1);
            probe.set(field, value);
            int day = Math.min(mValue.get(Calendar.DAY_OF_MONTH), probe.getActualMaximum(Calendar.DAY_OF_MONTH));
            mValue.set(Calendar.DAY_OF_MONTH, 1);
            mValue.set(field, value);
            mValue.set(Calendar.DAY_OF_MONTH, day);
        } else {
            mValue.set(field, value);
        }
        clampValue();
        refreshWheels();
    }

    private void clampValue() {
        if (mValue.before(mStart)) {
            mValue.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mValue.after(mEnd)) {
            mValue.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    /** Sets each wheel's bounds from the range and the fields before it, then its value. */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = field == Calendar.YEAR ? mStart.get(field) : mValue.getActualMinimum(field);
            int max = field == Calendar.YEAR ? mEnd.get(field) : mValue.getActualMaximum(field);
            if (atStart && field != Calendar.YEAR) {
                min = mStart.get(field);
            }
            if (atEnd && field != Calendar.YEAR) {
                max = mEnd.get(field);
            }
            int value = mValue.get(field);
            atStart = atStart && value == mStart.get(field);
            atEnd = atEnd && value == mEnd.get(field);
            NumberPicker wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            int shift = field == Calendar.MONTH ? 1 : 0;
            // Bounds are set so that the old value never falls outside them on the way.
            wheel.setMinValue(Math.min(wheel.getMinValue(), min + shift));
            wheel.setMaxValue(Math.max(wheel.getMaxValue(), max + shift));
            wheel.setValue(value + shift);
            wheel.setMinValue(min + shift);
            wheel.setMaxValue(max + shift);
            wheel.setValue(value + shift);
        }
    }

    public void show() {
        if (mRoot.getParent() != null) {
            return;
        }
        ViewGroup parent = mB.mDecorView;
        if (parent == null) {
            // This stub throws when no decor view was given, unlike Android-PickerView, which
            // falls back to the activity's window decor view.
            throw new IllegalStateException("setDecorView was not given a view to show in");
        }
        parent.addView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The panel is removed at once, with none of the slide-out animation that Android-PickerView
     * plays on dismiss.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) mRoot.getParent();
        if (parent != null) {
            parent.removeView(mRoot);
        }
    }
}
