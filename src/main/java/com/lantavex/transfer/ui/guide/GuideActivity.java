/*
 * Shows a full-screen, four-page image pager with a row of indicator dots and a start button, and
 * acts as the view half of a pairing with GuidePresenter. onCreate binds the views, registers with
 * ActivityManager and creates the presenter before wiring the pager, because the pager's
 * page-change listener is the presenter itself. The presenter reports scrolling and page selection
 * back through showStart, hideStart and changePoint. Tapping start opens registration, stores
 * false under first_enter and closes this screen with a fade.
 */
package com.lantavex.transfer.ui.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantavex.transfer.R;
import com.lantavex.transfer.adapter.GuideAdapter;
import com.lantavex.transfer.ui.regist.RegisterActivity;
import com.lantavex.transfer.util.ActivityManager;
import com.lantavex.transfer.util.SPUtils;

import java.util.ArrayList;

public class GuideActivity extends Activity implements GuideContract.View {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.ll_point)
    LinearLayout mLlPoint;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    private ImageView mIv;
    private GuidePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is already full screen when the layout is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        ActivityManager.getInstance().addActivity(this);
        // Must run before initEventAndData, which hands mPresenter to the pager as its listener; a
        // null there would mean the dots and start button are never updated.
        mPresenter = getPresenter();
        initEventAndData();
    }

    /**
     * Creates the presenter on first call only; later calls return the same instance.
     */
    private GuidePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new GuidePresenter(this, this);
        }
        return mPresenter;
    }

    private void initEventAndData() {
        ArrayList<Integer> mList = new ArrayList<>();
        mList.add(R.drawable.guide_1);
        mList.add(R.drawable.guide_2);
        mList.add(R.drawable.guide_3);
        mList.add(R.drawable.guide_4);
        GuideAdapter adapter = new GuideAdapter(this, mList);
        mViewPager.setAdapter(adapter);
        // A limit of 4 covers all four guide pages, so each stays in memory once created and
        // swiping back does not rebuild it.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setOnPageChangeListener(mPresenter);
        initPoint();
    }

    //点点
    private void initPoint() {
        // Builds one dot per guide page, so the count of 4 must match the four drawables above and
        // the loop in changePoint. Dots after the first start disabled and the first keeps its
        // default enabled state, so page 0 shows as selected before any page callback arrives.
        for (int i = 0; i < 4; i++) {
            mIv = new ImageView(this);
            mIv.setImageResource(R.drawable.point_selector);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {

                if (i == 0) {
                    params.leftMargin = 10;
                    mIv.setLayoutParams(params);
                    mIv.setEnabled(true);
                } else {
                    mIv.setEnabled(false);
                }
            }
            mLlPoint.addView(mIv);
        }
    }

    @Override
    public void showStart() {
        mTvStart.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStart() {
        mTvStart.setVisibility(View.GONE);
    }

    @Override
    public void changePoint(int position) {
        // Enables only the dot whose index equals the selected page, e.g. position 2 enables the
        // third dot and disables the other three; it assumes mLlPoint holds exactly four ImageView
        // children.
        for (int i = 0; i < 4; i++) {
            final ImageView mChildAt = (ImageView) mLlPoint.getChildAt(i);
            mChildAt.setEnabled(position == i);
        }
    }

    /**
     * Order matters: start registration, record the guide as seen, then finish, which adds the
     * fade below.
     */
    @OnClick(R.id.tv_start)
    public void onClick() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
        SPUtils.putBoolean(this,"first_enter",false);
        finish();
    }
    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, so leaving by any path fades rather than using the default
        // transition.
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Counterpart to addActivity in onCreate, handing this instance back to ActivityManager as
        // it is destroyed.
        ActivityManager.getInstance().finishActivity(this);
    }
}
