/*
 * Drives a league's detail screen under Robolectric, using the LeagueCase helpers to open a league
 * by name, wait for text, tap it and follow the activity it starts. In each test a row is first
 * tapped as a guest, the prompt that appears is answered, and the row is tapped again, so an
 * opened screen is only checked after that second tap. The private pick helper opens a wheel
 * popup, sets its selection and presses cancel or confirm, idling the main looper after each step
 * so the popup and the reloaded list are in place before the next assertion.
 */
package com.lantavex.transfer.league;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.game.details.GameDetailsActivity;
import com.lantavex.transfer.ui.video.VideoActivity;
import com.lantavex.transfer.ui.video.VideoLiveActivity;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A league's screen: standings by group, schedule and goal videos by round; each row asks a guest to log in. */
public class LeagueDetailTest extends LeagueCase {

    @Test
    public void standingsOpenATeamOnceTheGuestHasLoggedIn() {
        Activity league = league("中乙");
        waitFor(league, "东湾渔人");
        assertTrue(screen(league).startsWith("中乙 | 积分榜 | 赛程 | 进球视频"));
        assertTrue(screen(league).contains("积分 | 1 | 东湾渔人 | 4 | 3 | 0 | 1"));

        // The first tap only raises the prompt. Once prompt has answered it, the same row is
        // tapped again, and only this second tap starts the team screen that follow returns.
        tap(league, "赤水龙舟");
        prompt(league, true);
        tap(league, "赤水龙舟");
        Activity team = follow(league);
        assertEquals("2", team.getIntent().getStringExtra("leagueid"));
        waitFor(team, "主教练: 卢天佑");
    }

    @Test
    public void theGroupPickerChangesTheGroupOnlyWhenConfirmed() {
        register();
        Activity league = league("青少年U19");
        waitFor(league, "南岭U19");
        // Turning the wheel to index 1 and then cancelling must leave the first group shown, so
        // the row tapped next still opens a team of that group.
        pick(league, R.id.rl_top, 1, R.id.tv_cancel);
        assertTrue(screen(league).contains("南区 | 下拉刷新 | 排名"));
        tap(league, "海棠U19");
        assertEquals("T32", follow(league).getIntent().getStringExtra("code"));

        // The same turn, confirmed, switches to the second group: the list reloads, the first
        // group's team is gone, and the tapped row carries a different code.
        pick(league, R.id.rl_top, 1, R.id.tv_confirm);
        assertTrue(screen(league).contains("北区 | 下拉刷新 | 排名"));
        assertFalse(screen(league).contains("南岭U19"));
        tap(league, "北原U19");
        assertEquals("T33", follow(league).getIntent().getStringExtra("code"));
    }

    @Test
    public void theScheduleGoesByRoundAndOpensGamesAndVideos() {
        Activity league = league("中甲");
        tap(league, "赛程");
        waitFor(league, "第4轮");
        // The first schedule row is clicked through its view rather than by its text, because its
        // text changes with the round.
        assertTrue(screen(league).contains("上一轮 | 第4轮 | 下一轮"));
        ((ViewGroup) league.findViewById(R.id.recycler_schedul)).getChildAt(0).performClick();
        // The first-row click just above is the one that raises this prompt.
        prompt(league, true);
        tap(league, "录像");
        // getNextStartedActivity removes the intent it returns, so later checks of started
        // activities see only starts that come after this one.
        assertTrue(shadowOf(league).getNextStartedActivity().getStringExtra("url").endsWith(".mp4"));

        tap(league, "上一轮");
        waitFor(league, "第3轮");
        assertTrue(screen(league).matches(".*沧澜海港 \\| 4-3 \\| 白河星辰 \\| 集锦 .*青岩山城 \\| 2-1 \\| 北塘钢铁 \\| 集锦.*"));
        tap(league, "集锦");
        Intent video = shadowOf(league).getNextStartedActivity();
        assertEquals(VideoLiveActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("url").endsWith("goals-1005.mp4"));

        // Index 0 in the round wheel jumps straight to round 1, and with no earlier round the
        // previous-round button is no longer found in the view tree.
        pick(league, R.id.tv_curr_round, 0, R.id.tv_confirm);
        waitFor(league, "第1轮");
        assertNull(find(league.getWindow().getDecorView(), "上一轮"));
        tap(league, "3-2");
        Activity game = follow(league);
        assertEquals(GameDetailsActivity.class, game.getClass());
        waitFor(game, "完场");
        assertTrue(screen(game).contains("沧澜海港 | 中甲 第1轮 | 3-2 | 完场 | 青岩山城"));
    }

    @Test
    public void goalVideosGoByRoundAndPlayFromTheClickedRow() {
        Activity league = league("中甲");
        tap(league, "进球视频");
        waitFor(league, "1.");
        tap(league, "1.");
        prompt(league, true);
        tap(league, "上一轮");
        waitFor(league, "第3轮");
        assertTrue(screen(league).contains("沧澜海港4-3白河星辰 | 2. | 苏晓东"));

        // The player must receive titles and urls as parallel lists of equal size, with the tapped
        // row's goal as the first title. Launching VideoActivity with that same intent must show
        // it.
        tap(league, "2.");
        Intent play = shadowOf(league).getNextStartedActivity();
        List<String> titles = play.getStringArrayListExtra("title");
        assertEquals("苏晓东 12' 进球", titles.get(0));
        assertEquals(titles.size(), play.getStringArrayListExtra("url").size());
        assertTrue(screen(launch(VideoActivity.class, play)).contains("苏晓东 12' 进球"));
    }

    /** Opens the wheel picker from {@code opener}, turns it to {@code index} and presses {@code button}. */
    private static void pick(Activity a, int opener, int index, int button) {
        // Each idle runs the main looper: the popup must exist before getLatestPopupWindow reads
        // it, the selection must settle before the button is pressed, and a confirm's reload must
        // finish before the caller asserts.
        a.findViewById(opener).performClick();
        idle();
        View picker = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.wheelview)).setSelection(index);
        idle();
        picker.findViewById(button).performClick();
        idle();
    }
}
