// Stand-in for the WebRTC renderer (org.twebrtc) of the cloud-gaming SDK, not the real library: a SurfaceView
// that paints the session's frames on its surface (EglRenderer).
package org.twebrtc;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink, SurfaceHolder.Callback {
    private final EglRenderer renderer = new EglRenderer(new EglRenderer.Surface() {
        @Override
        public Canvas lockCanvas() {
            android.view.Surface surface = getHolder().getSurface();
            return surface != null && surface.isValid() ? getHolder().lockCanvas() : null;
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            getHolder().unlockCanvasAndPost(canvas);
        }
    });

    public SurfaceViewRenderer(Context context) {
        this(context, null);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        renderer.init(rendererEvents, null);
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
    public void surfaceCreated(SurfaceHolder holder) {
        renderer.draw();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        renderer.draw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
