package cn.belbevo.cloudgamelauncher.utils;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * 屏幕常亮
     */
    public static void keepScreenAlwaysOn(boolean alwaysOn, Activity activity) {
        if (activity == null) return;
        if (alwaysOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
