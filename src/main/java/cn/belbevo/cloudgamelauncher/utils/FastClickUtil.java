/*
 * Debounces clicks with one shared timestamp. A click within 1000 ms of the previous call counts
 * as fast, and every call, fast or not, resets the timestamp.
 */
package cn.belbevo.cloudgamelauncher.utils;

public class FastClickUtil {
    private static final String TAG = "FastClickUtil";
    private static final int MIN_DELAY_TIME = 1000;  //点击事件间隔
    private static long sLastClickTime;

    /**
     * 是否是快速点击，防止快速多次点击
     */
    public static boolean isFastClick(){
        long currentClickTime = System.currentTimeMillis();//单击事件发生的时间
        // On the first call sLastClickTime is 0, so dTime is the full epoch time and the click is
        // not fast.
        long dTime = currentClickTime - sLastClickTime;
        boolean flag = true;
        if (dTime <= MIN_DELAY_TIME){ //判断点击事件间隔是否小于正常间隔
            flag = true;
        } else {
            flag = false;
        }
        sLastClickTime = currentClickTime; //更新点击的时间
        return flag;
    }
}
