/*
 * Runs an Alipay SDK payment on its own thread: it builds an AliPay with the payer's activity and
 * handler, calls pay with the order info, and sends the returned string to the payer's handler.
 */
package com.mirovik.sdaccountkey.util.alipay;

import android.os.Message;
import android.util.Log;

import com.alipay.android.app.sdk.AliPay;

final class AlipayPayThread extends Thread {

    final AlipayPayer payer;
    final String payInfo;

    AlipayPayThread(AlipayPayer payer, String payInfo) {
        super();
        this.payer = payer;
        this.payInfo = payInfo;
    }

    @Override
    public final void run() {

        // 构造AliPay对象
        AliPay alipay = new AliPay(payer.activity, payer.handler);

        String result = alipay.pay(payInfo);

        Log.i(AlipayPayer.LOG_TAG, "result = " + result);

        Message msg = new Message();
        // 1 is the only what value AlipayResultHandler acts on.
        msg.what = 1;
        msg.obj = result;
        payer.handler.sendMessage(msg);
    }
}
