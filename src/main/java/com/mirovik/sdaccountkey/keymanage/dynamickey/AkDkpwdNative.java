/*
 * Loads the native library when the class is first initialised and exposes the native call that
 * produces a dynamic password result.
 */
package com.mirovik.sdaccountkey.keymanage.dynamickey;

/**
 * 动态密令调用类
 */
public class AkDkpwdNative {
    static {
        System.loadLibrary("mobiledynamickey");
    }

    //获取动态口令
    public native AkDkPwdSwapData GetPassword(
            int Type,
            long seed,
            byte[] seeds_asc);
}
