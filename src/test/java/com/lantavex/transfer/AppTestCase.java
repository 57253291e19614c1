package com.lantavex.transfer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import com.lantavex.transfer.net.api.OkHttpManager;
import com.lantavex.transfer.util.DeviceUtils;
import com.lantavex.transfer.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

import datahub.server.DataServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the data server stand-in. The application (TDApp) is created
 * lazily, after the device state it reads at start (its ANDROID_ID) is set as a device has it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTestCase {

    protected static DataServer sServer;
    private static final List<ActivityController<?>> sLaunched = new ArrayList<>();
    protected Application mApp;

    @Before
    public void startDevice() throws Exception {
        if (sServer == null) {
            // The device and the stand-in keep the device's clock but sit in the time zone where it
            // is now about noon, so the stand-in's match day (games some minutes before and after
            // its start) falls on one date whatever the hour the tests run.
            int hours = 12 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
            TimeZone.setDefault(TimeZone.getTimeZone(hours == 0 ? "Etc/GMT" : hours > 0 ? "Etc/GMT-" + hours : "Etc/GMT+" + -hours));
            sServer = new DataServer(0).start();
            System.setProperty("datahub.url", sServer.baseUrl());
        }
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1c0ffee0d15ea5");
        Settings.System.putString(null, Settings.Secure.ANDROID_ID, "5a1c0ffee0d15ea5");
        mApp = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Lets answers still on their way arrive while this test's screens are alive, and drops the
     * sticky events it left: both outlive a test in the JVM, the application doesn't.
     */
    @After
    public void quiet() {
        waitForAnswers("the calls to end");
        for (ActivityController<?> controller : sLaunched) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the test itself
            }
        }
        sLaunched.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Runs the main looper until no call has run for some rounds: a call ends before its answer is
     * handed on to the main looper.
     */
    protected static void waitForAnswers(String what) {
        int[] quietRounds = {0};
        waitUntil(what, () -> {
            boolean busy = OkHttpManager.getInstance().dispatcher().runningCallsCount() > 0;
            quietRounds[0] = busy ? 0 : quietRounds[0] + 1;
            return quietRounds[0] > 3;
        });
    }

    /** Runs the main looper until the condition holds (network answers come back on it). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        sLaunched.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the activity that {@code from} asked to start, as Android would. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail(from.getClass().getSimpleName() + " started nothing");
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Quick-registers {@code phone} on the register screen {@code reg} as a user does (image code, SMS
     * code, register) and waits for the stored login. A new image code is typed again.
     */
    protected void quickRegister(Activity reg, String phone) {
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
    }

    /** The texts of the shown text views under {@code view}. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static String screen(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }
}
