package com.lantavex.transfer.constant;

/**
 * 全局常量
 */
public class Constants {
    /**
     * Set by TDApp from the build's debuggable flag.
     */
    public static boolean IS_DEBUG = false;
}
