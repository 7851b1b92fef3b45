// Stand-in for the Tencent cloud-gaming SDK, not the real library: taps on the game view.
package com.tencent.tcgsdk.api;

public interface IOnGameViewTapListener {
    boolean onTapPressed();

    boolean onTapReleased();

    boolean onDoubleTap();
}
