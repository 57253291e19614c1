package com.lantavex.transfer.event;

/**
 * 登录状态变化，各页面刷新
 */
public class LoginSuccRefreashEvent {
}
