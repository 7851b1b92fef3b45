// Stand-in for the WebRTC renderer (org.twebrtc) of the cloud-gaming SDK, not the real library: a TextureView
// that paints the session's frames on its surface texture (EglRenderer).
package org.twebrtc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureViewRenderer extends TextureView implements VideoSink, TextureView.SurfaceTextureListener {
    private final EglRenderer renderer = new EglRenderer(new EglRenderer.Surface() {
        @Override
        public Canvas lockCanvas() {
            return isAvailable() ? TextureViewRenderer.this.lockCanvas() : null;
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            TextureViewRenderer.this.unlockCanvasAndPost(canvas);
        }
    });

    public TextureViewRenderer(Context context) {
        this(context, null);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /** The configuration attributes are those of an EGL surface, which the stand-in does not make. */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents,
                     int[] configAttributes, GlRectDrawer drawer) {
        renderer.init(rendererEvents, drawer);
    }

    public void release() {
        renderer.release();
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        renderer.setScaleType(scalingType.scaleType());
    }

    public void setScaleType(EglRenderer.ScaleType scaleType) {
        renderer.setScaleType(scaleType);
    }

    public void setVideoRotation(int rotation) {
        renderer.setRotation(rotation);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        renderer.onFrame(frame);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        renderer.draw();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        renderer.draw();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
