/*
 * A footer for SwipeToLoadLayout that shows a progress bar and a status text for pull-up loading.
 * The layout drives it through the trigger callbacks: onMove switches between pull and release
 * text, onLoadMore shows the spinner, and onComplete and onReset hide it again. The child views
 * are looked up in onFinishInflate, so the callbacks rely on that having run.
 */
package com.lantavex.transfer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.lantavex.transfer.R;

/**
 * 自定义尾巴
 */

public class MyLoadMoreFootView extends RelativeLayout implements SwipeTrigger, SwipeLoadMoreTrigger {
    private View mView;
    private ProgressBar mPb;

    private TextView mTv;

    public MyLoadMoreFootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLoadMoreFootView(Context context) {
        this(context, null);
    }

    public MyLoadMoreFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout directly; the child lookups wait until
        // onFinishInflate.
        mView = View.inflate(context, R.layout.load_more_layout, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mPb = (ProgressBar) mView.findViewById(R.id.pb);
        mTv = (TextView) mView.findViewById(R.id.tvStatus);

    }

    @Override
    public void onLoadMore() {

        mPb.setVisibility(View.VISIBLE);
        mTv.setText("加载更多中...");
    }

    @Override
    public void onMove(int yScrolled, boolean isComplete, boolean automatic) {
        // Moves after completion are ignored, so the finished text stays while the footer scrolls
        // back.
        if (!isComplete) {
            mPb.setVisibility(View.GONE);
            // Pulling up gives negative offsets, and once the drag reaches the footer height the
            // text asks the user to release. For example, with height 100 an offset of -120 shows
            // the release text and -50 shows the pull text; exactly -100 takes this branch.
            if (yScrolled <= -getHeight()) {//上拉
                mTv.setVisibility(View.VISIBLE);
                mTv.setText("松开加载");
            } else if (yScrolled >= -getHeight()) {
                mTv.setVisibility(View.VISIBLE);
                mTv.setText("上拉加载");
            }
        }

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        mTv.setText("加载完成");
        mPb.setVisibility(View.GONE);
    }

    @Override
    public void onReset() {
        mTv.setText("上拉加载");
        mPb.setVisibility(View.GONE);
    }


}
