/*
 * Holds one order or spending record entirely as strings, so amounts and times are never parsed
 * here.
 */
package com.mirovik.sdaccountkey.crm.model;

/**
 * 订单与消费记录类
 *
 */
public final class OrderInfo {

    String orderId;

    String orderTime;

    /**
     * Stored as a string, so summing or comparing amounts needs parsing by the caller; empty or
     * non-numeric values pass through unchanged.
     */
    String orderAmount;

    /**
     * Free-text status with no mapping here, unlike TaskInfo's order, which converts a numeric
     * code.
     */
    String orderStatus;

    String orderDesc;

    String orderRemark;

    /**
     * An int set by setCount; it is 0 until then.
     */
    int count;

    public final String getOrderId() {
        return orderId;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final String getOrderAmount() {
        return orderAmount;
    }

    public final void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public final String getOrderStatus() {
        return orderStatus;
    }

    public final void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public final String getOrderDesc() {
        return orderDesc;
    }

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public final String getOrderRemark() {
        return orderRemark;
    }

    public final void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public final void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }
}
