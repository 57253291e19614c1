/*
 * The pull-to-refresh header that XRefreshView drives: each state callback sets the arrow,
 * progress bar and status text. A frame animation runs from refreshing until finish. Drag progress
 * and refresh time are ignored, and hide()/show() toggle the whole frame.
 */
package com.lantavex.transfer.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andview.refreshview.callback.IHeaderCallBack;
import com.lantavex.transfer.R;

/**
 * XRefreshView的下拉刷新头，和MyRefreshView用同一个布局
 */
public class XRefreshViewHeaderCustomer extends FrameLayout implements IHeaderCallBack {
    private ImageView mIvArrow;
    private ProgressBar mPb;
    private TextView mTvStatus;
    private AnimationDrawable mAnimationDrawable;

    public XRefreshViewHeaderCustomer(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.layout_list_refresh_header, this);
        mIvArrow = (ImageView) view.findViewById(R.id.ivArrow);
        mPb = (ProgressBar) view.findViewById(R.id.pb);
        mTvStatus = (TextView) view.findViewById(R.id.tvStatus);
        ImageView ivZen = (ImageView) view.findViewById(R.id.iv_zen);
        // The image is set before getDrawable() so the animation fetched below is the one on
        // screen; the cast needs dianqiu to be a frame animation, otherwise it throws here.
        ivZen.setImageResource(R.drawable.dianqiu);
        mAnimationDrawable = (AnimationDrawable) ivZen.getDrawable();
    }

    @Override
    public void onStateNormal() {
        mIvArrow.setVisibility(View.VISIBLE);
        mPb.setVisibility(View.GONE);
        mTvStatus.setText("下拉刷新");
    }

    @Override
    public void onStateReady() {
        mIvArrow.setVisibility(View.VISIBLE);
        mPb.setVisibility(View.GONE);
        mTvStatus.setText("释放刷新");
    }

    @Override
    public void onStateRefreshing() {
        mIvArrow.setVisibility(View.GONE);
        mPb.setVisibility(View.VISIBLE);
        mTvStatus.setText("加载中...");
        // The animation only runs between this call and onStateFinish, which stops it.
        mAnimationDrawable.start();
    }

    @Override
    public void onStateFinish(boolean success) {
        mIvArrow.setVisibility(View.GONE);
        mPb.setVisibility(View.GONE);
        mTvStatus.setText(success ? "加载完成" : "加载失败");
        // The drawable is stopped but not reset, so it keeps the frame it stopped on.
        mAnimationDrawable.stop();
    }

    /**
     * This is empty on purpose for this header: the text only changes at state changes, not while
     * dragging.
     */
    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY, int deltaY) {
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {
    }

    @Override
    public void hide() {
        // Unlike the footer, this hides the whole frame.
        setVisibility(View.GONE);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public int getHeaderHeight() {
        return getMeasuredHeight();
    }
}
