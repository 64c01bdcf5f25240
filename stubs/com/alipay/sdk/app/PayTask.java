// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask): every payment answers unpaid (resultStatus 6001, cancelled by the user); nothing is charged.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order string orderInfo; the real call blocks until the user leaves Alipay.
     * The result map has resultStatus ("9000" paid), result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
