package com.lantavex.transfer.league;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lantavex.transfer.AppTestCase;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.regist.RegisterActivity;
import com.lantavex.transfer.util.DeviceUtils;
import com.lantavex.transfer.util.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the league and rank tests: tapping what the user sees, going offline, registering. */
abstract class LeagueCase extends AppTestCase {

    private static final AtomicInteger sPhones = new AtomicInteger((int) (System.nanoTime() % 1000000));

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Forgets the screens started so far, so that {@code follow} takes the next one. */
    static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Taps the shown text: its clickable view, or its row in a list or grid. */
    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text + " not in: " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static void waitFor(Activity a, String text) {
        try {
            waitUntil(text, () -> find(a.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in: " + screen(a));
        }
    }

    static MainActivity leagueTab() {
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor(main, "中甲");
        return main;
    }

    /** The league screen as the League tab opens it. */
    static Activity league(String name) {
        MainActivity main = leagueTab();
        forgetStarted();
        tap(main, name);
        return follow(main);
    }

    /** The login prompt a guest gets instead of the screen; dismissed here. */
    static void assertPrompt(Activity gated) {
        assertEquals("该功能需要登录后使用，请先登录", shadowOf(prompt()).getMessage().toString());
        assertNull(shadowOf(gated).getNextStartedActivity());
        prompt().dismiss();
    }

    private static AlertDialog prompt() {
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt != null && prompt.isShowing());
        return prompt;
    }

    /** The login prompt's 注册 button leads to quick registration. */
    String registerFromPrompt(Activity gated) {
        AlertDialog prompt = prompt();
        assertEquals("该功能需要登录后使用，请先登录", shadowOf(prompt).getMessage().toString());
        forgetStarted();
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        return register(follow(gated));
    }

    String register() {
        return register(launch(RegisterActivity.class, new Intent()));
    }

    /** Quick registration with the image code and the SMS code the stand-in issued; logs the account in. */
    private String register(Activity reg) {
        String phone = String.format("136%08d", sPhones.incrementAndGet() % 100000000);
        String ua = DeviceUtils.getUA(mApp);
        ((TextView) reg.findViewById(R.id.et_phone)).setText(phone);
        String[] typed = {null};
        waitUntil("the SMS code", () -> {
            String code = sServer.imageCode(ua);
            if (code != null && !code.equals(typed[0])) {
                typed[0] = code;
                ((TextView) reg.findViewById(R.id.et_image_code)).setText(code);
                reg.findViewById(R.id.btn_code).performClick();
            }
            return sServer.lastSmsCode(phone) != null;
        });
        ((TextView) reg.findViewById(R.id.et_code)).setText(sServer.lastSmsCode(phone));
        reg.findViewById(R.id.btn_regist).performClick();
        waitUntil("the login", () -> SPUtils.getBoolean(mApp, "login", false));
        forgetStarted();
        return phone;
    }
}
