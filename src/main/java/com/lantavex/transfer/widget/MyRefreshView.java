/*
 * A SwipeToLoadLayout header that shows an arrow, a progress bar, a status text and a frame
 * animation while the user pulls to refresh. The constructor inflates the layout and takes the
 * AnimationDrawable from the iv_zen image; onPrepare starts that animation and onComplete stops
 * it. onMove swaps the status text at an 80 pixel pull and tracks the crossing in rotated.
 * onRefresh, onComplete and onReset clear the arrow's animation and set its visibility.
 */
package com.lantavex.transfer.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.lantavex.transfer.R;

public class MyRefreshView extends FrameLayout implements SwipeRefreshTrigger, SwipeTrigger {
    private ImageView mIvArrow;
    private ProgressBar mPb;
    private TextView mTvStatus;
    private ImageView mIvzen;
    private TextView mTvDate;
    private RotateAnimation animationUp;
    private RotateAnimation animationDown;
    private AnimationDrawable mAnimationDrawable;
    public MyRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.layout_list_refresh_header, this);
        mIvArrow = (ImageView) view.findViewById(R.id.ivArrow);
        mPb = (ProgressBar) view.findViewById(R.id.pb);
        mTvStatus = (TextView) view.findViewById(R.id.tvStatus);
        mIvzen = (ImageView) view.findViewById(R.id.iv_zen);
        // The cast below requires dianqiu to be an animation-list drawable. Setting it here first
        // makes getDrawable return that instance.
        mIvzen.setImageResource(R.drawable.dianqiu);
        mAnimationDrawable = (AnimationDrawable) mIvzen.getDrawable();

    }

    public MyRefreshView(Context context) {
        // The shorter constructors delegate here with null attributes and style 0, so inflation
        // happens once.
        this(context, null);
    }

    public MyRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onRefresh() {

        mTvStatus.setText("加载中...");
        mIvArrow.setVisibility(View.GONE);
        // Hiding the arrow and clearing its animation leaves only the status text and the frame
        // animation visible while loading.
        mIvArrow.clearAnimation();

    }

    @Override
    public void onPrepare() {
        mAnimationDrawable.start();

    }

    /**
     * Records whether the pull has passed the 80 pixel mark. onComplete and onReset clear it for
     * the next gesture.
     */
    private boolean rotated = false;
    @Override
    public void onMove(int yScrolled, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            mIvArrow.setVisibility(View.VISIBLE);
            mPb.setVisibility(View.GONE);
            // At or beyond 80 pixels the final text is the release prompt, because the pull prompt
            // set first is replaced at once. Below 80, for example at 50, the pull prompt stays.
            if (yScrolled >= 80) {
                mTvStatus.setText("下拉刷新");
                if (!rotated) {
                    rotated = true;
                }
                mTvStatus.setText("释放刷新");
            } else if (yScrolled < 80){
                if (rotated) {
                    rotated = false;
                }
                mTvStatus.setText("下拉刷新");
            }
        }
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        rotated = false;
        mIvArrow.clearAnimation();
        mIvArrow.setVisibility(View.GONE);
        mPb.setVisibility(View.GONE);
        mTvStatus.setText("加载完成");
        // Stops the frame animation started in onPrepare. onReset does not restart it, so the next
        // onPrepare does.
        mAnimationDrawable.stop();
    }

    @Override
    public void onReset() {
        rotated = false;
        mIvArrow.clearAnimation();
        // Unlike onComplete, reset makes the arrow visible again for the next pull.
        mIvArrow.setVisibility(View.VISIBLE);
        mPb.setVisibility(View.GONE);

    }
    private void initAnimation() {

        // Turns the arrow half a turn about its own centre in 200 ms. Fill-after keeps it at -180
        // degrees when finished.
        animationUp = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationUp.setDuration(200);
        animationUp.setFillAfter(true);


        // Reverses the turn from -180 back to 0, with the same pivot and timing.
        animationDown = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationDown.setDuration(200);
        animationDown.setFillAfter(true);
    }

}
