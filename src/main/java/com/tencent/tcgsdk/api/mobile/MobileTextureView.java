/*
 * A mobile game view that draws its video through a TextureView-based renderer. Touch mapping,
 * rotation and listener wiring are inherited from MobileView.
 */
package com.tencent.tcgsdk.api.mobile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.tencent.tcgsdk.api.IViewRenderer;
import com.tencent.tcgsdk.api.TextureViewRendererEx;

/**
 * MobileTextureView
 */
public class MobileTextureView extends MobileView<TextureViewRendererEx> {

    public MobileTextureView(Context context) {
        super(context);
    }

    public MobileTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Factory hook overridden so this view uses the texture-based renderer.
     */
    @Override
    @NonNull
    protected TextureViewRendererEx onCreateViewRenderer(Context context) {
        return IViewRenderer.createTextureViewRenderer(context);
    }
}
