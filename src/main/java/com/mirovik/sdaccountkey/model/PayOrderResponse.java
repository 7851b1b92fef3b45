/*
 * Holds a PayInfo of eleven strings, with price, quantity and amounts kept as text rather than
 * numbers.
 */
package com.mirovik.sdaccountkey.model;

public class PayOrderResponse {
    /**
     * Null until assigned, so reading return_pay fields needs a null check.
     */
    public PayInfo return_pay;

    public static class PayInfo {
        public String price;
        public String itemDetail;
        public String itemId;
        public String subject;
        public String quantity;
        public String itemType;
        public String payAmount;
        public String orderType;
        public String userIdDest;
        public String orderId;
        public String clientPayInfo;
    }
}
