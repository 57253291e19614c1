/*
 * Covers a match's chat room and the live pushes for the open match. The chat test builds the
 * details screen through an ActivityController, so it can drive the lifecycle to destroy and check
 * that the room is left. It sends its own message and injects messages from others with
 * EMClient.sendToRoomAs. The push test sends payloads for the open match 1007 and for another
 * match. It checks that only 1007's reach the events, score, team, player and chat tabs, including
 * tabs not yet shown.
 */
package com.lantavex.transfer.game;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.game.details.GameDetailsActivity;
import com.lantavex.transfer.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A match's chat room, and the live messages pushed to the open match. */
public class LiveMatchTest extends GameCase {

    @Test
    public void chatTabJoinsTheMatchsRoomSendsHearsItAndLeavesOnClose() {
        register();
        Activity main = gameTab();
        tapMatch(main, "石峡矿工");
        ActivityController<GameDetailsActivity> match =
                Robolectric.buildActivity(GameDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Activity details = match.get();
        ((ViewPager) details.findViewById(R.id.viewpager)).setCurrentItem(4);
        // Tab 4 is the chat room, and showing it joins room2007 for match 2007.
        waitUntil("the join", () -> members("room2007") == 1);
        RecyclerView messages = page(details, 4).findViewById(R.id.rv_chat_room_message);

        details.findViewById(R.id.btn_send_chat_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping send with no draft must leave the message list empty.
        assertEquals("an empty draft sends nothing", 0, messages.getAdapter().getItemCount());
        details.findViewById(R.id.tv_send_chat_message).performClick();
        // The draft is typed in a separate editor screen, and its submit copies the text back into
        // tv_send_chat_message.
        Activity editor = follow(details);
        ((EditText) editor.findViewById(R.id.et_content)).setText("加油");
        editor.findViewById(R.id.tv_submit).performClick();
        assertEquals("加油", ((TextView) details.findViewById(R.id.tv_send_chat_message)).getText().toString());
        details.findViewById(R.id.btn_send_chat_message).performClick();

        EMClient.sendToRoomAs("fan2007", "room2007", "好球！", Collections.singletonMap("user_name", "球迷甲"));
        // A message to another room must not appear, so exactly 2 rows are expected: the user's
        // own and 球迷甲's.
        EMClient.sendToRoomAs("fan1007", "room1007", "别的房间", Collections.singletonMap("user_name", "球迷乙"));
        waitUntil("the room's message", () -> messages.getAdapter().getItemCount() == 2);
        // Each row is the sender's user_name, a full-width colon, then the text. The user's own
        // name comes from stored preferences.
        assertEquals(Arrays.asList(SPUtils.getString(mApp, "user_name", "") + "：加油", "球迷甲：好球！"), texts(messages));

        match.pause().stop().destroy();
        // Destroying the screen must take the user out of the room.
        assertEquals(0, members("room2007"));
    }

    @Test
    public void pushesForTheOpenMatchReachItsTabsAndOthersAreIgnored() {
        register();
        Activity details = openMatch(gameTab(), "直播");
        View events = page(details, 0);
        TextView score = details.findViewById(R.id.tv_score);
        String before = score.getText().toString();
        push("live_event", "{\"gameid\":\"3001\",\"score\":\"5-5\",\"events\":[" + event("别场球员") + "]}");
        shadowOf(Looper.getMainLooper()).idle();
        // The push for match 3001 is ignored entirely: neither its event nor its 5-5 score reaches
        // match 1007.
        assertFalse(texts(events).contains("别场球员"));
        assertEquals(before, score.getText().toString());
        push("live_event", "{\"gameid\":\"1007\",\"score\":\"3-0\",\"events\":[" + event("推送球员") + "]}");
        waitUntil("the pushed event", () -> texts(events).contains("推送球员"));
        assertEquals("3-0", score.getText().toString());

        // a tab not shown yet takes its update too
        String teams = "[[\"3\",\"0\"]" + ",[\"9\",\"8\"]".repeat(13) + ",[\"1\",\"2\",\"3\",\"4\",\"5\",\"6\"]".repeat(2) + "]";
        push("live_team", "{\"gameid\":\"1007\",\"teams\":" + teams + "}");
        // Page 2 has not been shown, yet it must already hold the pushed figures.
        RecyclerView team = page(details, 2).findViewById(R.id.team_details_statistics);
        waitUntil("the pushed team figures", () -> texts(team).contains("3 - 0"));
        assertEquals(17, team.getAdapter().getItemCount());

        ((ViewPager) details.findViewById(R.id.viewpager)).setCurrentItem(3);
        View players = page(details, 3);
        TextView player = players.findViewById(R.id.tv_player);
        waitUntil("the player statistics", () -> player.getText().length() > 0);
        push("live_player_host", "{\"gameid\":\"1007\",\"stat\":[" + player("99", "推送主队") + "]}");
        // The host side is chosen by default, so a host push shows at once.
        waitUntil("the pushed host player", () -> "99 推送主队".equals(player.getText().toString()));
        push("live_player_guest", "{\"gameid\":\"1007\",\"stat\":[" + player("88", "推送客队") + "]}");
        // The guest push is only stored while the host side is chosen, and it is read after
        // switching to the guest side.
        shadowOf(Looper.getMainLooper()).idle();
        players.findViewById(R.id.pinner_team).performClick();
        shadowOf(mApp).getLatestPopupWindow().getContentView().findViewById(R.id.tv_guest).performClick();
        assertEquals("88 推送客队", player.getText().toString());
        push("live_player_host", "{\"gameid\":\"1007\",\"stat\":[" + player("77", "再推主队") + "]}");
        shadowOf(Looper.getMainLooper()).idle();
        // A host push must not switch the picker back from the guest side the user chose.
        assertEquals("the guest team stays chosen", "88 推送客队", player.getText().toString());
        players.findViewById(R.id.pinner_team).performClick();
        shadowOf(mApp).getLatestPopupWindow().getContentView().findViewById(R.id.tv_home).performClick();
        // Switching back to the host side shows the latest host push, 77.
        assertEquals("77 再推主队", player.getText().toString());

        // the room id pushed: the chat tab, not shown yet, joins that room and hears it
        push("live_chatroom", "{\"chatroomid\":\"room1007\"}");
        RecyclerView chat = page(details, 4).findViewById(R.id.rv_chat_room_message);
        waitUntil("the join", () -> members("room1007") == 1);
        EMClient.sendToRoomAs("fan1007", "room1007", "好球！", Collections.singletonMap("user_name", "球迷"));
        waitUntil("the room's message", () -> texts(chat).contains("球迷：好球！"));
    }

    private static String event(String player) {
        // An event row of eight fields with the player's name third. The other fields are fixed,
        // so only the name tells rows apart.
        return "[\"1\",\"P1\",\"" + player + "\",\"40\",\"1\",\"T11\",\"\",\"\"]";
    }

    /** A row of 36: code, shirt, name, then 33 figures. */
    private static String player(String shirt, String name) {
        // Three leading fields plus ",\"7\"" repeated 33 times gives the 36 entries.
        return "[\"P1\",\"" + shirt + "\",\"" + name + "\"" + ",\"7\"".repeat(33) + "]";
    }
}
