package com.mirovik.sdaccountkey.util.alipay;

/**
 * Runs on the thread that created the AlipayPayer.
 */
public interface AlipayResultListener {

    /**
     * 支付完成后回到app的回调处理
     * @param resultStatus 返回码
     * @param result 支付结果信息
     */
    void handleAlipaySdkResult(String resultStatus, String result);

}
