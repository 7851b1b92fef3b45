/*
 * Concrete game view that plugs a TextureViewRendererEx into PCGameView. Because
 * onCreateViewRenderer runs from the SimpleGameView constructor, it builds the renderer through
 * IViewRenderer.createTextureViewRenderer without touching instance state.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

/**
 * {@link SimpleGameView}的实现类，声明用{@link TextureViewRendererEx}作为renderer。
 */
public class TextureGameView extends PCGameView<TextureViewRendererEx> {

	public TextureGameView(Context context) {
		super(context);
	}

	public TextureGameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextureGameView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	@NonNull
	protected TextureViewRendererEx onCreateViewRenderer(Context context) {
		return IViewRenderer.createTextureViewRenderer(context);
	}
}
