/*
 * Turns ViewPager page events into view commands: scrolling toggles the start button and page
 * selection moves the indicator dot.
 */
package com.lantavex.transfer.ui.guide;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.lantavex.transfer.base.BasePresenter;

public class GuidePresenter extends BasePresenter<GuideContract.View>
        implements GuideContract.Presenter,
        ViewPager.OnPageChangeListener{

    private GuideContract.View view;
    private Activity activity;

    public GuidePresenter(Activity activity, GuideContract.View view) {
        super(activity, view);
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position 3 is the last of the four pages. Scroll callbacks keep firing during a swipe,
        // so dragging back toward page 2 hides the button again.
        if (position == 3)
            view.showStart();
        else
            view.hideStart();
    }

    @Override
    public void onPageSelected(int position) {
        view.changePoint(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
