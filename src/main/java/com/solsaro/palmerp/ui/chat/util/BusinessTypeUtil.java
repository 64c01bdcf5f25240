/*
 * Builds static lookups at class load: from message-type name strings to BusinessType constants,
 * and from each constant to an avatar drawable resource. The two name maps differ: one holds four
 * chosen categories, the other holds every constant.
 */
package com.solsaro.palmerp.ui.chat.util;

import com.solsaro.frontpalmerp.R;

import java.util.HashMap;
import java.util.Map;

public abstract class BusinessTypeUtil {

    /**
     * ierp_partbusiness is left out, so looking up that name here returns null.
     */
    public static Map<String, BusinessType> businessTypeMapOrder = new HashMap<>();

    static {
        businessTypeMapOrder.put(BusinessType.ierp_order.name(), BusinessType.ierp_order);
        businessTypeMapOrder.put(BusinessType.ierp_logistics.name(), BusinessType.ierp_logistics);
        businessTypeMapOrder.put(BusinessType.ierp_aftersale.name(), BusinessType.ierp_aftersale);
        businessTypeMapOrder.put(BusinessType.ierp_finance.name(), BusinessType.ierp_finance);
    }

    public static Map<String, BusinessType> businessTypeMap = new HashMap<String, BusinessType>();

    public static Map<BusinessType, Integer> businessAvatar = new HashMap<>();

    static {
        // Keys come from enum name(), so a lookup string must match the constant exactly, e.g.
        // "ierp_finance"; a constant added to BusinessType appears here with no other change.
        for (BusinessType item : BusinessType.values()) {
            businessTypeMap.put(item.name(), item);
        }
        // All five categories get the same drawable; a new BusinessType constant has no avatar
        // entry, and so gets a null lookup, until a line is added here.
        businessAvatar.put(BusinessType.ierp_order,R.mipmap.icon_pic_peijiantu_moren);
        businessAvatar.put(BusinessType.ierp_logistics,R.mipmap.icon_pic_peijiantu_moren);
        businessAvatar.put(BusinessType.ierp_aftersale,R.mipmap.icon_pic_peijiantu_moren);
        businessAvatar.put(BusinessType.ierp_finance,R.mipmap.icon_pic_peijiantu_moren);
        businessAvatar.put(BusinessType.ierp_partbusiness,R.mipmap.icon_pic_peijiantu_moren);
    }

    /**
     * Equals BusinessType.ierp_partbusiness.name(), the one category missing from
     * businessTypeMapOrder; the field is not final.
     */
    public static String BUSINESS_IERP = "ierp_partbusiness";
}
