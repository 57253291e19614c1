/*
 * Robolectric tests cover the screens behind the mine tab: changing the bound phone and the
 * password, a guest binding a phone, the about, general, feedback and logout screens, and saving
 * each profile field. Each test clicks through the screens and follows every started activity. It
 * then waits, with the main looper running, for the toast, dialog or screen text that a server
 * answer brings. Native graphics mode gives real Bitmaps, which the avatar steps compress and pass
 * as the crop result. Login, the mine tab and the other helpers come from MineCase and
 * AppTestCase.
 */
package com.lantavex.transfer.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.mine.bindphone.BindPhoneActivity;
import com.lantavex.transfer.ui.mine.personal.PersonalActivity;
import com.lantavex.transfer.ui.mine.setting.about.ProtocolActivity;
import com.lantavex.transfer.util.SPUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6, 7, 9: the profile; account safety (bound phone, password, a guest binding a phone); the settings. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest extends MineCase {

    @Test
    public void changeTheBoundPhoneThenThePassword() {
        // login returns the phone it logged in with. The old-phone step checks for its SMS code.
        String phone = login();
        MainActivity main = mineTab().get();
        click(main, R.id.mine_setting);
        Activity settings = follow(main);
        click(settings, R.id.rl_account_safe);
        Activity accounts = follow(settings);

        // the old phone's SMS code, then the new phone's
        click(accounts, R.id.rl_phone);
        // One screen handles both steps: first it checks the old phone, then it shows the second
        // button for the new phone.
        Activity alter = follow(accounts);
        type(alter, R.id.et_image_code, imageCode());
        click(alter, R.id.get_auth_code);
        waitUntil("the code", () -> screen(alter).contains("验证码已发送至手机" + phone));
        type(alter, R.id.input_auth_code, sServer.lastSmsCode(phone));
        click(alter, R.id.btn_phone_update);
        // Step two counts as reached once the second update button becomes visible.
        waitUntil("step two", () -> alter.findViewById(R.id.btn_phone_update2).getVisibility() == View.VISIBLE);
        String newPhone = newPhone();
        type(alter, R.id.et_input_phone, newPhone);
        type(alter, R.id.et_image_code, imageCode());
        click(alter, R.id.get_auth_code2);
        // The test waits for a toast ending in the new phone's digits from index 7 on, which are
        // its last four for an eleven-digit number.
        waitUntil("the code", () -> toast().endsWith(newPhone.substring(7)));
        type(alter, R.id.input_auth_code, sServer.lastSmsCode(newPhone));
        click(alter, R.id.btn_phone_update2);
        waitUntil("the change", () -> dialog().contains("手机号更换成功"));

        // the password: an SMS check of the bound phone, then the new password twice (mismatched first)
        click(accounts, R.id.rl_password);
        Activity verify = follow(accounts);
        // The check screen is expected to show the new phone, which proves the phone change took
        // effect.
        assertTrue(screen(verify).contains("安全验证 | " + newPhone));
        type(verify, R.id.et_image_code, imageCode());
        click(verify, R.id.btn_authcode);
        waitUntil("the code", () -> screen(verify).contains("验证码已发送至手机" + newPhone));
        type(verify, R.id.et_authcode, sServer.lastSmsCode(newPhone));
        click(verify, R.id.next);
        // The check screen closes itself before the modify screen is followed.
        waitUntil("the check", verify::isFinishing);
        Activity modify = follow(verify);
        type(modify, R.id.et_setting_psw, "goal2024");
        type(modify, R.id.et_new_psw, "goal2025");
        click(modify, R.id.btn_modify);
        // The mismatch toast is asserted right away, without a wait.
        assertEquals("两次输入的密码不相等，请核对后重新输入", toast());
        type(modify, R.id.et_new_psw, "goal2024");
        click(modify, R.id.btn_modify);
        waitUntil("the new password", () -> toast().equals("修改密码成功"));
        // A successful change starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestBindsAPhoneFromTheMineTab() {
        // No login happens first, so the mine tab shows the guest state.
        ActivityController<MainActivity> main = mineTab();
        assertTrue(screen(main.get()).contains("游客 | 点击登陆 | 会员中心 | 绑定手机"));
        // a guest's settings: no logout; account safety asks to log in
        click(main.get(), R.id.mine_setting);
        Activity guestSettings = follow(main.get());
        assertFalse(screen(guestSettings).contains("退出登录"));
        click(guestSettings, R.id.rl_account_safe);
        // For a guest, account safety shows an alert ending in "please log in first" and starts no
        // activity.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("请先登录"));
        assertNull(shadowOf(guestSettings).getNextStartedActivity());

        click(main.get(), R.id.mine_attention);
        // For a guest, the attention entry leads to the bind-phone screen; bindPhone returns the
        // phone it bound.
        String phone = bindPhone(follow(main.get()), newPhone(), true);
        // The main screen is taken through stop and resume before its text is read again, as
        // happens when returning from another screen.
        main.pause().stop().restart().start().resume();
        // The guest is expected to become "user" plus the phone's last four digits, at 25% profile
        // completeness.
        assertTrue(screen(main.get()).contains("用户" + phone.substring(7) + " | 资料完成度 25%"));
    }

    @Test
    public void aboutGeneralFeedbackAndLogout() throws Exception {
        login();
        ActivityController<MainActivity> main = mineTab();
        click(main.get(), R.id.mine_about_us);
        Activity about = follow(main.get());
        assertTrue(screen(about).startsWith("关于我们 | Transfer V1.0.0"));
        click(about, R.id.tv_update);
        waitUntil("the check", () -> dialog().equals("当前已是最新版本"));
        // with an older build installed, the check offers the server's version and its notes
        shadowOf(mApp.getPackageManager()).getInternalMutablePackageInfo(mApp.getPackageName()).versionName = "0.9.2";
        click(about, R.id.tv_update);
        waitUntil("the new version", () -> dialog().contains("赛程与比分更新更及时"));
        click(about, R.id.rl_protocol);
        assertTrue(follow(about) instanceof ProtocolActivity);

        click(main.get(), R.id.mine_setting);
        Activity settings = follow(main.get());
        File cached = new File(mApp.getCacheDir(), "pictures.bin");
        // A 300 KiB file in the cache directory keeps the shown cache size above 0.00MB until it
        // is cleared.
        Files.write(cached.toPath(), new byte[300 * 1024]);
        click(settings, R.id.rl_general);
        Activity general = follow(settings);
        assertFalse(screen(general).contains("0.00MB"));
        click(general, R.id.rl_cache);
        tapInDialog(R.id.btn_confirm);
        assertTrue(screen(general).contains("清除缓存 | 0.00MB"));
        // Clearing must delete the file as well as reset the shown size.
        assertFalse(cached.exists());
        click(general, R.id.rl_downapk);
        tapInDialog(R.id.tv_never);
        assertTrue(screen(general).contains("WI-FI下自动下载新版本 | 从不"));
        // The stored key is expected to be true after choosing "never".
        assertTrue(SPUtils.getBoolean(mApp, "new_auto_update_apk_from_wifi", false));

        // feedback: empty, then over 200 characters (the server refuses), then a real one
        click(settings, R.id.rl_about);
        Activity feedback = follow(settings);
        click(feedback, R.id.btn_confirm);
        assertEquals("请输入您的意见或建议", toast());
        // A new char[201] is all '\0', so replacing it gives 201 copies of one character, one over
        // the 200 limit. The limit toast and the 201/200 counter follow at once, and the server's
        // refusal comes after sending.
        type(feedback, R.id.et_content, new String(new char[201]).replace('\0', '球'));
        assertEquals("意见最多输入200字", toast());
        assertTrue(screen(feedback).contains("201/200"));
        click(feedback, R.id.btn_confirm);
        waitUntil("the refusal", () -> toast().equals("反馈内容须为1-200个字"));
        type(feedback, R.id.et_content, "多些视频");
        click(feedback, R.id.btn_confirm);
        waitUntil("the thanks", () -> dialog().startsWith("非常感谢您的宝贵意见"));
        tapInDialog(R.id.confirm);
        assertTrue(feedback.isFinishing());

        click(settings, R.id.tv_logout);
        tapInDialog(R.id.btn_confirm);
        waitUntil("the logout", settings::isFinishing);
        // The default of true means only a stored false can pass this assertion.
        assertFalse(SPUtils.getBoolean(mApp, "login", true));
        main.pause().stop().restart().start().resume();
        assertTrue(screen(main.get()).contains("游客 | 点击登陆"));
    }

    @Test
    public void eachFieldIsSavedOnTheServerAndShown() throws Exception {
        String phone = login();
        ActivityController<MainActivity> main = mineTab();
        // Completeness is 25% before any edit, and all the edits below are expected to bring it to
        // 100%.
        assertTrue(screen(main.get()).contains("资料完成度 25%"));
        click(main.get(), R.id.click_login);
        Activity p = follow(main.get());

        // avatar: the gallery's picture, then the crop's bitmap, uploaded
        click(p, R.id.rl_avotar);
        popup().findViewById(R.id.tv_take_phone).performClick();
        File picture = new File(mApp.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first result gives the picker the file URI of a 40x40 PNG. The second gives the crop
        // a 160x160 bitmap under "data". Each result answers the next started-for-result intent in
        // turn, so the order matters.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888)));
        waitUntil("the upload", () -> toast().equals("头像修改成功"));

        click(p, R.id.rl_sex);
        popup().findViewById(R.id.tv_referee).performClick();
        waitUntil("the sex", () -> screen(p).contains("男"));
        click(p, R.id.rl_career);
        popup().findViewById(R.id.tv_reporter).performClick();
        waitUntil("the career", () -> screen(p).contains("记者"));
        click(p, R.id.rl_birth);
        NumberPicker year = (NumberPicker) first(p.getWindow().getDecorView(), v -> v instanceof NumberPicker);
        // The year picker's listener is called directly with 1990, then the dialog's OK button is
        // clicked.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), 1990);
        first(p.getWindow().getDecorView(), v -> v instanceof TextView && "OK".contentEquals(((TextView) v).getText()))
                .performClick();
        waitUntil("the birthday", () -> screen(p).contains("出生日期 | 1990-"));

        click(p, R.id.rl_name);
        Activity nick = follow(p);
        type(nick, R.id.et_nickname, "老张");
        click(nick, R.id.tv_accomplish);
        // The nickname screen closes only after the presenter accepts the new name.
        waitUntil("the nickname", nick::isFinishing);
        click(p, R.id.rl_address);
        Activity site = follow(p);
        type(site, R.id.et_site, "北京");
        click(site, R.id.tv_accomplish);
        waitUntil("the address", () -> toast().equals("修改成功"));
        click(p, R.id.rl_email);
        Activity email = follow(p);
        type(email, R.id.et_email, "zhang@");
        click(email, R.id.tv_accomplish);
        // "zhang@" fails the e-mail check, and its toast appears without a wait.
        assertEquals("请输入正确的邮箱地址", toast());
        type(email, R.id.et_email, "zhang@example.com");
        click(email, R.id.tv_accomplish);
        waitUntil("the e-mail", () -> dialog().contains("邮箱绑定成功"));
        main.pause().stop().restart().start().resume();
        assertTrue(screen(main.get()), screen(main.get()).contains("老张 | 资料完成度 100%"));

        // logged in again, the profile shows what the server kept (the e-mail save kept the new nickname)
        bindPhone(launch(BindPhoneActivity.class, new Intent()), phone, false);
        String shown = screen(launch(PersonalActivity.class, new Intent()));
        assertTrue(shown, shown.contains("老张 | 出生日期 | 1990-"));
        assertTrue(shown, shown.contains("男 | 职业 | 记者 | 收货地址 | 北京 | 邮箱 | zhang@example.com"));

        // once the session has ended, a refused career or e-mail is not kept either
        SPUtils.putString(mApp, "token", "ended");
        Activity refused = launch(PersonalActivity.class, new Intent());
        click(refused, R.id.rl_career);
        popup().findViewById(R.id.tv_coach).performClick();
        click(refused, R.id.rl_email);
        Activity other = follow(refused);
        type(other, R.id.et_email, "li@example.com");
        click(other, R.id.tv_accomplish);
        // This waits for both calls to end, so the failure toast and the unchanged values can be
        // checked.
        waitForAnswers("both refusals");
        assertEquals("修改失败，请检查网络", toast());
        shown = screen(launch(PersonalActivity.class, new Intent()));
        assertTrue(shown, shown.contains("职业 | 记者 | 收货地址 | 北京 | 邮箱 | zhang@example.com"));
    }
}
