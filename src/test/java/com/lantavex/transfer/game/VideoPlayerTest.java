/*
 * Checks three video players and what they hand back. The goal-list player moves to the next goal
 * when one ends, and its follow button toggles. A video followed there shows up in the follow list
 * and plays from there by its ids. Unfollowing it, once the result is passed back, empties that
 * list. The live player follows the lifecycle and full screen on turning, and backing out takes
 * two steps. The helpers find the VideoView inside the player's vv container, read its title, and
 * tap its follow button.
 */
package com.lantavex.transfer.game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.VideoView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.mine.attention.AttentionActivity;
import com.lantavex.transfer.ui.video.VideoLiveActivity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The video players: a goal list, a followed video, a live stream. */
public class VideoPlayerTest extends GameCase {

    @Test
    public void goalListPlaysOnFromTheClickedVideoAndFollowsAndUnfollowsIt() {
        register();
        Activity player = goalVideo(0);
        assertEquals("邹子健 25' 进球", playing(player));
        // Ending the first video moves playback to the next goal in the list, whose file ends in
        // 200702.mp4.
        shadowOf(video(player)).getOnCompletionListener().onCompletion(null);
        assertEquals("冯天佑 85' 进球", playing(player));
        assertTrue(shadowOf(video(player)).getVideoPath().endsWith("/media/video/200702.mp4"));

        tapFocus(player, "视频关注成功", "已关注");
        tapFocus(player, "取消关注成功", "关注");
        player.onBackPressed();
        // Backing out sets result code 2. The unfollow just made is handed back as mfocus 0.
        assertEquals(2, shadowOf(player).getResultCode());
        assertEquals(0, shadowOf(player).getResultIntent().getIntExtra("mfocus", -1));
    }

    @Test
    public void followedVideoPlaysByItsIdsAndUnfollowingItLeavesTheFollowList() {
        register();
        Activity goals = goalVideo(1);
        // Following the second goal video puts it in the follow list opened next.
        tapFocus(goals, "视频关注成功", "已关注");

        Activity follows = launch(AttentionActivity.class, new Intent());
        ViewPager tabs = follows.findViewById(R.id.viewPager);
        tabs.setCurrentItem(2);
        // Tab 2 of the follow screen lists followed videos, read from the adapter's live fragment
        // page.
        RecyclerView list = ((FragmentPagerItemAdapter) tabs.getAdapter()).getPage(2).getView().findViewById(R.id.swipe_target);
        waitUntil("the followed video", () -> texts(list).contains("冯天佑"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The request is captured before follow takes it, so the player's result can be passed
        // back to this screen later.
        Intent request = shadowOf(follows).peekNextStartedActivityForResult().intent;
        Activity player = follow(follows);
        // The player fetches its address by ids, so the path is set only after loading.
        waitUntil("the address", () -> shadowOf(video(player)).getVideoPath() != null);
        assertTrue(shadowOf(video(player)).getVideoPath().endsWith("/media/video/200702.mp4"));
        assertEquals("中乙第4轮 (石峡矿工0-2东湾渔人)", playing(player));

        tapFocus(player, "取消关注成功", "关注");
        player.onBackPressed();
        shadowOf(follows).receiveResult(request, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        // Passing back the unfollow result must drop the video from the list.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void liveStreamPlaysItsAddressTurnsAndBacksOutInTwoSteps() {
        register();
        Activity details = openMatch(gameTab(), "直播");
        waitUntil("the live stream", () -> screen(details).contains("观看直播"));
        details.findViewById(R.id.tv_result).performClick();
        ActivityController<VideoLiveActivity> live =
                Robolectric.buildActivity(VideoLiveActivity.class, shadowOf(details).getNextStartedActivity()).setup();
        Activity stream = live.get();
        VideoView video = stream.findViewById(R.id.video_view);
        assertTrue(shadowOf(video).getVideoPath().endsWith("/media/video/live-1007.mp4"));
        live.pause();
        // Pausing the screen must stop the stream, and resuming starts it again.
        assertFalse("the stream stops while the screen is away", video.isPlaying());
        live.resume();
        assertTrue(video.isPlaying());

        RuntimeEnvironment.setQualifiers("+land");
        live.configurationChange();
        // Turned to landscape, the window goes full screen.
        assertTrue((stream.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        stream.onBackPressed();
        assertFalse(stream.isFinishing());
        // Back in landscape does not close the screen; it asks for portrait instead.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, stream.getRequestedOrientation());

        RuntimeEnvironment.setQualifiers("+port");
        live.configurationChange();
        assertEquals(0, stream.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        stream.onBackPressed();
        // Only back in portrait finishes the screen, hence the two steps.
        assertTrue(stream.isFinishing());
    }

    /** Opens 中乙's goal videos from the League tab and plays the one at {@code position}. */
    private Activity goalVideo(int position) {
        Activity main = launch(MainActivity.class, new Intent());
        RecyclerView leagues = main.findViewById(R.id.swipe_target);
        waitUntil("the leagues", () -> screen(main).contains("中乙"));
        // Row 1 of the League tab is 中乙, as the wait above needs it on screen.
        leagues.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity league = follow(main);
        ((ViewPager) league.findViewById(R.id.viewpager)).setCurrentItem(2);
        RecyclerView videos = league.findViewById(R.id.recycler_video);
        waitUntil("the goal videos", () -> videos.findViewHolderForAdapterPosition(position) != null);
        videos.findViewHolderForAdapterPosition(position).itemView.performClick();
        return follow(league);
    }

    private static VideoView video(Activity player) {
        // The VideoView is the first child of the vv container.
        return (VideoView) ((ViewGroup) player.findViewById(R.id.vv)).getChildAt(0);
    }

    /** The title over the picture (the player shows a status, the title and the follow button). */
    private static String playing(Activity player) {
        // Index 1 skips the status text that comes first.
        return texts(player.findViewById(R.id.vv)).get(1);
    }

    private static void tapFocus(Activity player, String toast, String button) {
        ViewGroup view = player.findViewById(R.id.vv);
        // Every clickable child of the player is clicked, and the follow button is the one that
        // produces the toast.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).isClickable()) {
                view.getChildAt(i).performClick();
            }
        }
        // The test waits for both the toast and the button's new label, because the label changes
        // after the server answers.
        waitUntil(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()) && texts(view).contains(button));
        // The toast is cleared so that the next tapFocus cannot match this one's text.
        ShadowToast.reset();
    }
}
