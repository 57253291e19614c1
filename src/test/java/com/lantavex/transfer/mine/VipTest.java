/*
 * Tests of the VIP area run against the test server, each on a freshly logged-in account. The
 * first follows a package from the VIP centre to an order, picks a duration in its popup, and pays
 * first through Alipay, then through WeChat by sending WeChat's own callback message. The app
 * reports paid only once the server has the order marked paid. The second test checks the expiry
 * dialog and the logout it causes, and the third the path from the classification screen to
 * choosing a player.
 */
package com.lantavex.transfer.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.ui.main.MainActivity;
import com.lantavex.transfer.ui.mine.vip.VipActivity;
import com.lantavex.transfer.ui.mine.vip.vipclassification.VipClassificationActivity;
import com.lantavex.transfer.ui.pay.team.BuyTeamActivity;
import com.lantavex.transfer.util.SPUtils;
import com.lantavex.transfer.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11 and 12: the VIP centre, the order and the payment result; the classification and buy screens. */
public class VipTest extends MineCase {

    @Test
    public void aPackageIsPaidOnlyWhenTheServerSaysSo() {
        // The phone is the key under which the server keeps this account's orders.
        String phone = login();
        MainActivity main = mineTab().get();
        click(main, R.id.mine_vip);
        Activity vip = follow(main);
        waitUntil("the packages", () -> screen(vip).contains("中甲联赛包"));
        ViewPager cards = vip.findViewById(R.id.vp_vip);
        cards.setCurrentItem(3);
        assertTrue(screen(vip).contains("￥88 | 原价：￥118元 | 点击开通 | 含：中甲、中乙、 | 赠：青少年U19、"));
        cards.setCurrentItem(0);
        cards.getChildAt(0).findViewById(R.id.rl_priv).performClick();
        Activity order = follow(vip);
        assertTrue(screen(order).contains("中甲联赛包 | ￥ | 58 | 原价68元"));

        click(order, R.id.tv_time);
        // The popup's list is never laid out in the test, so laidOut is needed before its rows can
        // be found.
        RecyclerView durations = laidOut(popup().findViewById(R.id.rv_time));
        assertEquals("[1个月, 3个月, 1年]", texts(durations).toString());
        durations.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 is the third row, 1年; the screen text is the failure message, so a failed
        // check shows what was on screen.
        assertTrue(screen(order), screen(order).contains("购买时长： | 1年 | 已优惠¥100元(限时特惠)"));
        durations.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Alipay: its stand-in answers unpaid
        click(order, R.id.tv_comfirm);
        waitUntil("the not-paid dialog", () -> dialog().equals("订单尚未支付 | 放弃支付 | 继续支付"));
        // Kept so that the wait below ends only once the server holds a newer order for this
        // phone.
        String alipayOrder = sServer.lastOrder(phone);
        tapInDialog(R.id.btn_pay_on);

        // WeChat: the order, then WeChat's answer makes the app ask the server, which alone says paid
        click(order, R.id.iv_wechat);
        click(order, R.id.tv_comfirm);
        waitUntil("the WeChat order", () -> !alipayOrder.equals(sServer.lastOrder(phone)));
        // At this point the server has no payment, so the callback must end in the not-paid dialog
        // and toast.
        wechatAnswers();
        waitUntil("the not-paid dialog", () -> dialog().startsWith("订单尚未支付") && toast().equals("订单尚未支付"));
        tapInDialog(R.id.btn_pay_on);
        // Only the server's record changes before the same callback is sent again, so the success
        // dialog shows that the app asks the server rather than trusting errCode.
        assertTrue(sServer.markOrderPaid(sServer.lastOrder(phone)));
        wechatAnswers();
        waitUntil("the success dialog", () -> dialog().startsWith("支付成功!"));
        tapInDialog(R.id.btn_buy);
        assertEquals(MainActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        Activity renewed = launch(VipActivity.class, new Intent());
        waitUntil("the renewed package", () -> screen(renewed).contains(" 到期 | ￥58 | 原价：￥68元 | 点击续费"));
    }

    @Test
    public void packagesStayClosedAndTheExpiryDialogLogsOut() {
        // The code 1400 extra makes the expiry dialog show as the screen starts, before the
        // packages load.
        sServer.endTrial(login());
        Activity vip = launch(VipActivity.class, new Intent().putExtra("code", 1400));
        AlertDialog expiry = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(expiry.getWindow().getDecorView()).contains("您的会员服务已到期"));
        waitUntil("the packages", () -> screen(vip).contains("中甲联赛包 | 未开通 | ￥58"));
        expiry.findViewById(R.id.iv_dismiss).performClick();
        // The defaults "?" and true differ from the expected values, so these checks fail if
        // either entry was left unset.
        assertEquals("", SPUtils.getString(mApp, "token", "?"));
        assertFalse(SPUtils.getBoolean(mApp, "login", true));
    }

    @Test
    public void theClassificationLeadsToBuyingAPlayer() {
        login();
        FragmentActivity classes = launch(VipClassificationActivity.class, new Intent());
        assertTrue(screen(classes).startsWith("选择试用类型 | 普通 | 白金 | 黄金 | 钻石"));
        click(classes, R.id.rl_diam);
        assertTrue(screen(classes).contains("适用人群: 教练/经纪人/记者"));
        // Fragment 3 is the page of the fourth tier, the one rl_diam opened.
        classes.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.btn_next).performClick();
        Activity buy = follow(classes);

        // the search goes with the stored token: two players, one picked; then a name nobody has
        type(buy, R.id.et_search, "丁");
        click(buy, R.id.tv_search);
        RecyclerView found = popup().findViewById(R.id.rv_seek_info);
        // The popup is taken before the results arrive; the wait lasts until the server's two
        // matches are in its adapter.
        waitUntil("the players", () -> found.getAdapter().getItemCount() == 2);
        // Position 1 is the second match; its name then shows on the buy screen.
        laidOut(found).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_player).performClick();
        assertTrue(screen(buy).contains("球员 | 丁建华"));
        type(buy, R.id.et_search, "马拉多纳");
        click(buy, R.id.tv_search);
        waitUntil("nobody", () -> toast().equals("未找到相关球员"));
        assertTrue(screen(launch(BuyTeamActivity.class, new Intent())).contains("确定"));
    }

    /** WeChat calling the app back after paying (errCode 0), in the SDK's own message format. */
    void wechatAnswers() {
        Bundle answer = new Bundle();
        new PayResp().toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = mApp.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = answer;
        // send starts an activity for the target class, and Robolectric only records that start.
        // The intent is therefore taken from the application's shadow, and WXPayEntryActivity is
        // built with it.
        assertTrue(MMessageActV2.send(mApp, args));
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(mApp).getNextStartedActivity()).setup();
    }
}
