/*
 * A mobile game view that draws its video through a SurfaceView-based renderer. Touch mapping,
 * rotation and listener wiring all come from MobileView, so this class only picks the renderer.
 */
package com.tencent.tcgsdk.api.mobile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.tencent.tcgsdk.api.IViewRenderer;
import com.tencent.tcgsdk.api.SurfaceViewRendererEx;

/**
 * MobileSurfaceView:
 * a SurfaceView with touch event enabled
 */
public class MobileSurfaceView extends MobileView<SurfaceViewRendererEx> {
    public MobileSurfaceView(Context context) {
        super(context);
    }

    public MobileSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Factory hook overridden so the view uses the surface-based renderer rather than the texture
     * one.
     */
    @Override
    @NonNull
    protected SurfaceViewRendererEx onCreateViewRenderer(Context context) {
        return IViewRenderer.createSurfaceViewRenderer(context);
    }
}
