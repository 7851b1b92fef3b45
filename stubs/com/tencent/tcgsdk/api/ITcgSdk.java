// Stand-in for the Tencent cloud-gaming SDK, not the real library: the session the launcher drives.
package com.tencent.tcgsdk.api;

public interface ITcgSdk {
    interface IRTCResult {
        void onSuccess();

        void onFailed(String s);

        void onTimeout();
    }

    void start(String serverSession);

    void stop();

    void pause(IRTCResult result);

    void resume(IRTCResult result);

    void setVolume(float volume);

    void sendGamePadConnected();

    void sendKeyboardEvent(int code, boolean isDown, IRTCResult result);

    void sendShiftKey(boolean isDown);

    void sendMouseLeft(boolean isDown);

    void sendMouseLeft(boolean isDown, IRTCResult result);

    void sendMouseRight(boolean isDown, IRTCResult result);

    void sendMouseScroll(int type);

    void pasteInputBox(String text, IRTCResult result);

    void registerJitterListener(IJitterListener listener);

    void unRegisterJitterListener(IJitterListener listener);

    void registerStatsListener(IStatsListener listener);

    void unRegisterStatsListener(IStatsListener listener);

    void unRegisterTcgListener(ITcgListener listener);
}
