/*
 * The load-more footer that XRefreshView drives: it inflates load_more_layout into itself, and
 * each state callback from the library switches the progress bar and status text. show() hides or
 * shows only the inflated child, while the FrameLayout itself stays visible.
 */
package com.lantavex.transfer.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andview.refreshview.callback.IFooterCallBack;
import com.lantavex.transfer.R;

/**
 * XRefreshView的加载更多尾巴，和MyLoadMoreFootView用同一个布局
 */
public class XRefreshViewFooterCustomer extends FrameLayout implements IFooterCallBack {
    private View mContent;
    private ProgressBar mPb;
    private TextView mTvStatus;

    public XRefreshViewFooterCustomer(Context context) {
        super(context);
        View.inflate(context, R.layout.load_more_layout, this);
        // Inflating with this as the parent makes the layout's root the first child, and show()
        // toggles that child.
        mContent = getChildAt(0);
        mPb = (ProgressBar) findViewById(R.id.pb);
        mTvStatus = (TextView) findViewById(R.id.tvStatus);
    }

    @Override
    public void onStateReady() {
        mPb.setVisibility(View.GONE);
        mTvStatus.setText("上拉加载");
        // Ready and refreshing both call show(true), so a footer hidden earlier appears again when
        // a new load starts.
        show(true);
    }

    @Override
    public void onStateRefreshing() {
        mPb.setVisibility(View.VISIBLE);
        mTvStatus.setText("加载更多中...");
        show(true);
    }

    @Override
    public void onReleaseToLoadMore() {
        mPb.setVisibility(View.GONE);
        mTvStatus.setText("松开加载");
    }

    @Override
    public void onStateFinish(boolean hideFooter) {
        mPb.setVisibility(View.GONE);
        // true shows "加载完成" (loaded) and false shows "加载失败" (failed); visibility is not changed
        // here.
        mTvStatus.setText(hideFooter ? "加载完成" : "加载失败");
    }

    @Override
    public void show(boolean show) {
        mContent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getFooterHeight() {
        // This is the size from the last measure pass, and it is 0 before the view has been
        // measured.
        return getMeasuredHeight();
    }
}
