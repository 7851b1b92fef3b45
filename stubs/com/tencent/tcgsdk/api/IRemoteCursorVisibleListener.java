// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

public interface IRemoteCursorVisibleListener {
    void onCursorVisibility(boolean visible);
}
