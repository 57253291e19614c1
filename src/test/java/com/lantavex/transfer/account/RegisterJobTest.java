/*
 * Exercises registration by SMS code. The first test follows the guest path from the Mine tab,
 * entering a wrong and then the right code, and ends on MainActivity with the free-trial dialog
 * and a stored session. The second test checks the conditions that must hold before an SMS code is
 * sent.
 */
package com.lantavex.transfer.account;

import android.app.Activity;
import android.content.Intent;

import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.regist.RegisterActivity;
import com.lantavex.transfer.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 2: quick register by SMS code, from the Mine tab as a guest. */
public class RegisterJobTest extends AccountCase {

    @Test
    public void guestRegistersBySmsCodeAndSeesTheFreeTrialMessage() {
        String phone = newPhone();
        MainActivity main = mineTab();
        tap(main, R.id.click_login);
        Activity reg = follow(main);
        assertTrue(reg instanceof RegisterActivity);
        type(reg, R.id.et_phone, phone);
        type(reg, R.id.et_image_code, imageCode());
        tap(reg, R.id.btn_code);
        waitUntil("the code sent", () -> screen(reg).contains("验证码已发送至手机" + phone));
        // The send button starts a 60-second countdown shown in its label.
        assertTrue(screen(reg).contains("60秒后重发"));

        // Picks a code that must differ from the one sent: "111111" if the server happened to send
        // "000000", otherwise "000000".
        type(reg, R.id.et_code, "000000".equals(sServer.lastSmsCode(phone)) ? "111111" : "000000");
        tap(reg, R.id.btn_regist);
        waitForToast("验证码错误");
        // A rejected code leaves the user logged out.
        assertFalse(SPUtils.getBoolean(mApp, "login", false));

        type(reg, R.id.et_code, sServer.lastSmsCode(phone));
        tap(reg, R.id.btn_regist);
        waitForStart(reg);
        Activity home = follow(reg);
        assertTrue(home instanceof MainActivity);
        // Example: 13512345678 masks to 135****5678.
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        assertTrue(alertText().startsWith("注册成功!  账户 (" + masked + ") 已获得"));
        assertTrue(alertText().endsWith("3天免费试用服务"));
        assertTrue(SPUtils.getBoolean(mApp, "login", false));
        assertFalse(SPUtils.getString(mApp, "token", "").isEmpty());
        assertEquals(phone, SPUtils.getString(mApp, "user_phone", ""));
    }

    @Test
    public void theSmsCodeIsSentOnlyForARightImageCodeAndAMobileNumber() {
        String phone = newPhone();
        Activity reg = launch(RegisterActivity.class, new Intent());
        type(reg, R.id.et_phone, phone);
        // No image code has been typed, and the toast is checked right after the tap with no wait.
        tap(reg, R.id.btn_code);
        assertEquals("图片验证码不能为空", ShadowToast.getTextOfLatestToast());

        String code = imageCode();
        // A wrong image code is chosen so it differs from the real one, and its toast is awaited.
        type(reg, R.id.et_image_code, code.equals("0000") ? "1111" : "0000");
        tap(reg, R.id.btn_code);
        waitForToast("图形验证码错误");

        // Eleven digits starting with "12" are rejected by the format check even with the right
        // image code.
        type(reg, R.id.et_phone, "12345678901");
        type(reg, R.id.et_image_code, code);
        tap(reg, R.id.btn_code);
        waitForToast("手机号格式不对");
        // No SMS code was recorded for the valid phone, so none of the three attempts sent one.
        assertNull(sServer.lastSmsCode(phone));
    }
}
