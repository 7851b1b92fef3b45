// Stand-in for the Tencent cloud-gaming SDK, not the real library: the session of a PC game over the stand-in core
// (TcgSdkImpl). Its input goes to the stand-in remote desktop as JSON events; the remote's desktop message
// connects it, and the remote answers where its cursor is and whether it shows it.
package com.tencent.tcgsdk.api;

import android.content.Context;

import com.tencent.tcgsdk.a.ac;
import com.tencent.tcgsdk.a.g;
import com.tencent.tcgsdk.a.p;
import com.tencent.tcgsdk.bean.ScreenConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TcgSdk2 extends TcgSdkImpl implements ITcgSdk, p.a {
    /** The virtual-key code of Shift. */
    private static final int VK_SHIFT = 16;
    private final List<IDesktopListener> desktopListeners = new CopyOnWriteArrayList<>();
    private final List<IRemoteCursorVisibleListener> cursorVisibleListeners = new CopyOnWriteArrayList<>();
    private final List<IRemoteCursorPosListener> cursorPosListeners = new CopyOnWriteArrayList<>();

    private TcgSdk2(Builder builder, ac client) {
        super(builder, client);
    }

    @Override
    public void onServerSessionParsed() {
    }

    /** A PC game's desktop does not turn; its size comes with onDesktop. */
    @Override
    public void onConfigurationChange(ScreenConfig screenConfig) {
    }

    @Override
    public void onDesktop(final int x, final int y, final int width, final int height) {
        runInMainLooper(new Runnable() {
            @Override
            public void run() {
                if (isStopped()) return;
                if (mSdkInternal.o()) {
                    mSdkInternal.n();
                    for (ITcgListener l : mTcgListeners) l.onConnectionSuccess();
                }
                for (IDesktopListener l : desktopListeners) l.onDesktop(x, y, width, height, true);
            }
        });
    }

    @Override
    public void sendGamePadConnected() {
        sendRawEvent(json("gamepadconnect"));
    }

    @Override
    public void sendKeyboardEvent(int code, boolean isDown, IRTCResult result) {
        sendRawEvent(json("keyboard", "key", code, "down", isDown), result);
    }

    @Override
    public void sendShiftKey(boolean isDown) {
        sendKeyboardEvent(VK_SHIFT, isDown, null);
    }

    @Override
    public void sendMouseLeft(boolean isDown) {
        sendMouseLeft(isDown, null);
    }

    @Override
    public void sendMouseLeft(boolean isDown, IRTCResult result) {
        sendRawEvent(json("mouseleft", "down", isDown), result);
    }

    @Override
    public void sendMouseRight(boolean isDown) {
        sendMouseRight(isDown, null);
    }

    @Override
    public void sendMouseRight(boolean isDown, IRTCResult result) {
        sendRawEvent(json("mouseright", "down", isDown), result);
    }

    @Override
    public void sendMouseMiddle(boolean isDown) {
        sendRawEvent(json("mousemiddle", "down", isDown));
    }

    @Override
    public void sendMouseScroll(int type) {
        sendRawEvent(json("mousescroll", "delta", type));
    }

    @Override
    public void mouseMove(int x, int y) {
        sendRawEvent(json("mousemove", "x", x, "y", y));
    }

    @Override
    public void mouseDeltaMove(int dx, int dy) {
        sendRawEvent(json("mousedeltamove", "x", dx, "y", dy));
    }

    @Override
    public void pasteInputBox(String text, IRTCResult result) {
        sendRawEvent(json("paste", "text", text), result);
    }

    @Override
    public void sendRawEvent(String json) {
        sendRawEvent(json, null);
    }

    @Override
    public void sendRawEvent(String json, IRTCResult result) {
        if (isStopped()) return;
        request(json, result);
    }

    @Override
    public void setRemoteCursorType(int type) {
        ackSend("cursor type", json("cursor_type", "value", type), null);
    }

    @Override
    public void checkCursorPos(IRemoteCursorPosListener listener) {
        if (!cursorPosListeners.contains(listener)) cursorPosListeners.add(listener);
        ackSend("cursor pos", json("cursor_pos"), new g.b() {
            @Override
            public void onResponse(String command, String result) {
                String[] xy = result.split(",");
                for (IRemoteCursorPosListener l : cursorPosListeners) {
                    l.onCursorPos(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
                }
                cursorPosListeners.clear();
            }

            @Override
            public void onTimeout() {
                cursorPosListeners.clear();
            }
        });
    }

    @Override
    public void checkCursorVisibility() {
        ackSend("cursor visible", json("cursor_visible"), new g.b() {
            @Override
            public void onResponse(String command, String result) {
                for (IRemoteCursorVisibleListener l : cursorVisibleListeners) l.onCursorVisibility(Boolean.parseBoolean(result));
            }

            @Override
            public void onTimeout() {
            }
        });
    }

    @Override
    public void unRegisterRemoteCursorPosListener(IRemoteCursorPosListener listener) {
        cursorPosListeners.remove(listener);
    }

    @Override
    public void registerCursorVisibilityChangeListener(IRemoteCursorVisibleListener listener) {
        if (!cursorVisibleListeners.contains(listener)) cursorVisibleListeners.add(listener);
    }

    @Override
    public void unRegisterCursorVisibilityChangeListener(IRemoteCursorVisibleListener listener) {
        cursorVisibleListeners.remove(listener);
    }

    /** The stand-in remote has no cursor picture to send, so a cursor-picture listener is never told. */
    @Override
    public void registerCursorBitmapListener(ICursorBitmapListener listener) {
    }

    @Override
    public void unRegisterCursorBitmapListener(ICursorBitmapListener listener) {
    }

    @Override
    public void registerRemoteDesktopChangeListener(IDesktopListener listener) {
        if (!desktopListeners.contains(listener)) desktopListeners.add(listener);
    }

    @Override
    public void unRegisterRemoteDesktopChangeListener(IDesktopListener listener) {
        desktopListeners.remove(listener);
    }

    public static class Builder extends TcgSdkImpl.Builder<Builder> {
        public Builder(Context context, long appId, ITcgListener listener, IViewRenderer renderer) {
            super(context, appId, listener, renderer);
        }

        @Override
        public ITcgSdk build() {
            TcgSdk2 sdk = new TcgSdk2(this, createWebRtcClient(this));
            sdk.setDataChannelHandler(new p(sdk));
            sdk.registerTcgListener(lifeCycleCallback);
            return sdk;
        }
    }
}
