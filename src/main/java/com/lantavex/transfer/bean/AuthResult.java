/*
 * Parses a raw authorisation result map once, in the constructor. resultStatus, result and memo
 * are copied as they are. The result string is then split on "&", and the three known keys are
 * pulled out. When removeBrackets is true, one leading and one trailing double quote are stripped
 * from each value.
 */
package com.lantavex.transfer.bean;

import java.util.Map;

/**
 * The result map of an Alipay authorisation: resultStatus ("9000" = done), result and memo. result
 * is a "key=value&key=value" string holding result_code ("200" = granted), auth_code and
 * alipay_open_id; with removeBrackets their surrounding quotes are dropped.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            // A null map leaves every field null.
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            // With no result string the three parsed fields stay null, while status and memo keep
            // their copied values.
            return;
        }
        // Pieces with no known prefix are ignored, and a repeated key keeps its last value;
        // result_code="200"&auth_code="x" with removeBrackets gives resultCode 200 and authCode x.
        for (String value : result.split("&")) {
            if (value.startsWith("alipay_open_id=")) {
                alipayOpenId = removeBrackets(value.substring("alipay_open_id=".length()), removeBrackets);
            } else if (value.startsWith("auth_code=")) {
                authCode = removeBrackets(value.substring("auth_code=".length()), removeBrackets);
            } else if (value.startsWith("result_code=")) {
                resultCode = removeBrackets(value.substring("result_code=".length()), removeBrackets);
            }
        }
    }

    private static String removeBrackets(String str, boolean remove) {
        // At most one quote is removed at each end; a lone quote becomes an empty string after the
        // first strip, and the end check then finds nothing to remove.
        if (remove && str.length() > 0) {
            if (str.startsWith("\"")) {
                str = str.substring(1);
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }
}
