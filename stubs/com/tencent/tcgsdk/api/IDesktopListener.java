// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

/** Where the remote desktop lies in the video, and its size; shown is whether the remote shows it. */
public interface IDesktopListener {
    void onDesktop(int x, int y, int width, int height, boolean shown);
}
