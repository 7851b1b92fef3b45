// Stand-in for the Tencent cloud-gaming SDK, not the real library: where the session draws its frames.
package com.tencent.tcgsdk.api;

public interface IViewRenderer {
    /** Draws one frame; this stand-in has no video stream, so a frame is a plain colour. */
    void renderFrame(int color);
}
