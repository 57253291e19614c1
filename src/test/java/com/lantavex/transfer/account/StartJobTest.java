/*
 * Covers the start sequence from SplashActivity. On a first start the ad is clickable, and the
 * 2-second delay leads to the guide, whose start button is hidden on page 2, shown on page 3 and
 * opens registration. On later starts the delay leads to MainActivity, where one back press shows
 * a toast and a second one finishes the activity.
 */
package com.lantavex.transfer.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.guide.GuideActivity;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.regist.RegisterActivity;
import com.lantavex.transfer.ui.splash.SplashActivity;
import com.lantavex.transfer.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the splash with the server's ad, the guide on the first start ending on quick register, back twice exits. */
public class StartJobTest extends AccountCase {

    @Test
    public void firstStartShowsTheAdThenTheGuideWhichEndsOnQuickRegister() {
        Activity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Clicks the ad repeatedly until it opens something, since the click starts nothing until
        // the ad is ready.
        waitUntil("the ad", () -> {
            splash.findViewById(R.id.iv_ad).performClick();
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        // The ad's link is the server's league list URL.
        assertEquals(sServer.baseUrl() + "league/list", shadowOf(splash).getNextStartedActivity().getDataString());

        // 2.1 s of fake time passes the splash delay; the ad's intent was consumed above by
        // getNextStartedActivity, so follow sees the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Activity guide = follow(splash);
        assertTrue(guide instanceof GuideActivity);
        View start = guide.findViewById(R.id.tv_start);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // smoothScroll false settles each page at once, so the start button's visibility can be
        // checked straight away.
        pager.setCurrentItem(2, false);
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(3, false);
        assertEquals(View.VISIBLE, start.getVisibility());
        tap(guide, R.id.tv_start);
        assertTrue(follow(guide) instanceof RegisterActivity);
        // Leaving the guide records that the first start is done.
        assertFalse(SPUtils.getBoolean(mApp, "first_enter", true));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterStartsOpenTheMainScreenWhereBackTwiceExits() {
        SPUtils.putBoolean(mApp, "first_enter", false);
        Activity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // 1.9 s and then another 0.2 s bracket the delay: the splash is not finishing before 2 s
        // and has moved on after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse("the splash stays 2 s", splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);
        // The first back press only shows the exit toast; a second one, with no time advanced in
        // between, finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
