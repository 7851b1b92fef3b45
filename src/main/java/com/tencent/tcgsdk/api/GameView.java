/*
 * Fixes the parent view's renderer type to SurfaceViewRendererEx: onCreateViewRenderer builds one
 * through the IViewRenderer factory, and getSurfaceRenderer returns the inherited mViewRenderer
 * field typed as the interface.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

/**
 * 使用内置 SurfaceViewRendererEx 展示推流画面的 GameView.
 */
public class GameView extends PCGameView<SurfaceViewRendererEx> {

    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 获取内置的SurfaceView的渲染器
     */
    public IViewRenderer getSurfaceRenderer() {
        return mViewRenderer;
    }

    @NonNull
    @Override
    protected SurfaceViewRendererEx onCreateViewRenderer(Context context) {
        // Each call creates a new SurfaceViewRendererEx from the given context.
        return IViewRenderer.createSurfaceViewRenderer(context);
    }
}
