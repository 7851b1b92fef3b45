// Stand-in for the Tencent cloud-gaming SDK's utilities, not the real library.
package com.tencent.tcgsdk.util;

public class NumberUtil {
    private static final float EPSILON = 1e-6f;

    public static boolean isZero(float value) {
        return Math.abs(value) < EPSILON;
    }

    public static boolean isNoEqual(float a, float b) {
        return !isZero(a - b);
    }
}
