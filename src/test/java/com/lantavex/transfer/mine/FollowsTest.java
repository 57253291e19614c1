/*
 * Seeds follows on the server through DataManager for the logged-in token, then checks the Mine
 * follows screen, which has one ViewPager page per follow type. Each page is a fragment holding a
 * swipe layout around a recycler view. tab selects a page and idles so the fragment at that index
 * exists. rows joins a tab's item count and laid-out texts into one string for the waits to
 * compare. row finds the clickable area of a players-tab row. follow subscribes to the follow call
 * and polls until either a result or an error has been stored.
 */
package com.lantavex.transfer.mine;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.net.DataManager;
import com.lantavex.transfer.ui.league.team.TeamActivity;
import com.lantavex.transfer.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: followed players, teams, videos, games; paged; opened only while open; unfollowed on the opened screen. */
public class FollowsTest extends MineCase {

    @Test
    public void followsArePagedOpenedAndUnfollowed() {
        String phone = login();
        String token = SPUtils.getString(mApp, "token", "");
        // Eleven players, ids 1001 to 1011, are followed, so the players tab needs a second page.
        // Its first page shows 10 of them.
        for (int id = 1001; id <= 1011; id++) {
            follow(token, 1, id);
        }
        follow(token, 2, 101);
        follow(token, 2, 202);
        follow(token, 3, 1007);
        follow(token, 3, 2007);
        FragmentActivity main = mineTab().get();
        click(main, R.id.mine_attention);
        FragmentActivity att = (FragmentActivity) follow(main);
        assertTrue(screen(att).startsWith("我的关注 | 球员 | 球队 | 视频 | 比赛"));
        waitUntil("the players", () -> rows(att, 0).startsWith("10 宋振宇 | 青岩山城 | 秦泽宇"));
        waitUntil("the teams", () -> rows(att, 1).equals("2 石峡矿工 | 沧澜海港"));
        waitUntil("no videos", () -> tab(att, 2).getView().findViewById(R.id.rl_nodata).isShown());
        waitUntil("the games", () -> rows(att, 3).matches("2 中乙 第4轮 \\| .* \\| 0-2 \\| 石峡矿工 .*"));

        SwipeToLoadLayout swipe = tab(att, 0).getView().findViewById(R.id.swipeToLoadLayout);
        swipe.setLoadingMore(true);
        waitUntil("page 2", () -> rows(att, 0).startsWith("11 ") && rows(att, 0).endsWith("丁铭轩 | 沧澜海港"));
        // idleFor runs the main-looper tasks due within one second, so anything the load posted
        // with a delay has run before the next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        swipe.setRefreshing(true);
        waitUntil("page 1 again", () -> rows(att, 0).startsWith("10 "));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the first player opened and unfollowed there: his row is gone on return
        row(att, 0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(att).getNextStartedActivityForResult();
        // The player followed last, id 1011, is the first row, so its code is P1011.
        assertEquals("P1011", opened.intent.getStringExtra("code"));
        TeamActivity team = launch(TeamActivity.class, opened.intent);
        waitUntil("the player", () -> screen(team).contains("球员资料"));
        click(team, R.id.iv_right);
        waitUntil("the unfollow", () -> toast().equals("已取消关注"));
        click(team, R.id.iv_left);
        // The team screen's result is handed back to the follows screen by hand, and the follows
        // screen must drop the unfollowed row: 10 rows become 9.
        shadowOf(att).receiveResult(opened.intent, shadowOf(team).getResultCode(), shadowOf(team).getResultIntent());
        assertTrue(rows(att, 0).startsWith("9 秦泽宇 | 青岩山城"));

        // trial over, nothing paid: the refreshed items are closed, a tip instead of the screen
        sServer.endTrial(phone);
        swipe.setRefreshing(true);
        // After the trial ends, the refresh again returns 10 rows: 10 players are still followed,
        // and a page holds ten.
        waitUntil("the closed items", () -> rows(att, 0).startsWith("10 秦泽宇"));
        shadowOf(att).clearNextStartedActivities();
        row(att, 0).performClick();
        assertEquals("如需使用，请开通相应联赛包", toast());
        assertNull(shadowOf(att).getNextStartedActivity());
    }

    static void follow(String token, int type, int id) {
        // A one-element array holds the outcome because the lambdas can only capture effectively
        // final locals. Either a bean or an error ends the wait.
        Object[] done = new Object[1];
        DataManager.getInstance().goFocusOrDisFocus(token, type, String.valueOf(id))
                .subscribe(bean -> done[0] = bean, error -> done[0] = error);
        waitUntil("the follow", () -> done[0] != null);
    }

    static Fragment tab(FragmentActivity att, int type) {
        ((ViewPager) att.findViewById(R.id.viewPager)).setCurrentItem(type);
        // Idling after the page change lets the fragment at that index be created. The fragment
        // list is then read with the same index as the page.
        shadowOf(Looper.getMainLooper()).idle();
        return att.getSupportFragmentManager().getFragments().get(type);
    }

    /** The row count and the shown texts of a tab's list. */
    static String rows(FragmentActivity att, int type) {
        RecyclerView rv = tab(att, type).getView().findViewById(R.id.swipe_target);
        // When the adapter is absent the result is an empty string, which no expected prefix
        // matches, so the waits keep polling.
        return rv.getAdapter() == null ? "" : rv.getAdapter().getItemCount() + " " + String.join(" | ", texts(laidOut(rv)));
    }

    static android.view.View row(FragmentActivity att, int position) {
        RecyclerView rv = tab(att, 0).getView().findViewById(R.id.swipe_target);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is laid out before the row is looked up.
        return laidOut(rv).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.foolballer_info);
    }
}
