/*
 * A cloud-game texture view that decides which generic motion events reach the superclass and
 * which go to a joystick listener. On TV devices, and for game IDs 907 and 908, every generic
 * motion event goes to the superclass. Otherwise, events from a device whose sources include the
 * joystick class are consumed, and their X and Y axis values go to the listener. All other events
 * fall through to the superclass. Pack event data is relayed to a separately set listener, and the
 * remaining overrides only call through.
 */
package cn.belbevo.cloudgamelauncher.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.belbevo.cloudgamelauncher.impl.JoystickEventListener;
import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;

import com.tencent.tcgsdk.api.TextureGameView;
import com.tencent.tcgui.listener.PackEventListener;

/**
 * Tcg游戏View
 */
public class TcgGameView extends TextureGameView implements PackEventListener{
    private static final String TAG = "TcgGameView";
    /**
     * Receives data relayed by onPackEventData; while null, that data is dropped.
     */
    private PackEventListener mPackEventListener;
    /**
     * Receives left-stick axes; while null, joystick events are still consumed and lost.
     */
    private JoystickEventListener joystickEventListener;
    /**
     * 游戏ID
     */
    private int gameId;

    public TcgGameView(@NonNull Context context) {
        this(context, null);
    }

    public TcgGameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TcgGameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 摇杆监听
     */
    public void setJoystickEventListener(JoystickEventListener joystickEventListener){
        this.joystickEventListener = joystickEventListener;
    }


    @Override
    public void onPackEventData(String s) {
        if(mPackEventListener != null){
            mPackEventListener.onPackEventData(s);
        }
    }

    @Override
    public void movePosTo(float x, float y) {
        super.movePosTo(x, y);
    }

    @Override
    public void moveRelativeTo(float v, float v1) {
        super.moveRelativeTo(v, v1);
    }

    /**
     * The field starts at 0, which takes the diverted joystick path, so the ID must be set before
     * motion events arrive for the 907/908 passthrough to apply.
     */
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(@NonNull MotionEvent event) {
        //TV 设备直接交给父类处理
        if ("TV".equals(LauncherConfig.getInstance().getDeviceType())) {
            return super.onGenericMotionEvent(event);
        } else {
            //907/908 的游戏，摇杆事件直接交给父类处理
            boolean isNeedJoystickEventToGame = false;
            if (gameId == 908 || gameId == 907) {
                isNeedJoystickEventToGame = true;
            }
            if(isNeedJoystickEventToGame == true){
                return super.onGenericMotionEvent(event);
            } else {
                InputDevice inputDevice = null;;
                // Any exception from the device lookup is logged and leaves inputDevice null.
                try {
                    inputDevice = event.getDevice();
                } catch (Exception e) {
                    Log.i(TAG, e.getMessage());
                }
                // Without a device the source can't be checked, so the event falls through to the
                // superclass.
                if (inputDevice == null) {
                    Log.i(TAG, "Cannot get device from MotionEvent");
                } else if ((inputDevice.getSources() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0) {
                    //左摇杆事件交给监听处理
                    float axisX = event.getAxisValue(MotionEvent.AXIS_X);
                    // Example: a stick pushed fully left reads axisX -1 and axisY near 0, and
                    // these raw values go to the listener unchanged.
                    float axisY = event.getAxisValue(MotionEvent.AXIS_Y);
                    Log.i(TAG, "left stick：(axisX=" + axisX + ", asiY=" + axisY + ")");
                    if (joystickEventListener != null) {
                        joystickEventListener.OnLeftStickEvent(axisX, axisY);
                    }
                    // Consuming the event here means the superclass never receives joystick motion
                    // on this path.
                    return true;
                }
                return super.onGenericMotionEvent(event);
            }
        }
    }

    public void setPackEventListener(PackEventListener packEventListener) {
        this.mPackEventListener = packEventListener;
    }
}
