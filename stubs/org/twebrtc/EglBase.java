// Stand-in for the WebRTC renderer (org.twebrtc) of the cloud-gaming SDK, not the real library: the renderers
// paint on a canvas, with no EGL context.
package org.twebrtc;

public interface EglBase {
    /** Red, green, blue and alpha bits of a surface's pixels. */
    int[] CONFIG_RGBA = {8, 8, 8, 8};

    /** A context to share; the stand-in renderers take none. */
    interface Context {
    }
}
