// Replacement for WheelView (com.wx.wheelview.widget), which is not served here. Written from its
// caller (RoundPopwindow): a list that shows an odd number of rows and whose middle row is the
// selected one. A scroll settles on the row nearest the middle, a tap selects the tapped row, and
// each new selection is reported with its position and item.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class WheelView extends ListView {

    public enum Skin {
        Common, Holo, None
    }

    // The library's style also carries text colours and sizes and a background colour; this stub
    // keeps only holoBorderColor, so the look of a row is left to the adapter's bindView.
    public static class WheelViewStyle {
        /** Colour of the two lines around the middle row in the Holo skin. */
        public int holoBorderColor = Color.LTGRAY;
    }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, Object o);
    }

    private BaseWheelAdapter mAdapter;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private Skin mSkin = Skin.None;
    private OnWheelItemSelectedListener mListener;
    private int mWheelSize = 3;
    private boolean mLoop;
    private int mSelection;
    private int mItemHeight;
    private final Paint mPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setDivider(null);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setClipToPadding(false);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelection(position);
            }
        });
    }

    public void setAdapter(BaseWheelAdapter adapter) {
        mAdapter = adapter;
        super.setAdapter(adapter);
    }

    public void setWheelData(List list) {
        if (mAdapter == null) {
            throw new IllegalStateException("setAdapter must come before setWheelData");
        }
        mAdapter.setData(list);
        if (mAdapter.getCount() > 0) {
            mSelection = Math.max(0, Math.min(mSelection, mAdapter.getCount() - 1));
            setItemChecked(mSelection, true);
            setSelectionFromTop(mSelection, 0);
        }
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        invalidate();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    /** Rows shown; odd, so that one row is in the middle. */
    public void setWheelSize(int wheelSize) {
        if (wheelSize < 1 || wheelSize % 2 == 0) {
            throw new IllegalArgumentException("the wheel size must be odd and positive: " + wheelSize);
        }
        mWheelSize = wheelSize;
        requestLayout();
    }

    /** With loop on, a position past either end wraps around to the other. */
    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        mListener = listener;
    }

    /** Puts the row at position in the middle and selects it. */
    @Override
    public void setSelection(int position) {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (count == 0) {
            mSelection = Math.max(0, position);
            return;
        }
        int index = mLoop ? Math.floorMod(position, count) : Math.max(0, Math.min(position, count - 1));
        setSelectionFromTop(index, 0);
        select(index);
    }

    private void select(int index) {
        boolean changed = index != mSelection || !isItemChecked(index);
        mSelection = index;
        setItemChecked(index, true);
        if (changed && mListener != null) {
            mListener.onItemSelected(index, mAdapter.getItem(index));
        }
    }

    /** After a scroll: the row nearest the middle slot is moved into it and selected. */
    private void settle() {
        if (getChildCount() == 0 || mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            int distance = Math.abs(getChildAt(i).getTop() - getPaddingTop());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        final int index = Math.min(getFirstVisiblePosition() + best, mAdapter.getCount() - 1);
        select(index);
        // Posted: the list may still be finishing the touch that ended the scroll.
        post(new Runnable() {
            @Override
            public void run() {
                setSelectionFromTop(index, 0);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mItemHeight = measureRowHeight(widthMeasureSpec);
        int pad = (mWheelSize / 2) * mItemHeight;
        boolean padChanged = getPaddingTop() != pad || getPaddingBottom() != pad;
        if (padChanged) {
            setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
        }
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY));
        if (padChanged && mAdapter != null && mSelection < mAdapter.getCount()) {
            // The middle slot moved: put the selected row back into it.
            setSelectionFromTop(mSelection, 0);
        }
    }

    private int measureRowHeight(int widthMeasureSpec) {
        int height = 0;
        if (mAdapter != null && mAdapter.getCount() > 0) {
            View row = mAdapter.getView(0, null, this);
            int width = MeasureSpec.getSize(widthMeasureSpec);
            row.measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = row.getMeasuredHeight();
        }
        if (height <= 0) {
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    getResources().getDisplayMetrics());
        }
        return height;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Only Holo draws anything here; the library's Common skin draws a framed background of
        // its own, which this stub leaves out.
        if (mSkin == Skin.Holo && mItemHeight > 0) {
            mPaint.setColor(mStyle.holoBorderColor);
            mPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
            float top = getPaddingTop();
            float bottom = top + mItemHeight;
            canvas.drawLine(0, top, getWidth(), top, mPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mPaint);
        }
    }
}
