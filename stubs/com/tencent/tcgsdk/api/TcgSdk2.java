// Stand-in for the Tencent cloud-gaming SDK, not the real library. There is no video stream: the
// session reports init with a client session made here, connects when started with a server
// session, draws a placeholder frame, and keeps the input it is sent (events) in order.
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TcgSdk2 implements ITcgSdk {
    /** The input sent to the game, as "kind:args" strings, in order. */
    public final List<String> events = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IJitterListener> jitterListeners = new ArrayList<>();
    private final List<IStatsListener> statsListeners = new ArrayList<>();
    private final IViewRenderer renderer;
    private ITcgListener listener;
    private String clientSession;
    private boolean started;

    private TcgSdk2(Builder b) {
        renderer = b.renderer;
        listener = b.listener;
        clientSession = Base64.encodeToString(("client:" + b.appId + ":" + UUID.randomUUID()).getBytes(), Base64.NO_WRAP);
        handler.post(() -> {
            if (listener != null) listener.onInitSuccess(clientSession);
        });
    }

    @Override
    public void start(String serverSession) {
        if (listener == null || started) return;
        if (serverSession == null || serverSession.isEmpty()) {
            listener.onConnectionFailure(-1, "empty server session");
            return;
        }
        started = true;
        events.add("start:" + serverSession);
        listener.onConnectionSuccess();
        if (renderer != null) renderer.renderFrame(Color.BLACK);
        listener.onDrawFirstFrame();
        PerfValue pv = new PerfValue();
        for (IStatsListener s : new ArrayList<>(statsListeners)) s.onStats(pv, "127.0.0.1", clientSession, "");
        for (IJitterListener j : new ArrayList<>(jitterListeners)) j.onJitter(0);
    }

    @Override
    public void stop() {
        started = false;
        events.add("stop");
    }

    @Override
    public void pause(IRTCResult result) {
        events.add("pause");
        reply(result);
    }

    @Override
    public void resume(IRTCResult result) {
        events.add("resume");
        reply(result);
    }

    private void reply(IRTCResult result) {
        if (result == null) return;
        if (started) result.onSuccess();
        else result.onFailed("not started");
    }

    @Override
    public void setVolume(float volume) {
        events.add("volume:" + volume);
    }

    @Override
    public void sendGamePadConnected() { events.add("gamepad"); }

    @Override
    public void sendKeyboardEvent(int code, boolean isDown, IRTCResult result) {
        events.add("key:" + code + ":" + isDown);
        reply(result);
    }

    @Override
    public void sendShiftKey(boolean isDown) { events.add("shift:" + isDown); }

    @Override
    public void sendMouseLeft(boolean isDown) { sendMouseLeft(isDown, null); }

    @Override
    public void sendMouseLeft(boolean isDown, IRTCResult result) {
        events.add("mouseLeft:" + isDown);
        reply(result);
    }

    @Override
    public void sendMouseRight(boolean isDown, IRTCResult result) {
        events.add("mouseRight:" + isDown);
        reply(result);
    }

    @Override
    public void sendMouseScroll(int type) { events.add("scroll:" + type); }

    @Override
    public void pasteInputBox(String text, IRTCResult result) {
        events.add("paste:" + text);
        reply(result);
    }

    void sendMousePosition(float x, float y) { events.add("move:" + x + "," + y); }

    @Override
    public void registerJitterListener(IJitterListener l) { jitterListeners.add(l); }

    @Override
    public void unRegisterJitterListener(IJitterListener l) { jitterListeners.remove(l); }

    @Override
    public void registerStatsListener(IStatsListener l) { statsListeners.add(l); }

    @Override
    public void unRegisterStatsListener(IStatsListener l) { statsListeners.remove(l); }

    @Override
    public void unRegisterTcgListener(ITcgListener l) {
        if (listener == l) listener = null;
    }

    public static class Builder {
        private final long appId;
        private final ITcgListener listener;
        private final IViewRenderer renderer;

        public Builder(Context context, long appId, ITcgListener listener, IViewRenderer renderer) {
            this.appId = appId;
            this.listener = listener;
            this.renderer = renderer;
        }

        public Builder timeout(int ms) { return this; }

        public Builder lowFpsThreshold(int fps, int seconds) { return this; }

        public Builder autoReconnect(boolean on) { return this; }

        public Builder logLevel(LogLevel level) { return this; }

        public ITcgSdk build() { return new TcgSdk2(this); }
    }
}
