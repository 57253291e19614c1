/*
 * Helpers for the account tests act as a user does: they type into a field's own text and tap with
 * the main looper drained around each tap. They read results back as text from the latest toast,
 * dialog and popup, and take the image and SMS codes from the test server. bindPhone chains these
 * steps, login runs it with a new number, and mineTab opens MainActivity on its Mine tab.
 */
package com.lantavex.transfer.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lantavex.transfer.AppTestCase;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.mine.bindphone.BindPhoneActivity;
import com.lantavex.transfer.util.DeviceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the account-area tests share: typing, tapping, the Mine tab, a user logged in by binding a phone. */
abstract class MineCase extends AppTestCase {

    /**
     * A seed ending in 123456 gives 13570000000 + 1234560 = 13571234560; the factor 10 leaves nine
     * free numbers after each seed.
     */
    private static long sPhone = 13570000000L + System.nanoTime() % 1000000 * 10;

    /** A phone number no test used before on this server. */
    static String newPhone() {
        return String.valueOf(++sPhone);
    }

    /** Types as a keyboard does (the field's own text changes). */
    static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        // Replaces the whole text, from 0 to its length, so an earlier value is overwritten rather
        // than extended.
        e.getText().replace(0, e.length(), text);
    }

    /** A tap; the looper runs first, as between two taps of a user (ButterKnife drops a tap until then). */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        // Idled again so that the work the tap posted has run before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * String.valueOf turns a missing toast into the text "null", which matches no expected
     * message.
     */
    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The texts of the latest dialog while it shows, else "". */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Joined with " | ", the separator the tests' expected strings use; a dismissed dialog
        // counts as none.
        return d == null || !d.isShowing() ? "" : String.join(" | ", texts(d.getWindow().getDecorView()));
    }

    static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A list laid out as on a screen, so that its rows exist. */
    static RecyclerView laidOut(RecyclerView rv) {
        // Without a measure and a layout, a RecyclerView binds no rows and
        // findViewHolderForAdapterPosition gives null; a height of 20000 pixels leaves room for
        // every row the tests touch.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /**
     * Depth first: a view is tested before its children, and children in index order, so the first
     * match wins; null when nothing matches.
     */
    static View first(View v, Predicate<View> which) {
        if (which.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = first(((ViewGroup) v).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    String imageCode() {
        String ua = DeviceUtils.getUA(mApp);
        // The server files image codes by user agent, so the lookup uses the one DeviceUtils gives
        // for this app.
        waitUntil("an image code", () -> sServer.imageCode(ua) != null);
        return sServer.imageCode(ua);
    }

    static ActivityController<MainActivity> mineTab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.tv_mine).performClick();
        waitUntil("the mine tab", () -> screen(c.get()).contains("设置"));
        return c;
    }

    /** Binds a phone on the bind-phone screen (image code, SMS code), which logs the account in. */
    String bindPhone(Activity bind, String phone, boolean wrongCodeFirst) {
        type(bind, R.id.et_image_code, imageCode());
        type(bind, R.id.et_phone, phone);
        click(bind, R.id.btn_code);
        waitUntil("the SMS code sent", () -> screen(bind).contains("验证码已发送至手机" + phone));
        String code = sServer.lastSmsCode(phone);
        if (wrongCodeFirst) {
            // Any six digits but the real code: 000000, or 111111 when the server sent 000000.
            type(bind, R.id.et_code, code.equals("000000") ? "111111" : "000000");
            click(bind, R.id.btn_regist);
            waitUntil("the refusal", () -> toast().equals("验证码错误"));
            // A wrong code is answered by a toast only; no dialog may be showing.
            assertEquals("", dialog());
        }
        type(bind, R.id.et_code, code);
        click(bind, R.id.btn_regist);
        waitUntil("the login", bind::isFinishing);
        return phone;
    }

    String login() {
        return bindPhone(launch(BindPhoneActivity.class, new Intent()), newPhone(), false);
    }
}
