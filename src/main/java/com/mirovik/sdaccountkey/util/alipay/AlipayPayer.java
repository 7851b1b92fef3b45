/*
 * Starts an Alipay payment on an AlipayPayThread. The result string comes back as a message to an
 * AlipayResultHandler, which cuts out its parts with extractSubstring for the
 * AlipayResultListener.
 */
package com.mirovik.sdaccountkey.util.alipay;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

public class AlipayPayer {

    final static String LOG_TAG = AlipayPayer.class.getSimpleName();

    Activity activity = null;
    AlipayResultListener callback = null;
    private String result = "";
    /**
     * Handler() binds to the looper of the thread that constructs this payer, so the callback runs
     * on that thread, which must have a looper.
     */
    Handler handler = new AlipayResultHandler(this);

    public AlipayPayer(Activity activity, AlipayResultListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns the text after the first prefix up to the next suffix, or to the end when suffix is
     * null. For resultStatus={X};result={Y}, prefix result={ and suffix } give Y. If substring
     * throws, as when no suffix follows, the content is returned whole.
     */
    final static String extractSubstring(String content, String prefix, String suffix) {

        String ret = content;

        int begin = content.indexOf(prefix);
        int end = begin + prefix.length();

        try {
            if (suffix != null) {
                ret = content.substring(end, content.indexOf(suffix, end));
            }
            else {
                ret = content.substring(end);
            }

        }
        catch (Exception e) {
            Log.e(LOG_TAG, "get sub string from [" + content + "] between [" + prefix + "] and [" + suffix + "] failed: ", e);
        }
        return ret;
    }

    public final String getResult() {
        return result;
    }

    public final void pay(String payInfo) {

        try {
            AlipayPayThread payThread = new AlipayPayThread(this, payInfo);
            payThread.start();
        }
        catch (Exception e) {
            Log.e(LOG_TAG, "thread running exception:", e);
        }

    }

    public final void setResult(String result) {
        this.result = result;
    }

}
