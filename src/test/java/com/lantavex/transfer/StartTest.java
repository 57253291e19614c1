/*
 * Drives a cold start as the system would: it resolves the launcher activity from the package
 * manager instead of naming a class, advances the main looper until that activity starts its
 * successor, then follows it to MainActivity. Each tab is then selected by clicking its tab view
 * and polled until server data shows. The test prints the visible texts of each tab and renders
 * the League tab into a PNG.
 */
package com.lantavex.transfer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.util.SPUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher activity from the manifest's intent, on to MainActivity and its four tabs.
 * Prints the texts of each tab and writes a picture of the League tab to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestCase {

    @Test
    public void launcherOpensMainActivityWithEachTabFilledFromTheServer() throws Exception {
        // a returning user: the guide pages were seen on the first start
        SPUtils.putBoolean(mApp, "first_enter", false);
        Intent launcher = mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName());
        // Class.forName on the manifest's launcher component keeps this working if the launcher
        // class changes; asSubclass throws ClassCastException at once if that component is not an
        // Activity.
        Activity splash = launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        waitUntil("the splash delay", () -> {
            // Each poll advances the paused main looper by 500 ms of fake time, so the splash's
            // delayed start fires after a few polls without real waiting.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // peek does not consume the started intent, so it is still there for follow(splash)
            // below.
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);

        // No tab is clicked first, so this waits on the tab the screen opens with until a league
        // name from the server's data appears.
        waitUntil("the leagues", () -> screen(main).contains("中甲"));
        System.out.println("League tab: " + screen(main));
        writePicture(main, new File("target/start.png"));

        main.findViewById(R.id.tv_game).performClick();
        // Either the separator of an unplayed match or a score colon counts as the list having
        // loaded.
        waitUntil("the match list", () -> screen(main).contains("VS") || screen(main).contains(":"));
        System.out.println("Game tab: " + screen(main));

        main.findViewById(R.id.tv_rank).performClick();
        waitUntil("the ranking tabs", () -> screen(main).contains("中乙"));
        System.out.println("Rank tab: " + screen(main));

        main.findViewById(R.id.tv_mine).performClick();
        // The Mine tab has no server-specific text to wait for, so any text at all counts.
        waitUntil("the mine tab", () -> screen(main).length() > 0);
        System.out.println("Mine tab: " + screen(main));
    }

    private static void writePicture(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Off screen, the decor view has no size until it is measured; EXACTLY fixes a 1080x1920
        // frame, and layout must follow measure before draw.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored, so an unwritable path shows up as an exception from
        // FileOutputStream.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file.getAbsolutePath());
    }
}
