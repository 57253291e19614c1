/*
 * Covers the team and player screens reached from a league's standings. The team helper opens a
 * league by name, waits for the named team, and returns the screen that tapping it starts. Each
 * test registers first, so rows open without the prompt. The tests then walk a team's squad,
 * follow button, fixtures, statistics and skill videos, and a player's profile, games, videos and
 * statistics. Taps inside a pager page go through page; tabs and toolbar buttons are tapped on the
 * activity itself.
 */
package com.lantavex.transfer.league;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.game.details.GameDetailsActivity;
import com.lantavex.transfer.ui.video.VideoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The team page and the player page, as the standings and the squad open them. */
public class TeamPlayerTest extends LeagueCase {

    private static Activity team(String league, String name) {
        Activity standings = league(league);
        waitFor(standings, name);
        tap(standings, name);
        return follow(standings);
    }

    @Test
    public void theTeamPageShowsItsSquadFollowsAndOpensItsFixtures() {
        register();
        Activity team = team("中乙", "赤水龙舟");
        waitFor(team, "马子健");
        waitFor(team, "主教练: 卢天佑"); // the head's follow state arrives with it
        assertTrue(screen(team).contains("前锋 | 9 | 卢承志 | 10 | 李昊天 | 26 | 尹永康 | 中场"));
        assertTrue(screen(team).contains("后卫 | 1 | 马子健 | 门将"));

        ImageView follow = team.findViewById(R.id.iv_right);
        // Follow and unfollow are told apart by the toast and by the resource the icon was created
        // from: the second icon after a follow, the first after an unfollow.
        follow.performClick();
        waitUntil("the follow", () -> toast().equals("关注成功"));
        assertEquals(R.drawable.icon_shoucang_02, shadowOf(follow.getDrawable()).getCreatedFromResId());
        follow.performClick();
        waitUntil("the unfollow", () -> toast().equals("已取消关注"));
        assertEquals(R.drawable.icon_shoucang_01, shadowOf(follow.getDrawable()).getCreatedFromResId());

        tap(team, "球队赛程");
        waitFor(page(team), "2-1");
        tap(page(team), "2-1");
        assertEquals(GameDetailsActivity.class, follow(team).getClass());

        tap(team, "赛季统计");
        waitFor(team, "排名: 3");
        // The back button must finish with result code 1 and mfocus 0, once the follow above has
        // been undone.
        team.findViewById(R.id.iv_left).performClick();
        assertEquals(1, shadowOf(team).getResultCode());
        assertEquals(0, shadowOf(team).getResultIntent().getIntExtra("mfocus", -1));
    }

    @Test
    public void skillVideosOpenAListThatStopsAtItsLastPageAndPlay() {
        register();
        Activity team = team("中甲", "沧澜海港");
        tap(team, "技术视频");
        waitFor(team, "过人");
        tap(team, "射门");
        Activity list = follow(team);
        waitFor(list, "6.");
        assertTrue(screen(list).startsWith("射门 | 下拉刷新 | 1. | 沧澜海港 | "));

        // six clips fill one page: pulling up loads nothing more
        SwipeToLoadLayout swipe = list.findViewById(R.id.swipeToLoadLayout);
        // Load-more must end at once with no seventh row, because the six clips all sit on the
        // first page. Refreshing then reloads that page.
        swipe.setLoadingMore(true);
        idle();
        assertTrue(!swipe.isLoadingMore() && find(list.getWindow().getDecorView(), "7.") == null);
        swipe.setRefreshing(true);
        waitUntil("the first page again", () -> !swipe.isRefreshing());

        tap(list, "2.");
        Intent play = shadowOf(list).getNextStartedActivity();
        // Tapping the second clip starts the player with five urls, while six rows are shown.
        assertEquals(5, play.getStringArrayListExtra("url").size());
        assertTrue(screen(launch(VideoActivity.class, play)).contains(play.getStringArrayListExtra("title").get(0)));
    }

    @Test
    public void thePlayerPageShowsProfileGamesVideosAndTheKeeperTable() {
        register();
        Activity team = team("中甲", "沧澜海港");
        waitFor(team, "丁铭轩");
        tap(team, "丁铭轩");
        Activity keeper = follow(team);
        waitFor(keeper, "热区分布");
        assertTrue(screen(keeper).contains("丁铭轩 | 沧澜海港 | 1号"));
        // The nine heat-map shares add up to 100: 62.5 + 12.5 + 25.0 = 100.0.
        assertTrue(screen(keeper).contains("热区分布 | 62.5% | 0.0% | 0.0% | 12.5% | 0.0% | 0.0% | 25.0% | 0.0% | 0.0%"));
        assertTrue(screen(keeper).contains("枫桥竞技 | 沧澜海港 | 完全转会 | 100万 | "));
        keeper.findViewById(R.id.iv_right).performClick();
        waitUntil("the follow", () -> toast().equals("关注成功"));

        tap(keeper, "比赛列表");
        waitFor(page(keeper), "3-2");
        tap(page(keeper), "3-2");
        assertEquals(GameDetailsActivity.class, follow(keeper).getClass());
        // no clip of a keeper: the stand-in answers 999
        tap(keeper, "技术视频");
        waitFor(keeper, "暂无数据，点击重试");
        tap(keeper, "赛季统计");
        waitFor(page(keeper), "中甲");
        tap(page(keeper), "中甲");
        // 9 saves against 8 goals give 9 / (9 + 8) = 52.9%, the rate the row shows.
        assertTrue(screen(keeper).contains("失球 | 8 | 扑救 | 9 | 扑救成功率 | 52.9%"));

        // The team screen is still live under the keeper's screen, so the forward is opened from
        // it directly.
        tap(team, "赵锦程");
        Activity forward = follow(team);
        tap(forward, "技术视频");
        waitFor(forward, "射门");
        tap(forward, "射门");
        Activity clips = follow(forward);
        waitFor(clips, "1.");
        assertTrue(screen(clips).contains("1. | 赵锦程"));
        // Unlike the keeper's list, the forward's clip list fills, so the empty-retry text is
        // absent.
        assertNull(find(clips.getWindow().getDecorView(), "暂无数据，点击重试"));
    }
}
