// Stand-in for the Tencent cloud-gaming SDK's utilities, not the real library.
package com.tencent.tcgsdk.util;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
