// Stand-in for the Tencent cloud-gaming SDK, not the real library: the session of a PC game, played with mouse,
// keyboard and gamepad.
package com.tencent.tcgsdk.api;

public interface ITcgSdk extends ITcgSdkBase {
    interface IRTCResult extends com.tencent.tcgsdk.api.IRTCResult {
    }

    void sendGamePadConnected();

    void sendKeyboardEvent(int code, boolean isDown, IRTCResult result);

    void sendShiftKey(boolean isDown);

    void sendMouseLeft(boolean isDown);

    void sendMouseLeft(boolean isDown, IRTCResult result);

    void sendMouseRight(boolean isDown);

    void sendMouseRight(boolean isDown, IRTCResult result);

    void sendMouseMiddle(boolean isDown);

    void sendMouseScroll(int type);

    /** Moves the remote cursor to a point of the remote desktop. */
    void mouseMove(int x, int y);

    /** Moves the remote cursor by so many remote pixels. */
    void mouseDeltaMove(int dx, int dy);

    void pasteInputBox(String text, IRTCResult result);

    /** Sends one input event, a JSON object with its "type". */
    void sendRawEvent(String json);

    void sendRawEvent(String json, IRTCResult result);

    /** Who draws the cursor: -1 none, 0 this side, 1 this side with the remote's picture, 2 the remote. */
    void setRemoteCursorType(int type);

    /** Asks the remote where its cursor is; the listener hears the answer once. */
    void checkCursorPos(IRemoteCursorPosListener listener);

    /** Asks the remote whether it shows its cursor; the visibility listeners hear the answer. */
    void checkCursorVisibility();

    void registerCursorVisibilityChangeListener(IRemoteCursorVisibleListener listener);

    void unRegisterCursorVisibilityChangeListener(IRemoteCursorVisibleListener listener);

    void registerCursorBitmapListener(ICursorBitmapListener listener);

    void unRegisterCursorBitmapListener(ICursorBitmapListener listener);

    void registerRemoteDesktopChangeListener(IDesktopListener listener);

    void unRegisterRemoteDesktopChangeListener(IDesktopListener listener);

    void unRegisterRemoteCursorPosListener(IRemoteCursorPosListener listener);
}
