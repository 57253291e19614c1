/*
 * Checks the update flow that MainActivity runs at start and the one in About. installed sets the
 * version name the app reads; download waits for the started DownLoadService, checks its version
 * extra and runs its intent; assertInstalls compares the installer intent with the expected APK.
 * The three cases are a quiet download followed by an install offer and clean-up, a prompt first
 * on mobile data, and no download with the flag set while About still checks on request.
 */
package com.lantavex.transfer.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.lantavex.transfer.R;
import com.lantavex.transfer.service.DownLoadService;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.mine.setting.about.AboutUsActivity;
import com.lantavex.transfer.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the check at start (the stand-in's latest is 1.0.0), download service, install prompt, clean-up; About's check. */
public class UpdateJobTest extends AccountCase {

    /**
     * Download target on external storage; the first test asserts the folder is gone once the new
     * version is installed.
     */
    private final File mDir = new File(Environment.getExternalStorageDirectory(), "lantavex");
    private final File mApk = new File(mDir, "lantavex-1-0-0.apk");

    private void installed(String version) {
        // Edits the package info that the shadow package manager returns, so the app reads this as
        // its installed version.
        shadowOf(mApp.getPackageManager()).getInternalMutablePackageInfo(mApp.getPackageName()).versionName = version;
    }

    private DownLoadService download(String version) {
        waitUntil("the download service", () -> shadowOf(mApp).peekNextStartedService() != null);
        Intent start = shadowOf(mApp).getNextStartedService();
        assertEquals(version, start.getStringExtra("version"));
        // Robolectric builds the IntentService and runs handleIntent on the calling thread, so the
        // download has finished by the time this returns.
        return Robolectric.buildIntentService(DownLoadService.class, start).create().handleIntent().get();
    }

    private void assertInstalls(Intent install) {
        // A single string comparison shows the action, the MIME type and the file path together
        // when it fails.
        assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive " + mApk.getAbsolutePath(),
                install.getAction() + " " + install.getType() + " " + install.getData().getPath());
    }

    @Test
    public void onWifiTheNewVersionDownloadsQuietlyThenTheNextStartOffersItAndItIsRemovedOnceInstalled() {
        installed("0.9.0");
        launch(MainActivity.class, new Intent());
        // The version extra here is "1-0-0", while the About path below sends "1.0.0".
        download("1-0-0");
        assertTrue(mApk.length() > 0);

        MainActivity main = launch(MainActivity.class, new Intent());
        // With the APK already downloaded, the next start offers installation along with the
        // update notes.
        waitUntil("the install prompt", () -> alertText().contains("立即安装"));
        assertTrue(alertText().contains("1. 赛程与比分更新更及时"));
        latestAlert().findViewById(R.id.btn_update).performClick();
        assertInstalls(shadowOf(main).getNextStartedActivity());
        // Taking the offer stores the new version name.
        assertEquals("1.0.0", SPUtils.getString(mApp, "app_version", ""));

        installed("1.0.0");
        launch(MainActivity.class, new Intent());
        // At a start with 1.0.0 installed, the download folder is removed.
        assertFalse(mDir.exists());
    }

    @Test
    public void onMobileDataTheUserIsAskedAndTheDownloadOpensTheInstaller() {
        installed("0.9.0");
        ConnectivityManager cm = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected mobile-data connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        launch(MainActivity.class, new Intent());
        waitUntil("the update prompt", () -> alertText().contains("立即更新"));
        // peek shows that no service has started while the prompt waits for the user.
        assertNull("nothing downloads before the user agrees", shadowOf(mApp).peekNextStartedService());
        latestAlert().findViewById(R.id.btn_update).performClick();
        assertInstalls(shadowOf(download("1-0-0")).getNextStartedActivity());
    }

    @Test
    public void noDownloadWhenSetToNeverAndTheAboutScreenChecksOnRequest() {
        installed("0.9.0");
        // With this flag true, the start check still runs, which fills update_content, but no
        // service starts.
        SPUtils.putBoolean(mApp, "new_auto_update_apk_from_wifi", true);
        launch(MainActivity.class, new Intent());
        waitUntil("the check", () -> !SPUtils.getString(mApp, "update_content", "").isEmpty());
        assertNull(shadowOf(mApp).peekNextStartedService());

        Activity about = launch(AboutUsActivity.class, new Intent());
        tap(about, R.id.tv_update);
        waitUntil("the update offer", () -> alertText().contains("立即更新"));
        latestAlert().findViewById(R.id.btn_update).performClick();
        assertInstalls(shadowOf(download("1.0.0")).getNextStartedActivity());

        installed("1.0.0");
        tap(about, R.id.tv_update);
        // At 1.0.0, About reports that the app is current instead of offering an update.
        waitUntil("the answer", () -> alertText().equals("当前已是最新版本"));
    }
}
