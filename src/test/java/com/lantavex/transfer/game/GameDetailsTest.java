/*
 * Drives a match's details screen through the GameCase steps and checks what it shows at each
 * stage. The first test starts as a guest and is gated by the login dialog. After registering, it
 * checks the live header, the pitch line-up, following and unfollowing, the report being refused
 * during play and the follow flag handed back on close. The second test walks a finished match's
 * line-up list, its team statistics, both pickers and its report. Screens load asynchronously, so
 * every read follows a waitUntil on the thing it reads.
 */
package com.lantavex.transfer.game;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lantavex.transfer.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A match opened from the Game tab: login prompt, header, follow, report and the tabs. */
public class GameDetailsTest extends GameCase {

    @Test
    public void guestIsAskedToLogInAndMemberFollowsTheLiveMatchAndSeesItsLineUp() {
        Activity main = gameTab();
        tapMatch(main, "直播");
        // As a guest the tap only raises the login dialog, and the next line proves no activity
        // was started.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该功能需要登录后使用，请先登录"));
        assertNull(shadowOf(main).getNextStartedActivity());

        register();
        Activity details = openMatch(main, "直播");
        waitUntil("the live stream", () -> screen(details).contains("观看直播"));
        // The score is matched as any digits because a live match's score can change between runs.
        // Only the order of time, home team, round, score, live label and guest team is fixed.
        assertTrue(screen(details), screen(details).matches("[-\\d: ]+ \\| 青岩山城 \\| 中甲 第4轮 \\| \\d+-\\d+ \\| 观看直播 \\| 沧澜海港 .*"));
        // 中甲 has positions: the starters stand on the pitch
        ((ViewPager) details.findViewById(R.id.viewpager)).setCurrentItem(1);
        View lineUp = page(details, 1);
        waitUntil("the pitch", () -> lineUp.findViewById(R.id.rl_home) != null);
        // Each side's pitch layout holds one child view per positioned starter, seven here, which
        // fails if the positions are ignored.
        assertEquals(7, ((ViewGroup) lineUp.findViewById(R.id.rl_home)).getChildCount());
        assertEquals(7, ((ViewGroup) lineUp.findViewById(R.id.rl_guest)).getChildCount());

        details.findViewById(R.id.iv_right).performClick();
        waitUntil("the follow", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same iv_right button toggles, so this second click undoes the first and the toasts
        // must come in this order.
        details.findViewById(R.id.iv_right).performClick();
        waitUntil("the unfollow", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // the report waits for the end of the match
        details.findViewById(R.id.ll_download).performClick();
        waitUntil("the refusal", () -> "比赛结束后提供技术报告".equals(ShadowToast.getTextOfLatestToast()));
        details.findViewById(R.id.iv_left).performClick();
        // The main looper is run so the close triggered by iv_left finishes and its result intent
        // is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // After a follow and then an unfollow the flag handed back is 0. The -1 default tells a
        // missing extra apart from a real 0.
        assertEquals(0, shadowOf(details).getResultIntent().getIntExtra("mfocus", -1));
        // a later match has no line-up yet
        Activity later = openMatch(main, "白河星辰");
        ((ViewPager) later.findViewById(R.id.viewpager)).setCurrentItem(1);
        View none = page(later, 1).findViewById(R.id.ll_no);
        // The match is later than today, so its line-up tab shows the ll_no panel instead of a
        // pitch or a list.
        waitUntil("no line-up", none::isShown);
    }

    @Test
    public void finishedMatchShowsItsTabsWithPickersAndItsReport() {
        register();
        Activity details = openMatch(gameTab(), "石峡矿工");
        assertTrue(screen(details), screen(details).contains("比赛开始 | 沈永康 | 16'"));
        ViewPager pager = details.findViewById(R.id.viewpager);

        // 中乙 has no positions: the starters are listed
        pager.setCurrentItem(1);
        View lineUp = page(details, 1);
        waitUntil("the line-up", () -> texts(lineUp).contains("首发名单"));
        // The count panel belongs only to the positioned pitch layout, so it stays hidden in the
        // list form.
        assertFalse(lineUp.findViewById(R.id.rl_count).isShown());

        // 14 rows of two values, then 2 rows of six, each under its title
        pager.setCurrentItem(2);
        RecyclerView teams = page(details, 2).findViewById(R.id.team_details_statistics);
        // 17 rows are expected: the score row, then the 14 two-value rows and the 2 six-value
        // rows.
        waitUntil("the team statistics", () -> teams.getAdapter() != null && teams.getAdapter().getItemCount() == 17);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 17; i++) {
            int row = i;
            // A RecyclerView binds only rows near the screen, so each row is scrolled to and
            // awaited before its texts are read.
            teams.scrollToPosition(row);
            waitUntil("row " + row, () -> teams.findViewHolderForAdapterPosition(row) != null);
            rows.add(String.join(" ", texts(teams.findViewHolderForAdapterPosition(row).itemView)));
        }
        assertEquals("石峡矿工 0 - 2 东湾渔人", rows.get(0));
        assertEquals("0 进球 2", rows.get(1));
        assertTrue(rows.get(12), rows.get(12).matches("\\d+\\.\\d 控球率\\(%\\) \\d+\\.\\d"));
        assertTrue(rows.get(14), rows.get(14).matches("\\d+ 解围 \\d+"));
        assertTrue(rows.get(16), rows.get(16).matches("传球成功方向( \\S+ \\d+){6}"));

        // the team picker, then the player picker
        pager.setCurrentItem(3);
        View players = page(details, 3);
        TextView player = players.findViewById(R.id.tv_player);
        waitUntil("the player statistics", () -> player.getText().length() > 0);
        players.findViewById(R.id.pinner_team).performClick();
        // tv_guest in the team popup switches the picker to the guest side, which then shows in
        // tv_team.
        shadowOf(mApp).getLatestPopupWindow().getContentView().findViewById(R.id.tv_guest).performClick();
        assertEquals("东湾渔人", ((TextView) players.findViewById(R.id.tv_team)).getText().toString());
        players.findViewById(R.id.pinner_player).performClick();
        ListView choices = shadowOf(mApp).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        // The second choice is rendered from the popup's own adapter before the click, so the
        // check does not hard-code a player.
        String second = String.join(" ", texts(choices.getAdapter().getView(1, null, choices)));
        choices.performItemClick(null, 1, 1);
        assertEquals(second, player.getText().toString());

        details.findViewById(R.id.ll_download).performClick();
        waitUntil("the report", () -> shadowOf(details).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // For a finished match the download opens a viewer on the report address, keyed by the
        // match id 2007.
        assertTrue(shadowOf(details).getNextStartedActivity().getDataString().endsWith("/media/report/2007.txt"));
    }
}
