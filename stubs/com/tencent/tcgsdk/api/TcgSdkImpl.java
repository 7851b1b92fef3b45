// Stand-in for the Tencent cloud-gaming SDK's core, not the real library: one session over the stand-in WebRTC
// client (com.tencent.tcgsdk.a.ac), which has no network and no video. Built, it makes its client session and
// reports it (onInitSuccess); started with the server session made for it, it connects to the client's stand-in
// remote desktop, whose messages go to the data-channel handler, and hands the remote's frame to the renderer.
// Requests to the remote are answered by it, or time out while it is not connected.
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tcgsdk.BuildConfig;
import com.tencent.tcgsdk.TLog;
import com.tencent.tcgsdk.a.ac;
import com.tencent.tcgsdk.a.g;
import com.tencent.tcgsdk.a.p;
import com.tencent.tcgsdk.bean.ServerSession;

import org.json.JSONException;
import org.json.JSONObject;
import org.twebrtc.RendererCommon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TcgSdkImpl implements ITcgSdkBase, RendererCommon.RendererEvents {
    private static final String TAG = "TcgSdkImpl";
    /** How long a request waits for the remote's answer. */
    static final int ACK_TIMEOUT_MS = 3000;
    /** What the remote received, in order: "type:values", with "@x,y" after a mouse button. */
    public final List<String> events;
    protected final ac mSdkInternal;
    protected final List<ITcgListener> mTcgListeners = new CopyOnWriteArrayList<>();
    private final List<IStatsListener> statsListeners = new CopyOnWriteArrayList<>();
    private final List<IJitterListener> jitterListeners = new CopyOnWriteArrayList<>();
    private final List<IResolutionChangeListener> resolutionListeners = new CopyOnWriteArrayList<>();
    private final List<IReconnectListener> reconnectListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Object> objects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IViewRenderer renderer;
    private p dataChannelHandler;
    private ServerSession session;
    private boolean stopped;
    private float volume = 1f;

    protected TcgSdkImpl(Builder<?> builder, ac client) {
        mSdkInternal = client;
        events = client.events;
        TLog.setLevel(builder.logLevel);
        replaceViewRenderer(builder.viewRenderer);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (stopped) return;
                for (ITcgListener l : mTcgListeners) l.onInitSuccess(mSdkInternal.clientSession());
            }
        });
    }

    protected void setDataChannelHandler(p handler) {
        dataChannelHandler = handler;
    }

    protected boolean isStopped() {
        return stopped;
    }

    protected void runInMainLooper(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    /** Sends a request to the remote; cb hears its answer, or the timeout. */
    protected void ackSend(final String command, String json, final g.b cb) {
        final long sent = System.currentTimeMillis();
        final String answer = mSdkInternal.send(json);
        TLog.d(TAG, "send " + command + ": " + answer);
        if (cb == null) return;
        if (answer == null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cb.onTimeout();
                }
            }, ACK_TIMEOUT_MS);
            return;
        }
        runInMainLooper(new Runnable() {
            @Override
            public void run() {
                cb.onResponse(command, answer);
            }
        });
        for (IJitterListener l : jitterListeners) l.onJitter(System.currentTimeMillis() - sent);
    }

    /** The player's input goes the same way as any request. */
    protected void userAckSend(String command, String json, g.b cb) {
        ackSend(command, json, cb);
    }

    /** Sends a request whose answer ends in the caller's result. */
    void request(String json, final IRTCResult result) {
        ackSend(json, json, result == null ? null : new g.b() {
            @Override
            public void onResponse(String command, String answer) {
                notifyCbSuccess(result);
            }

            @Override
            public void onTimeout() {
                notifyCbTimeout(result);
            }
        });
    }

    static String json(String type, Object... namesAndValues) {
        try {
            JSONObject o = new JSONObject().put("type", type);
            for (int i = 0; i < namesAndValues.length; i += 2) o.put((String) namesAndValues[i], namesAndValues[i + 1]);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    protected void notifyCbSuccess(final IRTCResult cb) {
        if (cb != null) runInMainLooper(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess();
            }
        });
    }

    protected void notifyCbTimeout(final IRTCResult cb) {
        if (cb != null) runInMainLooper(new Runnable() {
            @Override
            public void run() {
                cb.onTimeout();
            }
        });
    }

    @Override
    public void start(String serverSession) {
        start(new ServerSession(serverSession));
    }

    @Override
    public void start(ServerSession serverSession) {
        if (stopped) return;
        session = serverSession;
        if (!mSdkInternal.connect(serverSession)) {
            for (ITcgListener l : mTcgListeners) l.onConnectionFailure(-1, "the server session is not for this client");
            return;
        }
        if (dataChannelHandler != null) {
            dataChannelHandler.onSessionParsed();
            for (String message : mSdkInternal.receive()) dataChannelHandler.onMessage(message);
        }
        if (renderer != null) renderer.onFrame(mSdkInternal.frame());
    }

    @Override
    public void stop() {
        stopped = true;
        mSdkInternal.close();
    }

    @Override
    public void reconnect() {
        if (stopped || session == null) return;
        for (IReconnectListener l : reconnectListeners) l.onReconnecting(1);
        mSdkInternal.close();
        start(session);
    }

    @Override
    public void replace(SimpleGameView<? extends IViewRenderer> other) {
        replaceViewRenderer(other.getViewRenderer());
    }

    @Override
    public void replaceViewRenderer(IViewRenderer viewRenderer) {
        if (renderer != null) renderer.release();
        renderer = viewRenderer;
        if (renderer == null) return;
        renderer.init(null, this);
        if (mSdkInternal.isConnected()) renderer.onFrame(mSdkInternal.frame());
    }

    @Override
    public void onFirstFrameRendered() {
        runInMainLooper(new Runnable() {
            @Override
            public void run() {
                for (ITcgListener l : mTcgListeners) l.onDrawFirstFrame();
                PerfValue pv = new PerfValue();
                pv.framesReceived = pv.framesDecoded = 1;
                pv.frameWidth = ac.DESKTOP_WIDTH;
                pv.frameHeight = ac.DESKTOP_HEIGHT;
                for (IStatsListener l : statsListeners) l.onStats(pv, BuildConfig.VERSION, "", "");
            }
        });
    }

    @Override
    public void onFrameResolutionChanged(final int width, final int height, int rotation) {
        runInMainLooper(new Runnable() {
            @Override
            public void run() {
                for (IResolutionChangeListener l : resolutionListeners) l.onResolutionChange(0, 0, width, height);
            }
        });
    }

    @Override
    public void resume(ITcgSdk.IRTCResult result) {
        request(json("resume"), result);
    }

    @Override
    public void pause(ITcgSdk.IRTCResult result) {
        request(json("pause"), result);
    }

    @Override
    public void setStreamProfile(int width, int height, int bitrate, BitrateUnit unit, ITcgSdk.IRTCResult result) {
        request(json("stream_profile", "width", width, "height", height, "bitrate", bitrate + " " + unit), result);
    }

    @Override
    public void setStreamProfile(int width, int height, int maxBitrate, ITcgSdk.IRTCResult result) {
        setStreamProfile(width, height, maxBitrate, BitrateUnit.MB, result);
    }

    @Override
    public void registerTcgListener(ITcgListener listener) {
        if (!mTcgListeners.contains(listener)) mTcgListeners.add(listener);
    }

    @Override
    public void unRegisterTcgListener(ITcgListener listener) {
        mTcgListeners.remove(listener);
    }

    @Override
    public void registerStatsListener(IStatsListener listener) {
        if (!statsListeners.contains(listener)) statsListeners.add(listener);
    }

    @Override
    public void unRegisterStatsListener(IStatsListener listener) {
        statsListeners.remove(listener);
    }

    /** The stand-in session has no idle check, so an idle listener is never told. */
    @Override
    public void registerIDleListener(IIDleListener listener) {
    }

    @Override
    public void unRegisterIDleListener(IIDleListener listener) {
    }

    @Override
    public void registerJitterListener(IJitterListener listener) {
        if (!jitterListeners.contains(listener)) jitterListeners.add(listener);
    }

    @Override
    public void unRegisterJitterListener(IJitterListener listener) {
        jitterListeners.remove(listener);
    }

    @Override
    public void registerResolutionChangeListener(IResolutionChangeListener listener) {
        if (!resolutionListeners.contains(listener)) resolutionListeners.add(listener);
    }

    @Override
    public void unRegisterResolutionChangeListener(IResolutionChangeListener listener) {
        resolutionListeners.remove(listener);
    }

    /** The stand-in session sends single frames, with no frame rate to fall low. */
    @Override
    public void registerLowFPSListener(ILowFPSListener listener) {
    }

    @Override
    public void unRegisterLowFPSListener(ILowFPSListener listener) {
    }

    @Override
    public void registerReconnectListener(IReconnectListener listener) {
        if (!reconnectListeners.contains(listener)) reconnectListeners.add(listener);
    }

    @Override
    public void unRegisterReconnectListener(IReconnectListener listener) {
        reconnectListeners.remove(listener);
    }

    @Override
    public void sendKmEvents(String json) {
        userAckSend(json, json, null);
    }

    @Override
    public void setObj(String key, Object value) {
        objects.put(key, value);
    }

    @Override
    public Object getObj(String key) {
        return objects.get(key);
    }

    @Override
    public void setLogHandler(ILogger logger) {
        TLog.setLogger(logger);
    }

    @Override
    public void test(String str) {
        TLog.i(TAG, "test: " + str);
    }

    @Override
    public void setMicVolume(float volume) {
        TLog.i(TAG, "mic volume: " + volume);
    }

    @Override
    public float getVolume() {
        return volume;
    }

    /** The stand-in session plays no sound; the volume is kept for getVolume. */
    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void setVolume(String id, float volume) {
        TLog.i(TAG, "volume of track " + id + ": " + volume);
    }

    @Override
    public void enableLocalAudio(boolean enabled) {
        TLog.i(TAG, "local audio: " + enabled);
    }

    public abstract static class Builder<T extends Builder<T>> {
        protected final Context context;
        protected final long appId;
        protected final ITcgListener lifeCycleCallback;
        protected final IViewRenderer viewRenderer;
        /** The stand-in decodes no video, with no codec to choose. */
        protected boolean enableHwCodec;
        protected LogLevel logLevel = LogLevel.INFO;
        protected int timeout;
        protected boolean autoReconnect;

        public Builder(Context context, long appId, ITcgListener listener, IViewRenderer viewRenderer) {
            this.context = context;
            this.appId = appId;
            this.lifeCycleCallback = listener;
            this.viewRenderer = viewRenderer;
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        /** The stand-in connects at once, so a connection never times out. */
        public T timeout(int ms) {
            timeout = ms;
            return self();
        }

        public T lowFpsThreshold(int fps, int seconds) {
            return self();
        }

        public T autoReconnect(boolean on) {
            autoReconnect = on;
            return self();
        }

        public T logLevel(LogLevel level) {
            logLevel = level;
            return self();
        }

        protected static ac createWebRtcClient(Builder<?> builder) {
            return new ac(builder.appId);
        }

        public abstract ITcgSdkBase build();

        @Override
        public String toString() {
            return getClass().getName() + "{appId=" + appId + ", timeout=" + timeout + ", autoReconnect="
                    + autoReconnect + ", logLevel=" + logLevel + "}";
        }
    }
}
