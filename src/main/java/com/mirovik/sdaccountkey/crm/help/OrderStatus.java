/*
 * Lists the order states, each pairing a numeric code with its display text; codes run 1 to 5 and
 * then jump to 9 for PAYFAIL.
 */
package com.mirovik.sdaccountkey.crm.help;

/**
 * 订单状态
 */
public enum OrderStatus {
    NOTPAY(1, "未兑换"),

    PAYBUTNOTDELIVER(2, "未发货"),

    DELIVER(3, "已发货"),

    REFUND(4, "已退款"),

    REDISTRIBUTE(5, "已补发"),

    PAYFAIL(9, "兑换失败");

    private int code;

    private String description;

    private OrderStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public final int getCode() {
        return code;
    }

    public final String getDescription() {
        return description;
    }
}
