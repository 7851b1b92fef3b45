/*
 * Mobile session SDK that turns local touches, key presses and debug commands into JSON messages
 * for the remote device, and turns server screen data into listener events. onServerSessionParsed
 * builds mConfiguration first. onConfigurationChange then merges partial updates into it and reads
 * it without a null check, so it relies on that earlier call. Desktop rectangle updates run on the
 * main looper: when an internal check passes, general listeners hear of connection success, and
 * then desktop listeners get the rectangle. Each listener list is copied before it is iterated, so
 * a callback can register or unregister without breaking the loop.
 */
package com.tencent.tcgsdk.api.mobile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.tcgsdk.TLog;
import com.tencent.tcgsdk.a.ac;
import com.tencent.tcgsdk.a.g;
import com.tencent.tcgsdk.a.p;
import com.tencent.tcgsdk.api.IRTCResult;
import com.tencent.tcgsdk.api.ITcgListener;
import com.tencent.tcgsdk.api.IViewRenderer;
import com.tencent.tcgsdk.api.TcgSdkImpl;
import com.tencent.tcgsdk.bean.ScreenConfig;
import com.tencent.tcgsdk.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * MobileTcgSdk
 */
public class MobileTcgSdk extends TcgSdkImpl implements p.a, ITcgSdk {
    private static final String TAG = "MobileTcgSdk";
    /**
     * Current merged screen configuration. It is null until onServerSessionParsed runs, and after
     * that onConfigurationChange edits its fields in place.
     */
    private Configuration mConfiguration;
    /**
     * Receivers of remote desktop rectangles, kept in registration order; duplicates are refused.
     */
    private final List<IDesktopListener> mDesktopListeners = new ArrayList<>();

    public static class Builder extends TcgSdkImpl.Builder<Builder> {
        public Builder(@NonNull Context context,
                       long appId,
                       ITcgMobileListener listener,
                       IViewRenderer viewRenderer) {
            super(context, appId, listener, viewRenderer);
        }

        @NonNull
        @Override
        public ITcgSdk build() {
            // The SDK is built first, then given a data channel handler constructed with the SDK
            // itself, and then given the builder's lifecycle callback.
            final MobileTcgSdk iTcgSdkObject = new MobileTcgSdk(this, createWebRtcClient(this));
            TLog.i(TAG, "HW codec first:" + enableHwCodec);
            iTcgSdkObject.setDataChannelHandler(new p(iTcgSdkObject));
            iTcgSdkObject.registerTcgListener(lifeCycleCallback);
            TLog.i(true, TAG, toString());
            return iTcgSdkObject;
        }
    }

    public MobileTcgSdk(@NonNull MobileTcgSdk.Builder builder, ac client) {
        super(builder, client);
    }

    /**
     * Asks the remote side to show or hide touch positions; a failure while building the JSON is
     * only logged.
     */
    @Override
    public void remotePointer(boolean enable) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "show_touch_pos");
            jsonObject.put("show", enable);

            ackSend("remote pointer enable:" + enable, jsonObject.toString(), null);
        } catch (Exception e) {
            TLog.e(TAG, "game resume->" + e.getMessage());
        }
    }

    /**
     * Wraps a shell command in an exec_android_command message and sends it through ackSend with
     * no result callback; failures are only logged.
     */
    private void adb(String command) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "exec_android_command");
            jsonObject.put("command", command);

            ackSend("adb:" + command, jsonObject.toString(), null);
        } catch (Exception e) {
            TLog.e(TAG, "game resume->" + e.getMessage());
        }
    }

    /**
     * Builds the first configuration from the parsed session and notifies unconditionally, even
     * when every field is still unspecified.
     */
    @Override
    public void onServerSessionParsed() {
        mConfiguration = parseConfig(mSdkInternal.d().screenConfig);
        TLog.i(true, TAG, "Configuration:" + mConfiguration);
        notifyConfigurationChange();
    }

    /**
     * Maps the server's orientation string and size onto a Configuration. A null input, an unknown
     * orientation string, or a size of 0 or less keeps the default of 0. For example, "landscape"
     * with width 1080 and height -1 gives {orientation=2, width=1080, height=0}.
     */
    @NonNull
    private Configuration parseConfig(@Nullable ScreenConfig screenConfig) {
        final Configuration config = new Configuration();
        if (screenConfig == null) {
            return config;
        }
        switch (screenConfig.orientation) {
            case "portrait":
                config.orientation = Configuration.ORIENTATION_PORTRAIT;
                break;
            case "landscape":
                config.orientation = Configuration.ORIENTATION_LANDSCAPE;
                break;
            default:
                config.orientation = Configuration.ORIENTATION_UNSPECIFIED;
                break;
        }
        try {
            if (screenConfig.width > 0) {
                config.width = screenConfig.width;
            }
            if (screenConfig.height > 0) {
                config.height = screenConfig.height;
            }
        } catch (NumberFormatException e) {
            TLog.e(TAG, "Parse Config width/height failed:" + e);
        }
        return config;
    }

    /**
     * Merges a partial update: a field is taken only if it is specified (nonzero) and differs from
     * the current value. For example, update {0, 720, 0} applied to {1, 1080, 1920} changes only
     * the width to 720 and notifies once. An update that matches the current state notifies no
     * one.
     */
    @Override
    public void onConfigurationChange(ScreenConfig screenConfig) {
        final Configuration config = parseConfig(screenConfig);
        TLog.i(true, TAG, "Configuration change:" + config);
        boolean changed = false;
        if (config.orientation != Configuration.ORIENTATION_UNSPECIFIED &&
                mConfiguration.orientation != config.orientation) {
            mConfiguration.orientation = config.orientation;
            changed = true;
        }
        if (config.width != 0 && mConfiguration.width != config.width) {
            mConfiguration.width = config.width;
            changed = true;
        }
        if (config.height != 0 && mConfiguration.height != config.height) {
            mConfiguration.height = config.height;
            changed = true;
        }
        if (changed) {
            notifyConfigurationChange();
        }
    }

    /**
     * The contains check keeps one entry per listener, so registering the same listener twice does
     * not double its callbacks.
     */
    @Override
    public void registerRemoteDesktopChangeListener(IDesktopListener listener) {
        if (!mDesktopListeners.contains(listener)) {
            mDesktopListeners.add(listener);
        }
    }

    @Override
    public void unRegisterRemoteDesktopChangeListener(IDesktopListener listener) {
        mDesktopListeners.remove(listener);
    }

    /**
     * The property name is built from the debug-pointer log tag. Only a case-insensitive "true"
     * enables the pointer, and an unset property reads as the empty-string default.
     */
    private static boolean enablePointer() {
        final String prop = SystemUtil.getSysProperty("log.tag." + TLog.LOGCAT_TAG_DEBUG_POINTER, "");
        return "true".equalsIgnoreCase(prop);
    }

    private void checkEnablePointer() {
        if (enablePointer()) {
            TLog.i(TAG, "enable remote pointer.");
            remotePointer(true);
        }
    }

    /**
     * The work is posted to the main looper so listener callbacks run on the UI thread; an update
     * that arrives after the SDK stops is dropped.
     */
    @Override
    public void onDesktop(int x, int y, int width, int height) {
        runInMainLooper(new Runnable() {
            @Override
            public void run() {
                if (isStopped()) {
                    return;
                }
                // When this internal check passes, connection success is reported, and the remote
                // pointer may be turned on, before the rectangle is forwarded.
                if (mSdkInternal.o()) {
                    TLog.i(TAG, "notify connection success.");
                    mSdkInternal.n();
                    checkEnablePointer();

                    if (!mTcgListeners.isEmpty()) {
                        final List<ITcgListener> tmp = new ArrayList<>(mTcgListeners);
                        for (ITcgListener l : tmp) {
                            l.onConnectionSuccess();
                        }
                    }
                }
                notifyDesktop(x, y, width, height);
            }
        });
    }

    /**
     * Sends one touch as an event_touch message. The caller supplies the action code and
     * coordinates already mapped into a remote frame of width by height.
     */
    @Override
    public void sendTouch(float x, float y, int action, int pointerId, int width, int height, long timestamp) {
        try {
            final JSONObject jsonObject = new JSONObject();

            jsonObject.put("type", "event_touch");
            jsonObject.put("finger_id", pointerId);
            jsonObject.put("event_type", action);
            jsonObject.put("x", x);
            jsonObject.put("y", y);
            jsonObject.put("width", width);
            jsonObject.put("height", height);
            jsonObject.put("timestamp", timestamp);

            doSendRawEvent(jsonObject.toString(), null);
        } catch (Exception e) {
            TLog.e(TAG, "game pause->" + e.getMessage());
        }
    }

    /**
     * Sends a key press or release as a keyboard message carrying the raw key code.
     */
    @Override
    public void sendKey(int keyCode, boolean down) {
        try {
            final JSONObject jsonObject = new JSONObject();

            jsonObject.put("type", "keyboard");
            jsonObject.put("key", keyCode);
            jsonObject.put("down", down);

            doSendRawEvent(jsonObject.toString(), null);
        } catch (Exception e) {
            TLog.e(TAG, "sendKeyboardEvent->" + e.getMessage());
        }
    }

    /**
     * Does nothing once the SDK is stopped. Otherwise it sends the payload, which also serves as
     * the log label, and reports a response or a timeout to cb; every caller here passes null for
     * cb.
     */
    private void doSendRawEvent(final String jsonPayload, final IRTCResult cb) {
        if (isStopped())
            return;

        userAckSend(jsonPayload, jsonPayload, new g.b() {
            @Override
            public void onResponse(@Nullable String command, @Nullable String result) {
                TLog.d(TAG, "send raw event ok result:" + command);
                notifyCbSuccess(cb);
            }

            @Override
            public void onTimeout() {
                TLog.w(TAG, "send raw events:" + jsonPayload + " timeout.");
                notifyCbTimeout(cb);
            }
        });
    }

    /**
     * The clone is taken before posting, so listeners see the values from notification time even
     * if mConfiguration is edited in place later. Only listeners that are ITcgMobileListener
     * instances receive it.
     */
    private void notifyConfigurationChange() {
        try {
            final Configuration config = mConfiguration.clone();
            runInMainLooper(new Runnable() {
                @Override
                public void run() {
                    final List<ITcgListener> listeners = new ArrayList<>(mTcgListeners);
                    for (ITcgListener listener : listeners) {
                        if (listener instanceof ITcgMobileListener) {
                            ((ITcgMobileListener) listener).onConfigurationChanged(config);
                        }
                    }
                }
            });
        } catch (CloneNotSupportedException e) {
            TLog.e(TAG, "Clone Configuration failed:" + e);
        }
    }

    /**
     * Runs inside the main-looper task from onDesktop and always passes 0 as the orientation
     * argument.
     */
    private void notifyDesktop(int x, int y, int width, int height) {
        if (!mDesktopListeners.isEmpty()) {
            final List<IDesktopListener> tmp = new ArrayList<>(mDesktopListeners);
            for (IDesktopListener l : tmp) {
                l.onDesktop(x, y, width, height, 0);
            }
        }
    }
}
