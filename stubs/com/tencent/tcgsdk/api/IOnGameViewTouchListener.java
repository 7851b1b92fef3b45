// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

/** Taps and long presses on the game view in the relative touch mode. */
public interface IOnGameViewTouchListener {
    void onTap();

    void onLongPress();
}
