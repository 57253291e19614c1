/*
 * Regex checks for phone number, password and email. Null input is always false.
 */
package com.lantavex.transfer.util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class Validator {
    /**
     * 中国大陆手机号：1开头，第二位3-9，共11位
     */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /**
     * 密码：6-20位，字母、数字或符号，不含空格
     */
    private static final String REGEX_PASSWORD = "^[\\x21-\\x7E]{6,20}$";
    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";

    public static boolean isMobile(String mobile) {
        // Pattern.matches needs the whole string to match and compiles the pattern on every call.
        // "13812345678" passes; "12812345678" and "1381234567" fail.
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean isPassword(String password) {
        return password != null && Pattern.matches(REGEX_PASSWORD, password);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches(REGEX_EMAIL, email);
    }
}
