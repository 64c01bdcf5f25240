/*
 * Holds eleven independent boolean switches, each read through an isX method and written through a
 * setX method, with no logic linking one switch to another.
 */
package com.solsaro.palmerp.vo;

/**
 * android手机推送-语音播报开关
 *
 */

public class VoiceSettingSaveVO {

    // 新订单
    private boolean newOrder;
    // 待审批
    private boolean approval;
    // 发货
    private boolean send;
    // 已送达
    private boolean delivery;
    // 到货上架提醒
    private boolean onshelf;
    // 到货下架提醒
    private boolean offshelf;
    /**
     * Like every field here, these read false until set, so a freshly built object has every
     * switch off.
     */
    private boolean allot;
    private boolean urgent;
    private boolean check;
    // 订单打包信息录入完成
    private boolean packagemessage;
    // 订单被退回
    private boolean orderReturned;

    /**
     * Accessors are ordered alphabetically rather than by field. Each one only returns or assigns
     * its own field, so any combination of switches is allowed.
     */
    public boolean isAllot() {
        return allot;
    }

    public boolean isApproval() {
        return approval;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public boolean isNewOrder() {
        return newOrder;
    }

    public boolean isOffshelf() {
        return offshelf;
    }

    public boolean isOnshelf() {
        return onshelf;
    }

    public boolean isOrderReturned() {
        return orderReturned;
    }

    public boolean isPackagemessage() {
        return packagemessage;
    }

    public boolean isSend() {
        return send;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setAllot(boolean allot) {
        this.allot = allot;
    }

    public void setApproval(boolean approval) {
        this.approval = approval;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setDelivery(boolean delivery) {
        this.delivery = delivery;
    }

    public void setNewOrder(boolean newOrder) {
        this.newOrder = newOrder;
    }

    public void setOffshelf(boolean offshelf) {
        this.offshelf = offshelf;
    }

    public void setOnshelf(boolean onshelf) {
        this.onshelf = onshelf;
    }

    public void setOrderReturned(boolean orderReturned) {
        this.orderReturned = orderReturned;
    }

    public void setPackagemessage(boolean packagemessage) {
        this.packagemessage = packagemessage;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }
}
