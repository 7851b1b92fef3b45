// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api.mobile;

/** Where the remote screen lies in the video, its size and its orientation. */
public interface IDesktopListener {
    void onDesktop(int x, int y, int width, int height, int orientation);
}
