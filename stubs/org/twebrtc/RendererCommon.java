// Stand-in for the WebRTC renderer (org.twebrtc) of the cloud-gaming SDK, not the real library.
package org.twebrtc;

public class RendererCommon {
    /** What a renderer tells the session about the frames it shows. */
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int width, int height, int rotation);
    }

    /** Fit shows the whole frame; fill covers the view, cutting the frame's edges. */
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL;

        EglRenderer.ScaleType scaleType() {
            return this == SCALE_ASPECT_FIT ? EglRenderer.ScaleType.SCALE_FIT : EglRenderer.ScaleType.SCALE_CROP;
        }
    }
}
