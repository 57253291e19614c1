/*
 * Keeps a copy of the current group's title pinned at the top of an ExpandableListView. Every
 * scroll step and layout calls configureHeaderView with the first visible row. That method asks
 * the HeaderAdapter for a state, lets it fill the header, positions the header (offset upward
 * while the next group pushes it), and sets the visibility flag. dispatchDraw and onTouchEvent
 * both read that flag. The header is never added as a child, so this view measures, lays out,
 * draws and hit-tests it itself. Group clicks are consumed and routed through toggleGroup, which
 * also records the group's status in the adapter.
 */
package com.lantavex.transfer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 组标题吸顶的ExpandableListView：setHeaderView给出吸顶的标题，适配器实现HeaderAdapter来填充它。
 * 点击组或吸顶标题展开/收起该组。
 */
public class PinnedHeaderExpandableListView extends ExpandableListView
        implements AbsListView.OnScrollListener, ExpandableListView.OnGroupClickListener {

    /**
     * Without an adapter that implements this, the header stays hidden and toggles record no
     * status.
     */
    public interface HeaderAdapter {
        /**
         * configureHeaderView treats any state other than 1 or 2, including 0, as hidden.
         */
        int PINNED_HEADER_GONE = 0;
        int PINNED_HEADER_VISIBLE = 1;
        int PINNED_HEADER_PUSHED_UP = 2;

        /**
         * @param childPosition -1 for the group row itself
         * @return 0 gone, 1 visible, 2 pushed up by the next group
         */
        int getHeaderState(int groupPosition, int childPosition);

        /**
         * Called on each update with the group and child of the first visible row. alpha is 255
         * when the header is fully shown and falls toward 0 as the next group pushes it up.
         */
        void configureHeader(View header, int groupPosition, int childPosition, int alpha);

        /**
         * toggleGroup passes 1 after expanding and 0 after collapsing.
         */
        void setGroupClickStatus(int groupPosition, int status);

        int getGroupClickStatus(int groupPosition);
    }

    private static final int MAX_ALPHA = 255;

    private View mHeaderView;
    /**
     * Set only by configureHeaderView. It gates both drawing the header and treating touches as
     * header taps.
     */
    private boolean mHeaderViewVisible;
    /**
     * Header size cached by onMeasure, used for layout and hit-testing.
     */
    private int mHeaderViewWidth;
    private int mHeaderViewHeight;
    private HeaderAdapter mAdapter;
    /**
     * True from an ACTION_DOWN inside the header until the next UP or CANCEL, so only a tap that
     * began on the header toggles a group.
     */
    private boolean mHeaderTouched;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        init();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The view is its own scroll and group-click listener. A caller's setOnScrollListener or
     * setOnGroupClickListener replaces it and stops header updates or toggling.
     */
    private void init() {
        setOnScrollListener(this);
        setOnGroupClickListener(this);
    }

    public void setHeaderView(View view) {
        mHeaderView = view;
        if (view != null) {
            // AbsListView.LayoutParams lets measureChild in onMeasure size the header like a list
            // row: full width, wrap-content height.
            view.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Fading edges are drawn after dispatchDraw, so a top fade would otherwise lie over
            // the pinned header.
            setFadingEdgeLength(0);
        }
        // Triggers a new measure and layout so the header gets its size and position.
        requestLayout();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter instanceof HeaderAdapter ? (HeaderAdapter) adapter : null;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        toggleGroup(groupPosition);
        // Returning true stops ExpandableListView from also expanding or collapsing the group,
        // which would undo toggleGroup.
        return true;
    }

    private void toggleGroup(int groupPosition) {
        if (isGroupExpanded(groupPosition)) {
            collapseGroup(groupPosition);
            if (mAdapter != null) {
                mAdapter.setGroupClickStatus(groupPosition, 0);
            }
        } else {
            expandGroup(groupPosition);
            if (mAdapter != null) {
                mAdapter.setGroupClickStatus(groupPosition, 1);
            }
            // Scrolls so the expanded group's row sits at the top. The collapse branch does not
            // scroll.
            setSelectedGroup(groupPosition);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // The header is not a child of the list, so it is measured here by hand, with the
            // list's own measure specs.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
            // A layout can change the first visible row without any scroll callback, for example
            // after data changes, so the header state is refreshed here too.
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    /**
     * Fills and places the pinned header for the row at the given flat position.
     */
    private void configureHeaderView(int firstVisiblePosition) {
        // The flat position becomes a packed group and child pair. childPosition is -1 on the
        // group row itself, and a position that maps to no group yields a negative group, which
        // hides the header.
        long packed = getExpandableListPosition(firstVisiblePosition);
        int groupPosition = getPackedPositionGroup(packed);
        int childPosition = getPackedPositionChild(packed);
        if (mHeaderView == null || mAdapter == null || groupPosition < 0) {
            mHeaderViewVisible = false;
            return;
        }
        switch (mAdapter.getHeaderState(groupPosition, childPosition)) {
            case HeaderAdapter.PINNED_HEADER_VISIBLE:
                mAdapter.configureHeader(mHeaderView, groupPosition, childPosition, MAX_ALPHA);
                // Moves the header back to the top if an earlier pushed-up state left it offset.
                // Laying out only on change avoids a layout on every scroll step.
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
                }
                mHeaderViewVisible = true;
                break;
            case HeaderAdapter.PINNED_HEADER_PUSHED_UP:
                View firstView = getChildAt(0);
                int y = 0;
                int alpha = MAX_ALPHA;
                // The first row is the last one before the next group, so the header's bottom
                // follows that row's bottom. With a 60-pixel header and a first row ending at 45,
                // y is -15 and alpha is 255 * 45 / 60 = 191 in integer arithmetic. If the row's
                // bottom is at or below 60, the header stays at 0 and fully opaque.
                if (firstView != null && firstView.getBottom() < mHeaderViewHeight) {
                    y = firstView.getBottom() - mHeaderViewHeight;
                    // Multiplying before dividing keeps integer precision.
                    alpha = MAX_ALPHA * (mHeaderViewHeight + y) / mHeaderViewHeight;
                }
                mAdapter.configureHeader(mHeaderView, groupPosition, childPosition, alpha);
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
                }
                mHeaderViewVisible = true;
                break;
            default:
                mHeaderViewVisible = false;
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the rows so it covers them. drawChild places the header where its last
        // layout call put it, including a negative top when pushed up.
        super.dispatchDraw(canvas);
        if (mHeaderViewVisible) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    /**
     * A tap on the pinned header toggles the group it shows.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mHeaderViewVisible) {
            // Uses the header's current bottom, so a header pushed up by 15 of its 60 pixels only
            // takes taps whose y is at most 45.
            boolean inHeader = ev.getX() <= mHeaderViewWidth && ev.getY() <= mHeaderView.getBottom();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (inHeader) {
                        mHeaderTouched = true;
                        // Consuming the down means the list never receives this gesture's start,
                        // so it starts no press on the row beneath.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mHeaderTouched) {
                        mHeaderTouched = false;
                        if (inHeader) {
                            // The first visible row's group is the one the header shows.
                            int groupPosition = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
                            if (groupPosition >= 0) {
                                toggleGroup(groupPosition);
                                // After a collapse toggleGroup does not scroll, so this call
                                // brings the group row to the top in both cases.
                                setSelectedGroup(groupPosition);
                            }
                        }
                        // The up is consumed even when it lands outside the header, so it is not
                        // passed on to the list.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Clearing the flag on cancel means a later up cannot toggle a group after an
                    // aborted gesture.
                    mHeaderTouched = false;
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs on every scroll step with the first visible flat position, keeping the header in
        // step with the rows.
        configureHeaderView(firstVisibleItem);
    }
}
