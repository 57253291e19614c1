/*
 * Robolectric tests drive the login screens against the test data server, using helpers from
 * AccountCase and AppTestCase. The first test registers a user and logs out by clearing the stored
 * token and login flag. It then reaches the login screen through the VIP prompt, resets the
 * password by SMS, and logs in with a wrong password and then the right one. Next it checks the
 * stored password and the push account, then downloads a match report before and after the trial
 * ends. The second test checks the phone and password rules on the login screen. The third builds
 * expiry dialogs from intent extras and stored user data.
 */
package com.lantavex.transfer.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.game.details.GameDetailsActivity;
import com.lantavex.transfer.ui.login.LoginActivity;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.mine.vip.VipActivity;
import com.lantavex.transfer.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 3: forgotten password from the login screen, then password login; the expiry dialogs once the trial ends. */
public class LoginJobTest extends AccountCase {

    /**
     * Returns the text of the view with this id. A view that is not a TextView throws
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void forgottenPasswordIsResetThenTheUserLogsInWithItUntilTheTrialEnds() {
        String phone = newPhone();
        register(phone).finish();
        // Clearing the token and the login flag makes the app act as logged out. The phone stays
        // stored, and the login screen is expected to prefill it, as asserted below.
        SPUtils.putString(mApp, "token", "");
        SPUtils.putBoolean(mApp, "login", false);
        MainActivity main = mineTab();
        tap(main, R.id.mine_vip);
        // The prompt is kept so the identity check further down can prove that no newer alert
        // appeared after the login.
        AlertDialog prompt = latestAlert();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's work run, so the login screen's start request is
        // recorded before follow reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Activity login = follow(main);
        assertTrue(login instanceof LoginActivity);
        assertEquals(phone, text(login, R.id.et_account));

        tap(login, R.id.tv_forget_password);
        Activity check = follow(login);
        type(check, R.id.et_input_phone, phone);
        type(check, R.id.et_input_ic, imageCode());
        tap(check, R.id.btn_auth_code);
        // The wait ends when the screen shows that the code was sent to this phone, so the
        // server's last SMS code for it is ready.
        waitUntil("the code sent", () -> screen(check).contains("验证码已发送至手机" + phone));
        type(check, R.id.et_auth_code, sServer.lastSmsCode(phone));
        tap(check, R.id.btn_next);
        waitForStart(check);
        Activity reset = follow(check);
        type(reset, R.id.et_new_pwd1, "secret77");
        // The second field differs from the first on purpose, to hit the mismatch check. Its toast
        // is asserted right away, without a wait.
        type(reset, R.id.et_new_pwd2, "secret78");
        tap(reset, R.id.btn_commit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_new_pwd2, "secret77");
        tap(reset, R.id.btn_commit);
        waitForToast("密码设置成功");
        assertTrue(reset.isFinishing());
        // Emptying the stored password means the later assertion on "user_pwd" can only pass if
        // the login itself stored it.
        SPUtils.putString(mApp, "user_pwd", ""); // as if reset on another device: login itself stores it

        // The wrong password is tried first, then the right one. Each round taps the image-code
        // view first and types a new image code. Only the wrong round waits for its "wrong
        // password" toast; the right round is followed by the wait for the main screen to start.
        for (String password : new String[]{"secret78", "secret77"}) {
            tap(login, R.id.login_image_code);
            type(login, R.id.et_password, password);
            type(login, R.id.et_image_code, imageCode());
            tap(login, R.id.btn_login);
            if (password.equals("secret78")) {
                waitForToast("密码错误");
            }
        }
        waitForStart(login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(follow(login) instanceof MainActivity);
        // The same object means no new alert, such as a free-trial message, was shown after the
        // login.
        assertSame("no free-trial message after a login", prompt, latestAlert());
        assertTrue(SPUtils.getBoolean(mApp, "login", false));
        assertEquals("secret77", SPUtils.getString(mApp, "user_pwd", ""));
        String[] bound = new String[1];
        // The test reads the account passed to the success callback as the one bound at login. If
        // onFailed runs instead, bound[0] stays null and the assertion fails.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            public void onSuccess(String account) { bound[0] = account; }
            public void onFailed(String code, String msg) { }
        });
        assertEquals("push account bound on login", phone, bound[0]);

        // a finished match's report: open while the trial runs; once it is over, the server's 1300
        // (twice at once) opens one login screen with the trial-over dialog and the account refilled
        Activity details = launch(GameDetailsActivity.class, new Intent().putExtra("gameid", 2007));
        tap(details, R.id.ll_download);
        waitForStart(details);
        assertTrue(shadowOf(details).getNextStartedActivity().getDataString().endsWith("/report/2007.txt"));
        // Both taps come before any wait, so the two requests are in flight together. The null
        // assertion at the end proves both answers opened only one login screen.
        sServer.endTrial(phone);
        tap(details, R.id.ll_download);
        tap(details, R.id.ll_download);
        waitForAnswers("both answers");
        Activity expired = follow(details);
        assertTrue(expired instanceof LoginActivity);
        // The phone is masked as its first three digits, four stars, then the digits from index 7
        // on. For example, 13812345678 shows as 138****5678.
        assertTrue(alertText(), alertText().endsWith("(" + phone.substring(0, 3) + "****" + phone.substring(7) + "登录) | 您的免费试用已到期 | 立即开通"));
        // Both the account and the password are refilled; the password is the one the earlier
        // login stored.
        assertEquals(phone + " secret77", text(expired, R.id.et_account) + " " + text(expired, R.id.et_password));
        latestAlert().findViewById(R.id.btn_buy).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
        // follow already consumed the single start request, so any second start would still be
        // queued here.
        assertNull("one screen for both answers", shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void loginChecksThePhoneAndThePasswordBeforeSending() {
        Activity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_account, "1380000");
        type(login, R.id.et_password, "secret77");
        type(login, R.id.et_image_code, imageCode());
        tap(login, R.id.btn_login);
        waitForToast("请输入正确的手机号码");
        // A fresh image code is requested and typed before the second attempt.
        tap(login, R.id.login_image_code);
        type(login, R.id.et_account, newPhone());
        type(login, R.id.et_password, "12345");
        type(login, R.id.et_image_code, imageCode());
        tap(login, R.id.btn_login);
        waitForToast("请输入正确的密码");
    }

    @Test
    public void membershipAndTeamExpiryCodesOpenTheirDialogs() {
        // The phone, password and name are stored beforehand because the login screen reads them
        // for the dialog text and for the prefilled fields.
        SPUtils.putString(mApp, "user_phone", "13912345678");
        SPUtils.putString(mApp, "user_pwd", "secret77");
        SPUtils.putString(mApp, "user_name", "老王");
        // Usertype 1 with code 1400 is expected to show the membership-expired dialog. Its text
        // combines the stored name, three spaces and the masked phone.
        Activity login = launch(LoginActivity.class, new Intent().putExtra("usertype", 1).putExtra("code", 1400));
        assertEquals("老王   (139****5678登录) | 您的会员服务已到期 | 立即开通", alertText());
        assertEquals("secret77", text(login, R.id.et_password));
        // Usertype 2 with no code is expected to show the team-account dialog, whose button starts
        // a tel: dial.
        Activity team = launch(LoginActivity.class, new Intent().putExtra("usertype", 2));
        assertEquals("您所使用的会员账户已到期 | 如需使用请联系100-0000-0000 | 立即拨打", alertText());
        latestAlert().findViewById(R.id.btn_buy).performClick();
        assertEquals("tel:13900000000", shadowOf(team).getNextStartedActivity().getDataString());
    }
}
