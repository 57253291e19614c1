/*
 * Tests the Rank tab of MainActivity. rankTab opens the tab and waits for the player-board label.
 * board opens one board on the current league's page and returns the activity that board starts.
 * board taps the group header only when the board label is not already found, so it works whether
 * the group is expanded or not.
 */
package com.lantavex.transfer.league;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Rank tab: a tab per league with team and player boards, each board, its group switch and retry. */
public class RankTest extends LeagueCase {

    private static MainActivity rankTab() {
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.tv_rank).performClick();
        waitFor(main, "球员榜");
        return main;
    }

    private static Activity board(MainActivity main, String group, String board) {
        // Started activities are forgotten first, so follow returns the board opened by this call
        // and not an earlier screen.
        forgetStarted();
        // A null find means the board row is hidden, so the group header is tapped to show it.
        if (find(page(main), board) == null) {
            tap(page(main), group);
        }
        tap(page(main), board);
        return follow(main);
    }

    @Test
    public void boardsOpenOnceLoggedInAndOpenTheTeamOrPlayerOfARow() {
        MainActivity main = rankTab();
        tap(main, "中乙");
        tap(page(main), "进攻");
        tap(page(main), "进球榜");
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The pager adapter is kept so that its replacement after the prompt shows the league tabs
        // were rebuilt. The league tab must then be tapped again before a board opens.
        Object tabs = pager.getAdapter();
        prompt(main, true);
        waitUntil("the league tabs the login refresh rebuilds", () -> pager.getAdapter() != tabs);
        tap(main, "中乙");

        Activity teams = board(main, "进攻", "进球榜");
        assertEquals(2, teams.getIntent().getIntExtra("leagueid", 0));
        waitFor(teams, "东湾渔人");
        assertTrue(screen(teams).startsWith("进球榜 | 排名 | 球队 | 进球 | 点球 | 1 | 东湾渔人 | 7"));
        tap(teams, "东湾渔人");
        waitFor(follow(teams), "联赛排名");

        tap(page(main), "球员榜");
        Activity players = board(main, "出场", "出场时间");
        waitFor(players, "360");
        assertTrue(screen(players).startsWith("出场时间 | 排名 | 球员 | 出场时间 | 1 | 蔡梓豪 | 东湾渔人 | 360"));
        tap(players, "蔡梓豪");
        waitFor(follow(players), "球员资料");
    }

    @Test
    public void aU19BoardOpenedOfflineLoadsOnRetryAndSwitchesGroups() {
        register();
        MainActivity main = rankTab();
        tap(main, "青少年U19");
        tap(page(main), "球员榜");
        // The network is cut only after the league and tab are chosen, so only the board itself
        // fails and shows the error view.
        network(false);
        Activity scorers = board(main, "进攻", "射手榜");
        assertTrue(screen(scorers).contains("网络异常"));

        network(true);
        scorers.findViewById(R.id.btn_net).performClick();
        waitFor(scorers, "潘梓豪");
        assertTrue(screen(scorers).startsWith("射手榜 | 南区 | 北区 | 总榜 | 排名 | 球员 | 进球 | 点球 | 1 | 潘梓豪 | 南岭U19 | 2 | 0 | 2 | 崔浩然"));
        // rb_north shows only the second group's rows. rb_rank_list merges both groups, with the
        // second group's leader ranked above the first group's.
        scorers.findViewById(R.id.rb_north).performClick();
        idle();
        assertTrue(screen(scorers).contains("1 | 梁晟睿 | 雪松U19"));
        assertFalse(screen(scorers).contains("南岭U19"));
        scorers.findViewById(R.id.rb_rank_list).performClick();
        idle();
        assertTrue(screen(scorers).matches(".*1 \\| 梁晟睿 \\| 雪松U19.*潘梓豪 \\| 南岭U19.*"));
    }
}
