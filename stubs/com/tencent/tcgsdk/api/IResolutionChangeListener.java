// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

/** The size of the video frames changed. */
public interface IResolutionChangeListener {
    void onResolutionChange(int type, int mode, int width, int height);
}
