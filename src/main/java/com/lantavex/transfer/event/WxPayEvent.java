/*
 * Carries the result code of a WeChat payment to its subscribers. The value is fixed at
 * construction.
 */
package com.lantavex.transfer.event;

/**
 * 微信支付结果：0 成功，-1 失败，-2 取消
 */
public class WxPayEvent {
    private int resultcode;

    public WxPayEvent(int resultcode) {
        this.resultcode = resultcode;
    }

    public int getResultcode() {
        return resultcode;
    }
}
