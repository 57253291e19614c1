/*
 * Base class for the account tests. Before each test it gives the emulated device a random
 * ANDROID_ID and reads the user agent after that, so image codes the server looks up by mUa belong
 * to this test alone. The helpers wrap typing, tapping with a looper drain, and waiting for
 * toasts, started screens and dialogs. register walks the SMS registration screen end to end with
 * the codes the server recorded and returns the MainActivity it opens.
 */
package com.lantavex.transfer.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.lantavex.transfer.AppTestCase;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.regist.RegisterActivity;
import com.lantavex.transfer.util.DeviceUtils;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps: a device of its own per test (its own image code), typing, tapping, registering. */
abstract class AccountCase extends AppTestCase {

    private static final Random RANDOM = new Random();
    protected String mUa;

    @Before
    public void ownDevice() {
        // The random 64-bit hex id is written before getUA runs below, so any agent value derived
        // from the id reflects this test's device.
        Settings.Secure.putString(mApp.getContentResolver(), Settings.Secure.ANDROID_ID, Long.toHexString(RANDOM.nextLong()));
        mUa = DeviceUtils.getUA(mApp);
    }

    /** A phone number no test has used. */
    protected static String newPhone() {
        // Example: "13", then a digit from 5 to 8, then eight zero-padded digits, as in 137 +
        // 00042137 = 13700042137. The result always has 11 digits, and because it is random,
        // uniqueness is only likely.
        return "13" + (5 + RANDOM.nextInt(4)) + String.format("%08d", RANDOM.nextInt(100000000));
    }

    protected String imageCode() {
        // The code appears asynchronously, so this polls until the server holds one for this agent
        // and then reads it once more outside the lambda.
        waitUntil("the image code", () -> sServer.imageCode(mUa) != null);
        return sServer.imageCode(mUa);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps and lets the main looper run (ButterKnife drops a second tap in the same frame). */
    protected static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) {
        // Only the latest toast is compared; if an identical toast is already the latest, the wait
        // returns at once.
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void waitForStart(Activity a) {
        waitUntil(a.getClass().getSimpleName() + " to start a screen", () -> shadowOf(a).peekNextStartedActivity() != null);
    }

    protected static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String alertText() {
        AlertDialog d = latestAlert();
        // Returns an empty string when no dialog has been shown or the latest one is no longer
        // showing, so callers can compare strings without null checks.
        return d == null || !d.isShowing() ? "" : String.join(" | ", texts(d.getWindow().getDecorView()));
    }

    protected MainActivity register(String phone) {
        Activity reg = launch(RegisterActivity.class, new Intent());
        type(reg, R.id.et_phone, phone);
        type(reg, R.id.et_image_code, imageCode());
        tap(reg, R.id.btn_code);
        // The sent-code message confirms the server answered before the SMS code it recorded is
        // read.
        waitUntil("the SMS code", () -> screen(reg).contains("验证码已发送至手机" + phone));
        type(reg, R.id.et_code, sServer.lastSmsCode(phone));
        tap(reg, R.id.btn_regist);
        // Registration completes asynchronously, so this waits for the started activity before
        // following it; the cast throws if the screen is not MainActivity.
        waitForStart(reg);
        return (MainActivity) follow(reg);
    }

    protected static MainActivity mineTab() {
        // Each call launches a fresh MainActivity, and tapping tv_mine selects its Mine tab.
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main, R.id.tv_mine);
        return main;
    }
}
