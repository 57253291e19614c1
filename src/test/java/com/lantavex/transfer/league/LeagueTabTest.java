/*
 * Exercises the League tab of MainActivity under Robolectric, switching the network helper off and
 * on to reach the error view, its retry button and pull-to-refresh. One test pauses and stops the
 * activity controller around a registration, then checks that the list appears after the restart.
 * The search test types a key and presses search through find. research waits for the result list
 * to get a new adapter, which is how a fresh answer is detected.
 */
package com.lantavex.transfer.league;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The League tab: the league list, its refresh and retry, the login refresh, and search. */
public class LeagueTabTest extends LeagueCase {

    @Test
    public void leaguesShowAfterARetryAndRefreshByPulling() {
        network(false);
        MainActivity main = launch(MainActivity.class, new Intent());
        assertFalse(screen(main).contains("中甲"));

        network(true);
        // The retry button reloads once the network is back, and the error text must then be gone.
        main.findViewById(R.id.btn_net).performClick();
        waitFor(main, "中甲");
        assertTrue(screen(main).contains("中甲 | 直播 | 中乙 | 青少年U19"));
        assertFalse(screen(main).contains("网络异常"));

        SwipeToLoadLayout pull = main.findViewById(R.id.swipeToLoadLayout);
        pull.setRefreshing(true);
        // setRefreshing(true) starts a pull the same way a gesture would. The refresh counts as
        // done once the layout stops refreshing by itself.
        waitUntil("the refreshed list", () -> !pull.isRefreshing());
        assertTrue(screen(main).contains("中甲 | 直播 | 中乙 | 青少年U19"));

        // a pull while offline ends at once, so the next pull works
        network(false);
        pull.setRefreshing(true);
        idle();
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void theLoginRefreshReachesTheLeagueTabWhileAnotherScreenIsOnTop() {
        network(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        assertFalse(screen(main).contains("中甲"));

        network(true);
        // The activity is stopped before the registration and restarted after it, so the list that
        // appears comes from the login refresh, not from the start that failed offline.
        controller.pause().stop();
        register();
        controller.restart().start().resume();
        waitFor(main, "中甲");
        assertTrue(screen(main).contains("中乙 | 青少年U19"));
    }

    @Test
    public void searchShowsHitsOpensThemOnceLoggedInAndTellsWhatIsMissing() {
        MainActivity main = leagueTab();
        main.findViewById(R.id.rl_search).performClick();
        Activity search = follow(main);
        // A key of a single space is refused at once with a toast, without waiting for any answer.
        find(search, " ");
        assertEquals("没有找到你想要的,换个词试试", toast());

        find(search, "zzz");
        // A key with no hits gives a different toast that arrives with the server's answer, so
        // this one is awaited.
        waitUntil("the empty answer", () -> toast().equals("暂时没有符合该搜索条件的信息"));

        find(search, "龙");
        waitFor(search, "赤水龙舟");
        assertTrue(screen(search).contains("赤水龙舟 | 谢云龙 | 19 | 高云龙 | 18"));
        tap(search, "赤水龙舟");
        // prompt returns the phone string, and endTrial takes it further down.
        String phone = prompt(search, true);

        // the guest's hits were closed to a guest: searching again finds them open
        research(search);
        tap(search, "赤水龙舟");
        Activity team = follow(search);
        assertEquals("T24", team.getIntent().getStringExtra("code"));
        waitFor(team, "主教练: 卢天佑");
        tap(search, "谢云龙");
        Activity player = follow(search);
        assertEquals(1, player.getIntent().getIntExtra("type", -1));
        waitFor(player, "球员资料");

        // once the trial is over, a hit of an unpaid league shows the tip instead
        sServer.endTrial(phone);
        research(search);
        // Clearing the record of started activities first lets the null check below cover only
        // this tap.
        forgetStarted();
        tap(search, "赤水龙舟");
        assertEquals("如需使用，请开通相应联赛包", toast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    private static void research(Activity search) {
        RecyclerView hits = search.findViewById(R.id.recyclerview_search);
        // The adapter is captured before searching because a new answer installs a new adapter.
        // Comparing references is the sign that the list was rebuilt, since the hit texts can be
        // the same as before.
        RecyclerView.Adapter<?> before = hits.getAdapter();
        find(search, "龙");
        waitUntil("the new answer", () -> hits.getAdapter() != before);
    }

    private static void find(Activity search, String key) {
        ((TextView) search.findViewById(R.id.et_search)).setText(key);
        // After setting the key, pressing search and idling means a refusal toast is already shown
        // when the caller reads it.
        search.findViewById(R.id.tv_search).performClick();
        idle();
    }
}
