/*
 * Shows short toasts, throttled so a new one appears only when more than time milliseconds have
 * passed since the last one shown.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Shared by all callers and starting at 0, so the first call always shows its toast.
     */
    private static long curTime;

    public static void showMessage(Context context , String des , int time){
        if(System.currentTimeMillis() - curTime > time){
            Toast.makeText(context, des, Toast.LENGTH_SHORT).show();
            curTime  = System.currentTimeMillis();
        }
    }
}
