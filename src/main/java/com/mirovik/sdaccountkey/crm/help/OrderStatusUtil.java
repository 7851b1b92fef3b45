/*
 * Maps an order status code to its display text, and tests whether a string counts as blank.
 */
package com.mirovik.sdaccountkey.crm.help;

public final class OrderStatusUtil {
    public static String getStatusText(int code) {
        // Each check compares against one OrderStatus code; a code that matches none, such as 6,
        // returns the empty string.
        String description = "";

        if (OrderStatus.NOTPAY.getCode() == code) {
            description = OrderStatus.NOTPAY.getDescription();
        }

        if (OrderStatus.PAYBUTNOTDELIVER.getCode() == code) {
            description = OrderStatus.PAYBUTNOTDELIVER.getDescription();
        }

        if (OrderStatus.DELIVER.getCode() == code) {
            description = OrderStatus.DELIVER.getDescription();
        }

        if (OrderStatus.REFUND.getCode() == code) {
            description = OrderStatus.REFUND.getDescription();
        }

        if (OrderStatus.REDISTRIBUTE.getCode() == code) {
            description = OrderStatus.REDISTRIBUTE.getDescription();
        }

        if (OrderStatus.PAYFAIL.getCode() == code) {
            description = OrderStatus.PAYFAIL.getDescription();
        }

        return description;
    }

    public static boolean isBlank(String string) {
        // The text "null" in any letter case also counts as blank, as do null and the empty
        // string.
        return string == null || string.equals("") || string.toLowerCase().equals("null");
    }
}
