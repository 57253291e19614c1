/*
 * Shared steps for the league and rank tests, running on a tall h2000dp screen so lists show more
 * rows at once. Text lookup walks only shown views. Tapping climbs to the clickable ancestor, or
 * to the row of a list or grid, then runs the main looper. forgetStarted empties the
 * started-activity queue so that follow opens the next screen. network saves the active connection
 * when going offline and sets it back when going online. Registration numbers come from a shared
 * counter so that each account is new.
 */
package com.lantavex.transfer.league;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lantavex.transfer.AppTestCase;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.regist.RegisterActivity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the league and rank tests: tapping what the user sees, going offline, registering. */
@Config(qualifiers = "h2000dp")
abstract class LeagueCase extends AppTestCase {

    /**
     * The counter starts from the clock, so different runs pick different numbers, and each
     * registration increments it.
     */
    private static final AtomicInteger sPhones = new AtomicInteger((int) (System.nanoTime() % 1000000));

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    static String toast() {
        // valueOf turns a missing toast into the text "null" instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Forgets the screens started so far, so that {@code follow} takes the next one. */
    static void forgetStarted() {
        // Started screens are taken off the queue one by one until none are left, with the looper
        // run between.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    private static NetworkInfo sWifi;

    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Going offline saves the current info so going online can set it back. Going online
        // before ever going offline sets nothing useful.
        sWifi = on ? sWifi : cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? sWifi : null);
    }

    static View find(View v, String text) {
        // Only shown views match, and the text must be equal in full.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        View found = null;
        // Depth-first: hidden subtrees are skipped, and the first match in child order is
        // returned.
        for (int i = 0; v.isShown() && v instanceof ViewGroup && found == null && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown text: its clickable view, or its row in a list or grid. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text + " not in: " + texts(root), v);
        // The walk climbs until it reaches a clickable view or a direct child of an AdapterView,
        // which is a list row.
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.isClickable()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            // A row is clicked through its list with its own position, since rows are not
            // clickable themselves.
            list.performItemClick(v, list.getPositionForView(v), 0);
        }
        idle();
    }

    static void waitFor(Activity a, String text) {
        waitFor(a.getWindow().getDecorView(), text);
    }

    static void waitFor(View root, String text) {
        waitUntil(text, () -> find(root, text) != null);
    }

    /** The page shown by the screen's tab strip. */
    static View page(Activity a) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        // The page is taken from the adapter for the current item, so it is the fragment actually
        // shown.
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(pager.getCurrentItem()).getView();
    }

    static MainActivity leagueTab() {
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor(main, "中甲");
        // Screens started while loading are forgotten, so league's follow takes the screen the tap
        // opens.
        forgetStarted();
        return main;
    }

    /** The league screen as the League tab opens it. */
    static Activity league(String name) {
        MainActivity main = leagueTab();
        tap(main, name);
        return follow(main);
    }

    /** The login prompt a guest gets instead of the screen: closed, or its 注册 followed to quick registration. */
    String prompt(Activity gated, boolean register) {
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("该功能需要登录后使用，请先登录", shadowOf(prompt).getMessage().toString());
        // The gate must start no screen of its own.
        assertNull(shadowOf(gated).getNextStartedActivity());
        if (!register) {
            prompt.dismiss();
            return null;
        }
        // The neutral button is 注册, which opens quick registration.
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        return register(follow(gated));
    }

    String register() {
        return register(launch(RegisterActivity.class, new Intent()));
    }

    /** Quick registration with the image and SMS codes the stand-in issued, which logs the account in. */
    private String register(Activity reg) {
        // "136" plus eight digits; for example, a count of 123457 gives 13600123457.
        String phone = String.format("136%08d", sPhones.incrementAndGet() % 100000000);
        quickRegister(reg, phone);
        forgetStarted();
        return phone;
    }
}
