// Replacement for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which is not served here.
// Written from the app's callers: a layout holding a header (id swipe_refresh_header), a target
// (id swipe_target) and a footer (id swipe_load_more_footer). Pulling the target down from its
// top past the header's height refreshes, pulling it up from its bottom past the footer's height
// loads more; setRefreshing/setLoadingMore do the same from code. The ids are the app's own, so
// they are looked up by name.
package com.aspsine.swipetoloadlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int REFRESHING = 2;
    private static final int PULLING_UP = 3;
    private static final int LOADING_MORE = 4;
    private static final int RETURNING = 5;

    private static final SwipeTrigger NO_TRIGGER = new SwipeTrigger() {
        @Override
        public void onPrepare() {
        }

        @Override
        public void onMove(int yScrolled, boolean isComplete, boolean automatic) {
        }

        @Override
        public void onRelease() {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onReset() {
        }
    };

    private View mHeader;
    private View mTarget;
    private View mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mStatus = IDLE;
    private int mOffset;
    private float mDownY;
    private float mLastY;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeader = findChild("swipe_refresh_header");
        mTarget = findChild("swipe_target");
        mFooter = findChild("swipe_load_more_footer");
    }

    private View findChild(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return mStatus == REFRESHING;
    }

    public boolean isLoadingMore() {
        return mStatus == LOADING_MORE;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (mStatus != IDLE || !canRefresh()) {
                return;
            }
            trigger(mHeader).onPrepare();
            trigger(mHeader).onMove(mHeader.getMeasuredHeight(), false, true);
            startRefresh();
        } else if (mStatus == REFRESHING) {
            trigger(mHeader).onComplete();
            returnToRest(mHeader);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (mStatus != IDLE || !canLoadMore()) {
                return;
            }
            trigger(mFooter).onPrepare();
            trigger(mFooter).onMove(-mFooter.getMeasuredHeight(), false, true);
            startLoadMore();
        } else if (mStatus == LOADING_MORE) {
            trigger(mFooter).onComplete();
            returnToRest(mFooter);
        }
    }

    private boolean canRefresh() {
        return mHeader != null && mTarget != null;
    }

    private boolean canLoadMore() {
        return mFooter != null && mTarget != null;
    }

    private void startRefresh() {
        mStatus = REFRESHING;
        trigger(mHeader).onRelease();
        animateOffset(mHeader.getMeasuredHeight(), null);
        if (mHeader instanceof SwipeRefreshTrigger) {
            ((SwipeRefreshTrigger) mHeader).onRefresh();
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        mStatus = LOADING_MORE;
        trigger(mFooter).onRelease();
        animateOffset(-mFooter.getMeasuredHeight(), null);
        if (mFooter instanceof SwipeLoadMoreTrigger) {
            ((SwipeLoadMoreTrigger) mFooter).onLoadMore();
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    /** Slides back to no offset, then tells the view it is reset. */
    private void returnToRest(final View view) {
        mStatus = RETURNING;
        animateOffset(0, new Runnable() {
            @Override
            public void run() {
                mStatus = IDLE;
                trigger(view).onReset();
            }
        });
    }

    /**
     * The animation here moves the views but calls no onMove on the header or footer.
     * SwipeToLoadLayout keeps reporting onMove, with automatic true, while it scrolls by itself.
     * So setRefreshing(true) and setLoadingMore(true) in this stub send a single onMove with the
     * full height.
     */
    private void animateOffset(int to, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, to);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }

    private void setOffset(int offset) {
        mOffset = offset;
        for (View v : new View[]{mHeader, mTarget, mFooter}) {
            if (v != null) {
                v.setTranslationY(offset);
            }
        }
    }

    /** The header or footer as a trigger; a plain view gets one that does nothing. */
    private static SwipeTrigger trigger(View view) {
        return view instanceof SwipeTrigger ? (SwipeTrigger) view : NO_TRIGGER;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY());
            default:
                return mStatus == PULLING_DOWN || mStatus == PULLING_UP;
        }
    }

    /** Starts a pull when the finger moved past the slop where the target can scroll no further. */
    private boolean startDrag(float y) {
        if (mStatus == PULLING_DOWN || mStatus == PULLING_UP) {
            return true;
        }
        if (mStatus != IDLE) {
            return false;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && canRefresh() && !mTarget.canScrollVertically(-1)) {
            mStatus = PULLING_DOWN;
            trigger(mHeader).onPrepare();
        } else if (dy < -mTouchSlop && canLoadMore() && !mTarget.canScrollVertically(1)) {
            mStatus = PULLING_UP;
            trigger(mFooter).onPrepare();
        } else {
            return false;
        }
        mLastY = y;
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev.getY())) {
                    drag(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void drag(float y) {
        // Half the finger's travel, so the pull feels heavier than a scroll.
        int offset = mOffset + (int) ((y - mLastY) / 2);
        mLastY = y;
        int max = getHeight() / 2;
        if (mStatus == PULLING_DOWN) {
            setOffset(Math.max(0, Math.min(offset, max)));
            trigger(mHeader).onMove(mOffset, false, false);
        } else {
            setOffset(Math.min(0, Math.max(offset, -max)));
            trigger(mFooter).onMove(mOffset, false, false);
        }
    }

    private void release() {
        if (mStatus == PULLING_DOWN) {
            if (mOffset > 0 && mOffset >= mHeader.getMeasuredHeight()) {
                startRefresh();
            } else {
                returnToRest(mHeader);
            }
        } else if (mStatus == PULLING_UP) {
            if (mOffset < 0 && -mOffset >= mFooter.getMeasuredHeight()) {
                startLoadMore();
            } else {
                returnToRest(mFooter);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeader || child == mFooter) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mHeader) {
                child.layout(left, top - h, left + w, top);
            } else if (child == mFooter) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }
}
