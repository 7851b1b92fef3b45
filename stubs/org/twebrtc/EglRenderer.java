// Stand-in for the WebRTC renderer (org.twebrtc) of the cloud-gaming SDK, not the real library: no EGL and no
// decoding. It keeps the last frame handed to its view, tells the renderer events of the first frame and of each
// new frame size, and paints the frame on the view's surface whenever the surface is there.
package org.twebrtc;

import android.graphics.Canvas;

public class EglRenderer {
    public enum ScaleType { SCALE_FILL, SCALE_FIT, SCALE_CROP }

    /** The view's surface: a canvas to paint, or null while there is none. */
    interface Surface {
        Canvas lockCanvas();

        void unlockCanvasAndPost(Canvas canvas);
    }

    private final Surface surface;
    private RendererCommon.RendererEvents events;
    private GlRectDrawer drawer = new GlRectDrawer();
    private ScaleType scaleType = ScaleType.SCALE_FIT;
    private int rotation;
    private VideoFrame frame;

    EglRenderer(Surface surface) {
        this.surface = surface;
    }

    void init(RendererCommon.RendererEvents events, GlRectDrawer drawer) {
        this.events = events;
        if (drawer != null) this.drawer = drawer;
    }

    void release() {
        events = null;
        frame = null;
    }

    void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        draw();
    }

    void setRotation(int rotation) {
        this.rotation = rotation;
        draw();
    }

    void onFrame(VideoFrame next) {
        VideoFrame last = frame;
        frame = next;
        if (events != null) {
            if (last == null || last.picture.getWidth() != next.picture.getWidth()
                    || last.picture.getHeight() != next.picture.getHeight()) {
                events.onFrameResolutionChanged(next.picture.getWidth(), next.picture.getHeight(), rotation);
            }
            if (last == null) events.onFirstFrameRendered();
        }
        draw();
    }

    void draw() {
        if (frame == null) return;
        Canvas canvas = surface.lockCanvas();
        if (canvas == null) return;
        try {
            drawer.drawFrame(canvas, frame.picture, rotation, scaleType);
        } finally {
            surface.unlockCanvasAndPost(canvas);
        }
    }
}
