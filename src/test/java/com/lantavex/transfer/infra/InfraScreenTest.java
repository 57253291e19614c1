/*
 * Checks rules of the running app that sit below the screens. It checks that the main screen
 * inflates with the view types its bindings cast to, and that a string read by its raw id still
 * resolves. It checks that a subscriber registered twice through EventBusUtil hears each event
 * once and nothing after unregistering. It checks that a token the server does not know clears the
 * stored login and leads to the login screen.
 */
package com.lantavex.transfer.infra;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lantavex.transfer.AppTestCase;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.login.LoginActivity;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.util.EventBusUtil;
import com.lantavex.transfer.util.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Resources and bindings, the event bus and the "token expired" rule, in the running app. */
public class InfraScreenTest extends AppTestCase {

    @Test
    public void theMainScreenInflatesFromTheResourcePackageThroughItsBindings() {
        MainActivity main = launch(MainActivity.class, new Intent(mApp, MainActivity.class));
        // MainActivity_ViewBinding and LeagueFragment_ViewBinding cast these views to these types
        assertTrue(main.findViewById(R.id.tv_league) instanceof TextView);
        assertTrue(main.findViewById(R.id.swipe_target) instanceof RecyclerView);
        assertTrue(main.findViewById(R.id.swipeToLoadLayout) instanceof SwipeToLoadLayout);
        assertEquals(mApp.getString(R.string.league), ((TextView) main.findViewById(R.id.tv_center)).getText().toString());
        // CompetitionAdapter reads this string by its number
        assertEquals(2131558579, R.string.playing_minute);
        assertFalse(mApp.getResources().getString(2131558579).isEmpty());
    }

    public static class Counter {
        int mSeen;

        @Subscribe
        public void onEvent(EventBusUtil.EventBusModel event) {
            mSeen++;
        }
    }

    @Test
    public void registeringASubscriberTwiceIsHarmlessAndItHearsEachEventOnce() {
        Counter counter = new Counter();
        EventBusUtil.register(counter);
        EventBusUtil.register(counter);
        try {
            EventBusUtil.post(new EventBusUtil.EventBusModel(1));
            // The second register must not add a second delivery.
            assertEquals(1, counter.mSeen);
        } finally {
            EventBusUtil.unRegister(counter);
        }
        EventBusUtil.post(new EventBusUtil.EventBusModel(2));
        // Events posted after unregistering are not counted.
        assertEquals(1, counter.mSeen);
    }

    @Test
    public void anUnknownTokenClearsTheStoredLoginAndAsksToLogIn() {
        SPUtils.putString(mApp, "token", "token-the-server-never-issued");
        SPUtils.putBoolean(mApp, "login", true);
        MainActivity main = launch(MainActivity.class, new Intent(mApp, MainActivity.class));
        // the league list answers 998 and LeaguePresenter calls handIdentityExpired
        waitUntil("the login prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The defaults passed here are the opposite of the expected values, so a key left unset
        // cannot pass.
        assertEquals("", SPUtils.getString(mApp, "token", null));
        assertFalse(SPUtils.getBoolean(mApp, "login", true));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the prompt must start LoginActivity.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
