package com.mirovik.sdaccountkey.core.common;

/**
 * What the recharge result screen leaves for the screens it returns to: whether to go on
 * recharging, whether their data needs a refresh, and the coupon count recharged.
 */
public final class ImageOptions {
    public static boolean continueRecharge;
    public static boolean needRefresh;
    public static String rechargeCount;

    private ImageOptions() {
    }
}
