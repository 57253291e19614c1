/*
 * Checks the Game tab's match list. The list opens scrolled to today, the refresh icon reloads it,
 * and each league tab filters to its own league. Offline, the list shows a retry panel that works
 * only once the network returns. Pulling loads earlier and later match days until the server marks
 * both ends. The drag helper feeds real touch events to the pull view and waits until it stops
 * loading. The offline test saves the active network before clearing it and sets it back
 * afterwards.
 */
package com.lantavex.transfer.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Game tab: league tabs, the match list by date, reloading, retry and paging. */
public class GameListTest extends GameCase {

    @Test
    public void gameTabListsEachLeaguesMatchesByDateFromToday() {
        Activity main = gameTab();
        String shown = screen(main);
        assertTrue(shown, shown.contains("全部 | 中甲 | 中乙 | 青少年U19"));
        // today: 2007 has finished, 1007 is live at its minute
        assertTrue(shown, shown.contains("中乙 第4轮 | 完场 | 石峡矿工 | 0-2 | 东湾渔人"));
        assertTrue(shown, shown.matches(".*中甲 第4轮 \\| \\d+' \\| 直播 \\| 青岩山城 .*"));
        StickyListHeadersListView list = main.findViewById(R.id.list_game);
        // Today's matches are not first in the list, so a first visible position above 0 shows it
        // jumped to today.
        assertTrue("scrolled to today", list.getFirstVisiblePosition() > 0);

        // the refresh icon reloads the page shown
        list.setSelection(0);
        waitUntil("the top", () -> list.getFirstVisiblePosition() == 0);
        main.findViewById(R.id.iv_right).performClick();
        // The list is first moved to the top so that the reload's jump back to today can be seen.
        waitUntil("the reload", () -> list.getFirstVisiblePosition() > 0);

        // the 中乙 tab lists that league alone
        ((SmartTabLayout) main.findViewById(R.id.tab)).getTabAt(2).performClick();
        View page = page(main, 2);
        waitUntil("the 中乙 page", () -> texts(page).contains("赤水龙舟"));
        assertFalse(texts(page).toString(), texts(page).toString().matches(".*(中甲|U19) 第.*"));
    }

    @Test
    public void offlineListOffersRetryThatLoadsOnceOnline() {
        ConnectivityManager cm = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getActiveNetworkInfo();
        // Clearing the active network makes the app see no connection. The saved wifi info is set
        // back later for the retry.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.tv_game).performClick();
        waitUntil("the league tabs", () -> screen(main).contains("中甲"));
        View page = page(main, 0);
        assertTrue(page.findViewById(R.id.rl_net).isShown());
        page.findViewById(R.id.btn_net).performClick();
        // A retry while still offline must leave the network panel in place.
        assertTrue("still offline", page.findViewById(R.id.rl_net).isShown());

        shadowOf(cm).setActiveNetworkInfo(wifi);
        // The looper is run so the app takes in the restored network before the retry is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.btn_net).performClick();
        waitUntil("the match list", () -> texts(page).contains("完场"));
        assertFalse(page.findViewById(R.id.rl_net).isShown());
    }

    @Test
    public void pullingLoadsEarlierAndLaterMatchesUntilTheServerFlagsTheEnds() {
        Activity main = gameTab();
        StickyListHeadersListView list = main.findViewById(R.id.list_game);
        XRefreshView pull = main.findViewById(R.id.xrefreshView);
        int count;
        // The loop pulls down from the top until the row count stops growing, meaning no earlier
        // day came back.
        do {
            count = list.getCount();
            list.setSelection(0);
            drag(pull, 600);
        } while (list.getCount() > count);
        // lastflag 1: the first match day is on top and pulling asks no more
        assertTrue(row(list, 0).contains("中甲 第1轮"));

        do {
            count = list.getCount();
            // The loop then pulls up from the bottom until no later rows arrive.
            list.setSelection(count - 1);
            drag(pull, -600);
        } while (list.getCount() > count);
        // lastflag 2: the last match day is at the bottom
        assertEquals("没有更多比赛了", ShadowToast.getTextOfLatestToast());
        assertTrue(row(list, count - 1).contains("青少年U19 第6轮"));
        // 36 is the row count once both ends have been reached.
        assertEquals(36, count);
    }

    private static List<String> row(StickyListHeadersListView list, int position) {
        // Renders the row straight from the adapter, so it works for positions that are scrolled
        // off screen.
        return texts(list.getAdapter().getView(position, null, list.getWrappedList()));
    }

    /** A finger dragging {@code dy} pixels over the view, then the answer and the settling. */
    private static void drag(XRefreshView view, int dy) {
        // Queued work is run first, so the drag starts on a list whose last changes have already
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 10 ms apart, each covering a tenth of dy. For dy 600 the finger reaches y+60,
        // y+120 … y+600.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        // The test waits until the view is neither refreshing nor loading, which means the
        // server's answer has been applied.
        waitUntil("the answer", () -> !view.mPullRefreshing && !view.mPullLoading);
        // Two seconds of looper time let the header or footer animate back before the next drag or
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
