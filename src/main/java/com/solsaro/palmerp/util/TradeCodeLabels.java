/*
 * Maps settlement and delivery codes to their Chinese labels; both methods return "" for null,
 * empty or unknown codes and never return null.
 */
package com.solsaro.palmerp.util;

import android.text.TextUtils;

/**
 * 交易相关枚举码转中文
 */
public class TradeCodeLabels {

    /** 结算方式：D020001~D020004 */
    public static String getSettlementTypeName(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        // Matching is exact and case-sensitive, so "d020001" or a code with spaces yields "".
        switch (code) {
            case "D020001":
                return "挂账";
            case "D020002":
                return "财务现款";
            case "D020003":
                return "物流托收";
            case "D020004":
                return "取货付款";
            default:
                return "";
        }
    }

    /** 配送方式：D009001~D009003 */
    public static String getDeliveryModeName(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        switch (code) {
            case "D009001":
                return "对方自理";
            case "D009002":
                return "第三方物流";
            case "D009003":
                return "员工配送";
            default:
                return "";
        }
    }
}
