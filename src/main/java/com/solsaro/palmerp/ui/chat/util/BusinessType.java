/*
 * Lists five business message categories, each with a fixed Chinese display title that getTitle
 * returns.
 */
package com.solsaro.palmerp.ui.chat.util;

public enum BusinessType {
    ierp_order("订单消息"),
    ierp_logistics("物流消息"),
    ierp_aftersale("售后消息"),
    ierp_finance("财务消息"),
    /**
     * The constant names also serve as string keys in BusinessTypeUtil's maps.
     */
    ierp_partbusiness("系统业务推送");

    private String title;
    BusinessType(String title)
    {
        this.title=title;
    }

    public String getTitle() {
        return title;
    }
};
