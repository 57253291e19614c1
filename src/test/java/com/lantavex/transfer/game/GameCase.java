/*
 * Helpers for the match tests, built on AppTestCase. register gives each new user a distinct phone
 * and device id; gameTab opens the Game tab and waits for its list; tapMatch and openMatch find a
 * row by its text and open its detail screen. page reaches the view of one tab page, members asks
 * the chat service for a room's member count, and push broadcasts a message intent in the form the
 * push SDK delivers it.
 */
package com.lantavex.transfer.game;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.lantavex.transfer.AppTestCase;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.regist.RegisterActivity;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import cn.jpush.android.api.JPushInterface;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** Steps the game tests share: a new user, the Game tab, a match opened from it, a push. */
abstract class GameCase extends AppTestCase {
    /**
     * Static counter, so phone numbers stay distinct across all tests that run in the same JVM.
     */
    private static int sUsers;

    /** Registers a new user on a new device through the register screen, as a user does. */
    void register() {
        // Example: the third call gives 13906600003; a counter above 99999 would make the number
        // 12 digits long.
        String phone = String.format("139066%05d", ++sUsers);
        // The device id is derived from the phone, so each user also gets a device of its own.
        Settings.Secure.putString(mApp.getContentResolver(), Settings.Secure.ANDROID_ID, "game" + phone);
        quickRegister(launch(RegisterActivity.class, new Intent()), phone);
    }

    Activity gameTab() {
        Activity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.tv_game).performClick();
        // The list counts as loaded once the header text the wait looks for appears.
        waitUntil("the match list", () -> screen(main).contains("今天"));
        return main;
    }

    /** Taps the first row of the Game tab's first page that shows {@code text}, once it shows. */
    static void tapMatch(Activity main, String text) {
        waitUntil("a match showing " + text, () -> {
            StickyListHeadersListView list = main.findViewById(R.id.list_game);
            ListView rows = list.getWrappedList();
            // getView is called with a null convertView, so every row is built fresh from the
            // adapter, including rows that are not on screen.
            for (int i = 0; i < list.getCount(); i++) {
                if (texts(list.getAdapter().getView(i, null, rows)).contains(text)) {
                    // Clicks through the wrapped ListView at position i with id i, so the list's
                    // item-click listener runs.
                    rows.performItemClick(null, i, i);
                    // Returning true ends the wait at the first matching row; returning false
                    // retries until the rows load.
                    return true;
                }
            }
            return false;
        });
    }

    /** Opens the match showing {@code text} and waits for its events tab. */
    Activity openMatch(Activity main, String text) {
        tapMatch(main, text);
        Activity details = follow(main);
        // Either an event text or the no-data text shows that the events tab has loaded.
        waitUntil("the events", () -> screen(details).contains("比赛开始") || screen(details).contains("暂无数据"));
        return details;
    }

    /** The view of the page at {@code position} of the screen's tabs. */
    static View page(Activity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // The cast requires the pager to use FragmentPagerItemAdapter, and getView returns null
        // until the page's fragment has created its view.
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView();
    }

    /** Members of the chat room, as the IM service counts them. */
    static int members(String room) {
        try {
            return EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(room).getMemberCount();
        } catch (HyphenateException e) {
            // A failed fetch counts as zero members, so callers get 0 instead of an exception.
            return 0;
        }
    }

    /** A custom message as the push SDK hands it to the app. */
    void push(String title, String json) {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.putExtra(JPushInterface.EXTRA_TITLE, title);
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, json);
        // Sent as a broadcast, so any receiver the app registers for this action handles it as it
        // would a real push.
        mApp.sendBroadcast(intent);
    }
}
