/*
 * Maps business message-type keys to a display label, filled once when the class loads; the class
 * is abstract and has only static members, so it serves only as a holder for this map.
 */
package com.solsaro.palmerp.ui.chat.util;

import java.util.HashMap;
import java.util.Map;

public abstract class BusinessTransType {
    /**
     * The map is public and mutable, so any caller can add or replace entries; HashMap is not
     * synchronized.
     */
    public static Map<String, String> businessTransMap = new HashMap<>();
    static {
        /* 服务订单刷新消息 */
        businessTransMap.put("service_order_refresh","服务订单刷新消息");
        /* 车主预约订单刷新消息 */
        businessTransMap.put("reserve_order_refresh","车主预约订单刷新消息");
        /* 询货单报价实时数量显示 */
        businessTransMap.put("enquiry_bid_stat","询货单报价实时数量显示");
        /* 主动报价消息显示 */
        businessTransMap.put("active_quoted_stat","主动报价消息显示");
        // From here on, each key maps to itself, so looking up one of these keys returns the key
        // text instead of a Chinese label.
        businessTransMap.put("ierp_unread_amount","ierp_unread_amount");
        businessTransMap.put("ierp_tremble","ierp_tremble");
        businessTransMap.put("ierp_chat","ierp_chat");
        businessTransMap.put("ierp_enquiry","ierp_enquiry");
        businessTransMap.put("ierp_quote","ierp_quote");
        businessTransMap.put("robot_d57917fce16b2b90","robot_d57917fce16b2b90");
        businessTransMap.put("erp_baeb58afe545e80b","erp_baeb58afe545e80b");
    }
}
