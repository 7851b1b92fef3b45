/*
 * Puts an activity window into full-screen immersive mode and makes its system bars transparent.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersiveBarUtil {

    public static void hideBar(View decor) {
        // A null view is ignored; with IMMERSIVE_STICKY a swipe shows the bars only briefly before
        // they hide again, and the LAYOUT flags lay content out beneath them.
        if (null != decor){
            //隐藏虚拟按键，并且全屏
            decor.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
    /**
     * 设置底部栏颜色为透明色
     */
    public static void setNavigationStatusColor(Window window){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (null != window){
                // The bar colours set next take effect only while the window draws its own system
                // bar backgrounds; below API 21 nothing changes.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setNavigationBarColor(Color.TRANSPARENT);//底部导航栏
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }
}
