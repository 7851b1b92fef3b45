/*
 * Wraps SurfaceViewRenderer as an IViewRenderer whose get() returns the renderer itself, so
 * SimpleGameView can add it directly as a child view.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import org.twebrtc.SurfaceViewRenderer;

public class SurfaceViewRendererEx extends SurfaceViewRenderer implements IViewRenderer {
	public SurfaceViewRendererEx(Context context) {
		super(context);
	}

	public SurfaceViewRendererEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public @NonNull View get() {
		return this;
	}
}
