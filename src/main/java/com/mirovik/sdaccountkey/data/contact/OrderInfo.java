/*
 * Holds one order's summary: amount, id, time and remark as strings, plus a numeric status. No
 * setter parses or checks its value.
 */
package com.mirovik.sdaccountkey.data.contact;

import java.io.Serializable;

public final class OrderInfo implements Serializable {
	/**
	 * The amount is kept as text starting at "0", so no numeric rounding happens here.
	 */
	private String amount = "0";
	private String orderId = "";
	private String orderTime = "";
	private int status = 0;
	private String remark = "";
	public final String getAmount() {
		return amount;
	}
	public final void setStatus(int status) {
		this.status = status;
	}
	public final void setAmount(String amount) {
		this.amount = amount;
	}
	public final String getOrderId() {
		return orderId;
	}
	public final void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public final String getOrderTime() {
		return orderTime;
	}
	public final void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
	public final int getStatus() {
		return status;
	}
	public final void setRemark(String remark) {
		this.remark = remark;
	}
	public final String getRemark() {
		return remark;
	}
}
