// Stand-in for the Tencent cloud-gaming SDK, not the real library: the session of a mobile game, played by touch.
package com.tencent.tcgsdk.api.mobile;

import com.tencent.tcgsdk.api.ITcgSdkBase;

public interface ITcgMobileSdk extends ITcgSdkBase {
    /** Whether the remote shows where it is touched. */
    void remotePointer(boolean enable);

    void registerRemoteDesktopChangeListener(IDesktopListener listener);

    void unRegisterRemoteDesktopChangeListener(IDesktopListener listener);

    /** One touch of one finger, in the remote's pixels; action 0 down, 1 move, 2 up. */
    void sendTouch(float x, float y, int action, int pointerId, int width, int height, long timestamp);

    void sendKey(int keyCode, boolean down);
}
