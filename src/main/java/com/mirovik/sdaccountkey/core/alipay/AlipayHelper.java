package com.mirovik.sdaccountkey.core.alipay;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/** Pays an order (the order string a web page hands over) with the Alipay SDK and reports how it ended. */
public class AlipayHelper {
    private final Activity activity;
    private final AlipayResultCallback callback;
    private String callbackFunction;

    public AlipayHelper(Activity activity, AlipayResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public String getCallbackFunction() {
        return callbackFunction;
    }

    public void setCallbackFunction(String callbackFunction) {
        this.callbackFunction = callbackFunction;
    }

    public void pay(final String orderInfo) {
        new AsyncTask<String, Void, Map<String, String>>() {
            @Override
            protected Map<String, String> doInBackground(String... params) {
                return new PayTask(activity).payV2(orderInfo, true);
            }

            @Override
            protected void onPostExecute(Map<String, String> result) {
                callback.handleAlipaySdkResult(result == null ? "" : result.get("resultStatus"),
                        result == null ? "" : result.get("memo"));
            }
        }.execute();
    }
}
