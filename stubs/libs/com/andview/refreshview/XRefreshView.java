// Replacement for XRefreshView (com.andview.refreshview), which is not served here. Written from
// the app's callers (CompleteFragment, CompletePresenter, TeamSchedulFragment): a layout around
// one content view (its first child) with a custom header (IHeaderCallBack) and footer
// (IFooterCallBack). Pulling the content down from its top past the header's height refreshes;
// pulling it up from its bottom loads more. mPullRefreshing/mPullLoading say what is running.
package com.andview.refreshview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.andview.refreshview.callback.IFooterCallBack;
import com.andview.refreshview.callback.IHeaderCallBack;

public class XRefreshView extends ViewGroup {

    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        /** direction is 1 for a released pull down, -1 for a released pull up. */
        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }

    public boolean mPullRefreshing;
    public boolean mPullLoading;

    private View mContent;
    private View mHeader;
    private View mFooter;
    private XRefreshViewListener mListener;
    private boolean mPullLoadEnable;
    private boolean mReleaseToLoadMore = true;
    private boolean mContentPullUp = true;
    private int mPinnedTime;
    private boolean mDraggingDown;
    private boolean mDraggingUp;
    private boolean mReturning;
    private int mOffset;
    private float mDownY;
    private float mLastY;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        if (!enable && mFooter != null) {
            footer().show(false);
        }
    }

    /** When true, refreshes once as soon as the view has been laid out. */
    public void setAutoRefresh(boolean autoRefresh) {
        if (autoRefresh) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (!mPullRefreshing && !mPullLoading && mHeader != null) {
                        header().show();
                        startRefresh();
                    }
                }
            });
        }
    }

    /** Milliseconds the header stays in its finished state before it slides away. */
    public void setPinnedTime(int pinnedTime) {
        mPinnedTime = Math.max(0, pinnedTime);
    }

    public void setCustomHeaderView(View header) {
        if (!(header instanceof IHeaderCallBack)) {
            throw new IllegalArgumentException("the header must implement IHeaderCallBack");
        }
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header().hide();
    }

    public void setCustomFooterView(View footer) {
        if (!(footer instanceof IFooterCallBack)) {
            throw new IllegalArgumentException("the footer must implement IFooterCallBack");
        }
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer().show(false);
    }

    /** true: loading starts when a pull up past the footer is released; false: as soon as it is seen. */
    public void enableReleaseToLoadMore(boolean enable) {
        mReleaseToLoadMore = enable;
    }

    /** Whether the content follows the finger while pulled up. */
    public void enableRecyclerViewPullUp(boolean enable) {
        mContentPullUp = enable;
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
        // Accepted for the callers; this view has no "all loaded" state, so pulling up always works.
    }

    public void stopRefresh() {
        if (!mPullRefreshing) {
            return;
        }
        mPullRefreshing = false;
        header().onStateFinish(true);
        header().setRefreshTime(System.currentTimeMillis());
        mReturning = true;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateOffset(0, new Runnable() {
                    @Override
                    public void run() {
                        mReturning = false;
                        header().onStateNormal();
                        header().hide();
                    }
                });
            }
        }, mPinnedTime);
    }

    public void stopLoadMore() {
        if (!mPullLoading) {
            return;
        }
        mPullLoading = false;
        footer().onStateFinish(true);
        slideFooterAway();
    }

    private void slideFooterAway() {
        mReturning = true;
        animateOffset(0, new Runnable() {
            @Override
            public void run() {
                mReturning = false;
                footer().show(false);
            }
        });
    }

    private IHeaderCallBack header() {
        return (IHeaderCallBack) mHeader;
    }

    private IFooterCallBack footer() {
        return (IFooterCallBack) mFooter;
    }

    /**
     * Without a custom header, a pull down never refreshes here, whereas XRefreshView falls back
     * to its own XRefreshViewHeader.
     */
    private boolean canRefresh() {
        return mHeader != null && mContent != null && !mPullRefreshing && !mPullLoading && !mReturning;
    }

    /**
     * Likewise, loading more needs a custom footer here; the library supplies XRefreshViewFooter
     * when none is set.
     */
    private boolean canLoadMore() {
        return mPullLoadEnable && mFooter != null && mContent != null
                && !mPullRefreshing && !mPullLoading && !mReturning;
    }

    private void startRefresh() {
        mPullRefreshing = true;
        header().onStateRefreshing();
        animateOffset(header().getHeaderHeight(), null);
        if (mListener != null) {
            mListener.onRefresh();
            mListener.onRefresh(true);
        }
    }

    private void startLoadMore() {
        mPullLoading = true;
        footer().show(true);
        footer().onStateRefreshing();
        animateOffset(-footer().getFooterHeight(), null);
        if (mListener != null) {
            mListener.onLoadMore(false);
        }
    }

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
        for (View v : new View[]{mHeader, mContent, mFooter}) {
            if (v != null) {
                v.setTranslationY(offset);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mLastY = mDownY;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return startDrag(ev.getY());
        }
        return mDraggingDown || mDraggingUp;
    }

    /** Starts a pull when the finger moved past the slop where the content can scroll no further. */
    private boolean startDrag(float y) {
        if (mDraggingDown || mDraggingUp) {
            return true;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && canRefresh() && !mContent.canScrollVertically(-1)) {
            mDraggingDown = true;
            header().show();
            header().onStateNormal();
        } else if (dy < -mTouchSlop && canLoadMore() && !mContent.canScrollVertically(1)) {
            footer().show(true);
            if (!mReleaseToLoadMore || !mContentPullUp) {
                startLoadMore();
                return false;
            }
            mDraggingUp = true;
            footer().onStateReady();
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
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev.getY())) {
                    drag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
            default:
                break;
        }
        return true;
    }

    private void drag(float y) {
        // Half the finger's travel, so the pull feels heavier than a scroll.
        int step = (int) ((y - mLastY) / 2);
        mLastY = y;
        int max = getHeight() / 2;
        if (mDraggingDown) {
            setOffset(Math.max(0, Math.min(mOffset + step, max)));
            int height = Math.max(1, header().getHeaderHeight());
            double percent = (double) mOffset / height;
            header().onHeaderMove(percent, mOffset, step);
            if (mOffset >= height) {
                header().onStateReady();
            } else {
                header().onStateNormal();
            }
            if (mListener != null) {
                mListener.onHeaderMove(percent, mOffset);
            }
        } else {
            setOffset(Math.min(0, Math.max(mOffset + step, -max)));
            if (-mOffset >= footer().getFooterHeight()) {
                footer().onReleaseToLoadMore();
            } else {
                footer().onStateReady();
            }
        }
    }

    private void release() {
        if (mDraggingDown) {
            mDraggingDown = false;
            if (mListener != null) {
                mListener.onRelease(1f);
            }
            if (mOffset > 0 && mOffset >= header().getHeaderHeight()) {
                startRefresh();
            } else {
                mReturning = true;
                animateOffset(0, new Runnable() {
                    @Override
                    public void run() {
                        mReturning = false;
                        header().hide();
                    }
                });
            }
        } else if (mDraggingUp) {
            mDraggingUp = false;
            if (mListener != null) {
                mListener.onRelease(-1f);
            }
            if (mOffset < 0 && -mOffset >= footer().getFooterHeight()) {
                startLoadMore();
            } else {
                slideFooterAway();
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
            if (child == mHeader || child == mFooter) {
                // Measured even while hidden, so that their heights are known when a pull starts.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            } else if (child.getVisibility() != GONE) {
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
