package cn.belbevo.cloudgamelauncher.net;

import android.content.Context;
import android.hardware.input.InputManager;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import cn.belbevo.cloudgamelauncher.bean.ExternalDevice;
import cn.belbevo.cloudgamelauncher.impl.CurrentNetSpeedListener;
import cn.belbevo.cloudgamelauncher.impl.ExternalDevicesStatusChangeListener;
import cn.belbevo.cloudgamelauncher.utils.DeviceUtil;

import java.util.List;

/**
 * 检测：外接设备（手柄、鼠标、键盘）的接入与断开，以及网速（每秒接收字节数，单位 M/S）
 */
public class DetectionManager implements InputManager.InputDeviceListener {
    private static final DetectionManager MANAGER = new DetectionManager();
    /** 测速采样次数，每秒一次 */
    private static final int SPEED_SAMPLES = 5;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private InputManager inputManager;
    private ExternalDevicesStatusChangeListener devicesListener;
    private Runnable speedTask;

    public static DetectionManager defaultManager() {
        return MANAGER;
    }

    public List<ExternalDevice> findExternalDevices(Context context) {
        return DeviceUtil.getALLConnectedExternalDevices(context);
    }

    public void registerDevicesChangeBroadcast(Context context) {
        if (inputManager != null) return;
        this.context = context.getApplicationContext();
        inputManager = (InputManager) this.context.getSystemService(Context.INPUT_SERVICE);
        inputManager.registerInputDeviceListener(this, handler);
    }

    public void unRegisterDevicesChangeBroadcast(Context context) {
        if (inputManager == null) return;
        inputManager.unregisterInputDeviceListener(this);
        inputManager = null;
    }

    public boolean isBroadcastRegistered() {
        return inputManager != null;
    }

    /**
     * 设备接入或断开时回调当前的外接设备列表
     */
    public void obtainExternal(ExternalDevicesStatusChangeListener listener) {
        devicesListener = listener;
    }

    private void onDevicesChanged() {
        if (devicesListener != null && context != null) {
            devicesListener.onChange(findExternalDevices(context));
        }
    }

    @Override
    public void onInputDeviceAdded(int deviceId) { onDevicesChanged(); }

    @Override
    public void onInputDeviceRemoved(int deviceId) { onDevicesChanged(); }

    @Override
    public void onInputDeviceChanged(int deviceId) { onDevicesChanged(); }

    /**
     * 每秒回调一次实时网速，SPEED_SAMPLES 次后回调平均网速
     */
    public void startDetectNetSpeed(final CurrentNetSpeedListener listener) {
        cancelDetectNetSpeed();
        final long start = TrafficStats.getTotalRxBytes();
        speedTask = new Runnable() {
            long last = start;
            int count;

            @Override
            public void run() {
                long now = TrafficStats.getTotalRxBytes();
                count++;
                listener.getRealTimeNetSpeed((int) ((now - last) / 1024), toMegabytes(now - last));
                last = now;
                if (count < SPEED_SAMPLES) {
                    handler.postDelayed(this, 1000);
                } else {
                    speedTask = null;
                    listener.netDetectionDone(toMegabytes((now - start) / SPEED_SAMPLES));
                }
            }
        };
        handler.postDelayed(speedTask, 1000);
    }

    private static String toMegabytes(long bytes) {
        return String.valueOf(Math.max(bytes, 0) / 1024f / 1024f);
    }

    public boolean netDetectionIsRunning() {
        return speedTask != null;
    }

    public void cancelDetectNetSpeed() {
        if (speedTask != null) {
            handler.removeCallbacks(speedTask);
            speedTask = null;
        }
    }
}
