package com.mirovik.sdaccountkey.business.model.recharge;

/** The price of a coupon amount: unitPrice yuan for every 100 coupons (e.g. 1000 coupons at 1.0 cost 10.0). */
public class AmountCalculator {
    private final int amount;
    private final double unitPrice;

    public AmountCalculator(int amount, double unitPrice) {
        this.amount = amount;
        this.unitPrice = unitPrice;
    }

    public double getTotalAmount() {
        return Math.round(amount * unitPrice) / 100.0;
    }
}
