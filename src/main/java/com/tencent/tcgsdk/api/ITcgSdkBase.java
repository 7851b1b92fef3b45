package com.tencent.tcgsdk.api;

import android.support.annotation.Nullable;

import com.tencent.tcgsdk.api.datachannel.IDataChannel;
import com.tencent.tcgsdk.bean.ServerSession;

/**
 * Extends IDataChannel, so every SDK instance also carries the data channel calls alongside
 * lifecycle, listener and audio calls. start takes the session either as a raw string or as a
 * ServerSession object. Each listener type has its own register and unRegister pair, and a
 * listener should be removed with the matching call of the same type. resume, pause and
 * setStreamProfile report their outcome through IRTCResult rather than a return value. setVolume
 * has two forms: one applies to the whole output, the other to a single audio stream chosen by its
 * trackId.
 */
public interface ITcgSdkBase extends IDataChannel {
    /*------------------------------- life cycle ---------------------------------------*/

    /**
     * 与另一个 SimpleGameView 对调渲染对象.
     * @param other 对方 SimpleGameView
     */
    void replace(SimpleGameView<? extends IViewRenderer> other);

    /**
     * 重新连接.
     */
    void reconnect();

    /**
     * SDK 启动时使用, 传入字符串形式的 Session.
     *
     * @param serverSession Session 字符串
     */
    void start(String serverSession);

    /**
     * SDK 启动时使用, 使用传入的 Session.
     *
     * @param session Session 对象
     */
    void start(ServerSession session);

    /**
     * SDK 停止时使用。
     */
    void stop();

    /**
     * 恢复游戏状态, 通过 IRTCResult 返回执行结果。
     */
    void resume(ITcgSdk.IRTCResult result);

    /**
     * 暂停游戏状态，通过 IRTCResult 返回执行结果。
     */
    void pause(ITcgSdk.IRTCResult result);

    /**
     * 设置游戏码率
     *
     * @param bitrate  码率大小
     * @param unit     单位(K, M)
     */
    void setStreamProfile(int width, int height, int bitrate, BitrateUnit unit, ITcgSdk.IRTCResult result);

    /**
     * This overload takes no BitrateUnit, so maxBitrate is a bare number and the unit is decided
     * by the implementation. The other overload passes the unit explicitly, and BitrateUnit prints
     * it as "Mbps" or "Kbps".
     */
    void setStreamProfile(int width, int height, int maxBitrate, ITcgSdk.IRTCResult result);
    /* --------------------------TcgSdk Listener -------------------------------------------------*/

    /**
     * 注册 {@link ITcgListener}
     */
    void registerTcgListener(ITcgListener listener);

    /**
     * 取消注册 {@link ITcgListener}
     */
    void unRegisterTcgListener(ITcgListener listener);

    /**
     * 注册 {@link IStatsListener}
     */
    void registerStatsListener(IStatsListener listener);

    /**
     * 取消注册 {@link IStatsListener}
     */
    void unRegisterStatsListener(IStatsListener listener);

    /**
     * 注册 {@link IIDleListener}
     */
    void registerIDleListener(IIDleListener listener);

    /**
     * 取消注册 {@link IIDleListener}
     */
    void unRegisterIDleListener(IIDleListener listener);

    /**
     * 注册 {@link IJitterListener}
     */
    void registerJitterListener(IJitterListener listener);

    /**
     * 取消注册 {@link IJitterListener}
     */
    void unRegisterJitterListener(IJitterListener listener);

    /**
     * 注册 {@link IResolutionChangeListener}
     */
    void registerResolutionChangeListener(IResolutionChangeListener listener);

    /**
     * 取消注册 {@link IResolutionChangeListener}
     */
    void unRegisterResolutionChangeListener(IResolutionChangeListener listener);

    /**
     * 注册 {@link ILowFPSListener}
     */
    void registerLowFPSListener(ILowFPSListener listener);

    /**
     * 取消注册 {@link ILowFPSListener}
     */
    void unRegisterLowFPSListener(ILowFPSListener listener);

    /**
     * 注册 {@link IReconnectListener}
     */
    void registerReconnectListener(IReconnectListener listener);

    /**
     * 取消注册 {@link IReconnectListener}
     */
    void unRegisterReconnectListener(IReconnectListener listener);
    /* --------------------------- 其他接口 --------------------------------*/

    /**
     * 发送游戏操作相关数据给服务器
     *
     * @param json KM json格式
     */
    void sendKmEvents(String json);

    /**
     * 发送游戏设置相关数据给sdk
     *
     * @param key   key值
     * @param value value值
     */
    void setObj(String key, Object value);

    /**
     * 获取游戏设置数据
     *
     * @param key 取值
     * @return 取值
     */
    @Nullable
    Object getObj(String key);

    /**
     * 添加或者重设日志
     */
    void setLogHandler(ILogger logger);

    /**
     * 测试接口
     */
    void test(String str);

    /**
     * Mic 音量调节
     */
    void setMicVolume(float volume);

    /**
     * Get the audio volume
     * @return volume float
     */
    float getVolume();

    /**
     * Set the audio volume
     * @param volume float
     */
    void setVolume(float volume);

    /**
     * Set the audio volume
     * @param id trackId of audio stream
     * @param volume float
     */
    void setVolume(String id, float volume);

    /**
     * Controls whether the local client playback audio or not.
     * @param enabled true (Audio playing locally) false otherwise.
     */
    void enableLocalAudio(boolean enabled);

    /**
     * 替换 renderer
     */
    void replaceViewRenderer(IViewRenderer renderer);
}
