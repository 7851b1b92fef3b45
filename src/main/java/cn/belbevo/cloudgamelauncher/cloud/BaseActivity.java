/*
 * Base activity that puts its window into fullscreen and, on KitKat and later, makes the
 * navigation bar translucent. It gives subclasses two helpers: a debounce check that reports
 * whether the previous call came within 500 ms, and a test that picks out the volume down, volume
 * up, mute and voice-assist key codes.
 */
package cn.belbevo.cloudgamelauncher.cloud;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.WindowManager;

public class BaseActivity extends AppCompatActivity {

    // 记录上次点击时间，防止快速点击屏幕
    private long lastClickTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean isFastDoubleClick;
        // Every call stores the current time, so the check compares consecutive calls. For
        // example, calls at 1000 ms and 1400 ms give a difference of 400, so the second returns
        // true. The first call compares against the initial 0 and returns false.
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD <= 500) {
            isFastDoubleClick = true;
        } else {
            isFastDoubleClick = false;
        }
        return isFastDoubleClick;
    }

    /**
     * 系统key点击判断
     */
    public boolean checkSystemKeyCode(int keyCode) {
        // 屏蔽系统 音量- 音量+ 静音 语音助手键
        return (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE || keyCode == KeyEvent.KEYCODE_VOICE_ASSIST);
    }
}
