/*
 * Checks the Mine tab's rows for a guest, a registered user and a team account. opened turns each
 * tap into either the simple class name of the started screen or the text of the dialog it raised.
 * The team test also shows that closing the renewal dialog clears the session. The last test
 * checks that the push service has a device id at start and that the general-settings switch
 * toggles notifications, with a toast and an icon change each time.
 */
package com.lantavex.transfer.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.regist.RegisterActivity;
import com.lantavex.transfer.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5: the Mine tab as a guest and as a logged-in user; each row opens its screen or the login prompt.
 * Job 13: push registration at start (binding on login: LoginJobTest); the switch in general settings.
 */
public class MineJobTest extends AccountCase {

    /**
     * When no screen was started, the dialog is dismissed after it is read, so the next row's
     * alertText sees only its own dialog.
     */
    private static String opened(MainActivity main, int row) {
        tap(main, row);
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null) {
            // Strips the package part: ".ui.regist.RegisterActivity" becomes "RegisterActivity".
            return next.getComponent().getShortClassName().replaceAll(".*\\.", "");
        }
        AlertDialog prompt = latestAlert();
        String shown = alertText();
        prompt.dismiss();
        return shown;
    }

    @Test
    public void guestRowsOpenRegisterBindPhoneSettingsOrTheLoginPrompt() {
        MainActivity main = mineTab();
        // The expected string lists the guest header and the rows in display order.
        assertTrue(screen(main).contains("游客 | 点击登陆 | 会员中心 | 绑定手机 | 关于我们 | 设置"));
        String prompt = "提示 | 该功能需要登录后使用，请先登录 | 注册 | 取消 | 登录";
        assertEquals("RegisterActivity", opened(main, R.id.click_login));
        assertEquals(prompt, opened(main, R.id.mine_vip));
        assertEquals("BindPhoneActivity", opened(main, R.id.mine_attention));
        assertEquals(prompt, opened(main, R.id.mine_about_us));
        assertEquals("SettingActivity", opened(main, R.id.mine_setting));
        tap(main, R.id.mine_about_us);
        // The neutral button of the login prompt leads to registration.
        latestAlert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(follow(main) instanceof RegisterActivity);
    }

    @Test
    public void loggedInRowsOpenProfileVipFollowsAboutAndSettings() {
        register(newPhone()).finish();
        MainActivity main = mineTab();
        // The header is built from the name and completion value that registration stored in
        // preferences.
        assertTrue(screen(main).contains(SPUtils.getString(mApp, "user_name", "") + " | 资料完成度 " + SPUtils.getString(mApp, "integrity", "") + "  编辑资料 | 会员中心 | 我的关注"));
        assertEquals("PersonalActivity", opened(main, R.id.click_login));
        assertEquals("VipActivity", opened(main, R.id.mine_vip));
        assertEquals("AttentionActivity", opened(main, R.id.mine_attention));
        assertEquals("AboutUsActivity", opened(main, R.id.mine_about_us));
        assertEquals("SettingActivity", opened(main, R.id.mine_setting));
    }

    @Test
    public void aTeamAccountGetsTheRenewalDialogWhoseCloseLogsOut() {
        register(newPhone()).finish();
        // Setting user_type to 2 turns the stored user into a team account without a server call.
        SPUtils.putInt(mApp, "user_type", 2);
        MainActivity main = mineTab();
        // For this account type, the member row shows a renewal dialog instead of opening
        // VipActivity.
        assertEquals("如需续费或开通更多业务 | 请联系123-4567-8901 | 立即拨打", opened(main, R.id.mine_vip));
        // opened dismissed the first dialog, so a second tap raises a fresh one to act on.
        tap(main, R.id.mine_vip);
        latestAlert().findViewById(R.id.btn_buy).performClick();
        assertEquals("tel:12345678901", shadowOf(main).getNextStartedActivity().getDataString());
        // Closing the dialog logs the user out; the defaults "x" and true make the assertions fail
        // unless the keys were actually written with "" and false.
        latestAlert().findViewById(R.id.iv_dismiss).performClick();
        assertEquals("", SPUtils.getString(mApp, "token", "x"));
        assertFalse(SPUtils.getBoolean(mApp, "login", true));
        // The user is now a guest, so the header row opens registration again.
        assertEquals("RegisterActivity", opened(main, R.id.click_login));
    }

    @Test
    public void theAppRegistersAtStartAndTheGeneralSettingsSwitchTurnsNotificationsOffAndOn() {
        MainActivity main = mineTab();
        // A non-null device id shows that push registration already happened during app start.
        assertNotNull(PushServiceFactory.getCloudPushService().getDeviceId());
        tap(main, R.id.mine_setting);
        Activity setting = follow(main);
        tap(setting, R.id.rl_general);
        Activity general = follow(setting);
        ImageButton toggle = general.findViewById(R.id.iv_msg);

        // The first tap turns notifications off from their initial state and the second turns them
        // back on; each is checked by its toast and by the resource id of the drawable.
        tap(general, R.id.iv_msg);
        assertEquals("推送关闭成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icon_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        tap(general, R.id.iv_msg);
        assertEquals("推送开启成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icon_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }
}
