/*
 * A stand-in for the JD Pay SDK (a payment service, which is not rebuilt), not the real library: author() opens
 * JDPayAuthorActivity, which answers the order at once with result code 1024 and "jdpay_Result" {"payStatus": ...}.
 * It answers unpaid; only a test's own call to setPayStatus may set another answer.
 */
package com.jdpaysdk.author;

import android.app.Activity;
import android.content.Intent;

public class JDPayAuthor {
    public static final String UNPAID = "UNPAID";
    /** The result code the pay screen answers with. */
    static final int RESULT = 1024;
    private static volatile String payStatus = UNPAID;

    /** For a test: the status the next orders are answered with. */
    public static void setPayStatus(String status) {
        payStatus = status;
    }

    static String payStatus() {
        return payStatus;
    }

    /** Opens the pay screen for the order; its answer comes back to the activity's onActivityResult. */
    public void author(Activity activity, String orderId, String merchant, String appId, String signData) {
        Intent intent = new Intent(activity, JDPayAuthorActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("merchant", merchant);
        intent.putExtra("appId", appId);
        intent.putExtra("signData", signData);
        activity.startActivityForResult(intent, RESULT);
    }
}
