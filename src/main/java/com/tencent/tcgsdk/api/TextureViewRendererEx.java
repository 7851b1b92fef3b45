/*
 * Adapts TextureViewRenderer to IViewRenderer. Its two-argument init always uses an RGBA EGL
 * config with a plain GlRectDrawer and marks the texture non-opaque, so content behind it shows
 * through transparent pixels.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import org.twebrtc.EglBase;
import org.twebrtc.GlRectDrawer;
import org.twebrtc.RendererCommon;
import org.twebrtc.TextureViewRenderer;

public class TextureViewRendererEx extends TextureViewRenderer implements IViewRenderer {
	public TextureViewRendererEx(Context context) {
		super(context);
	}

	public TextureViewRendererEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
		super.init(sharedContext, rendererEvents, EglBase.CONFIG_RGBA, new GlRectDrawer());
		setOpaque(false);
	}

	@Override
	public @NonNull View get() {
		return this;
	}
}
