/*
 * Turns the raw Alipay result message into the status and result strings for the payer's callback.
 */
package com.mirovik.sdaccountkey.util.alipay;

import android.os.Handler;
import android.os.Message;

final class AlipayResultHandler extends Handler {

    final AlipayPayer payer;

    AlipayResultHandler(AlipayPayer payer) {
        super();
        this.payer = payer;
    }

    @Override
    public final void handleMessage(Message msg) {

        String result = (String) msg.obj;

        switch (msg.what) {
            case 1:

                // The status must be cut out before result is overwritten with its own part.
                String resultStatus = AlipayPayer.extractSubstring(result, "resultStatus={", "}");

                result = AlipayPayer.extractSubstring(result, "result={", "}");

                if (this.payer.callback != null) {
                    this.payer.callback.handleAlipaySdkResult(resultStatus, result);
                }

                break;
            // Messages with any other what are ignored.
            default:
                break;
        }
    }
}
