/*
 * Number formatting helpers and a polled countdown on the main thread. count2See shortens large
 * counts to one truncated decimal, formatDouble2 renders two decimals, and countDown reports
 * expiry through TimeupListener.
 */
package com.mirovik.sdaccountkey.ui.common.util;

import android.os.Handler;

import com.mirovik.sdaccountkey.app.App;

import java.text.DecimalFormat;

public class CountHelper {
    public static String count2See(int count) {
        String result = "";
        // Thresholds are strict and the decimal is truncated. 123456789 gives x=1 and s=2, so
        // "1.2亿". 19999 gives "1.9万". 10000 stays "10000".
        if (count > 100000000) {
            int x = count / 100000000;
            int s = (count - x * 100000000) / 10000000;
            result = x + "." + s + "亿";
            return result;
        } else if (count > 10000) {
            int x = count / 10000;
            int s = (count - x * 10000) / 1000;
            result = x + "." + s + "万";
            return result;
        } else {
            result = count + "";
            return result;
        }
    }

    public static String formatDouble2(double d) {
        // Any value below 0.0001, negatives included, prints as "0.00".
        if (d - 0 < 0.0001)
            return "0.00";
        return new DecimalFormat("0.00").format(d);
    }

    /**
     * 倒计时功能 在countdown 之后调用onTimeup回调接口
     * @param second
     * @param timeupListener
     */
    public static void countDown(int second,TimeupListener timeupListener){
        int delay=900;//延时900毫秒
        final long start=System.currentTimeMillis();
        // Polls every 900 ms until (second-1) seconds have passed. For second=3 the checks run
        // near 900, 1800 and 2700 ms, and the third one fires onTimeup. A second of 0 or 1 fires
        // on the first check, and a negative second schedules nothing.
        final long timeout=(second-1)*1000;
        if(second<0){
            return;
        }
        // The Handler sits on the application's main looper, so the callback runs on the main
        // thread. Nothing is returned that could stop the polling.
        final Handler h =new Handler(App.getInstance().getMainLooper());
         h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(System.currentTimeMillis()-start<timeout){
                    h.postDelayed(this,delay);
                }else{
                    if(timeupListener!=null)
                        timeupListener.onTimeup();

                }
            }
        },delay);

    }


    public interface TimeupListener {

        void onTimeup();

    }
}
