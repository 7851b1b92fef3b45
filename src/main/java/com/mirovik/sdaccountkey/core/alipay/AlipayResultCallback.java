package com.mirovik.sdaccountkey.core.alipay;

/** Hears how an Alipay payment ended: the state code ("9000" paid, "6001" cancelled, ...) and the memo. */
public interface AlipayResultCallback {
    void handleAlipaySdkResult(String state, String msg);
}
