// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

/** The remote cursor's position, in remote desktop pixels. */
public interface IRemoteCursorPosListener {
    void onCursorPos(double x, double y);
}
