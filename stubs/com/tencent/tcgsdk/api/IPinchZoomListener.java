// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

/** The game view was zoomed by a pinch, or its pivot moved. */
public interface IPinchZoomListener {
    void onPivot(float x, float y);

    void onScale(float scaleX, float scaleY);
}
