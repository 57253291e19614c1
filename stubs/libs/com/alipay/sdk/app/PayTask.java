// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which is not served here.
// Billing stand-in: no payment can be made through it. Every payV2 call answers that the user
// cancelled (resultStatus "6001"), so the app always sees an unpaid order.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Ignores isShowPayLoading, which in Alipay's SDK shows a loading view.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available here; the payment was not made.");
        return result;
    }
}
