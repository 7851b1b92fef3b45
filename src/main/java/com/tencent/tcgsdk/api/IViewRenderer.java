package com.tencent.tcgsdk.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import org.twebrtc.EglBase;
import org.twebrtc.EglRenderer;
import org.twebrtc.RendererCommon;
import org.twebrtc.VideoSink;

public interface IViewRenderer extends VideoSink {

    /**
     * 创建一个 SurfaceViewRenderer 类实现
     */
    @NonNull
    static SurfaceViewRendererEx createSurfaceViewRenderer(Context context) {
        // Each call creates a new renderer, and nothing is cached between calls.
        return new SurfaceViewRendererEx(context);
    }

    /**
     * 创建一个 TextureViewRenderer 类实现
     */
    @NonNull
    static TextureViewRendererEx createTextureViewRenderer(Context context) {
        // Each call creates a new renderer, and nothing is cached between calls.
        return new TextureViewRendererEx(context);
    }

    /**
     * Initialize this renderer with a shared EGL context and renderer events.
     */
    void init(
            EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents);

    /**
     * 释放内部结构.
     */
    void release();

    /**
     * 设置该 renderer 持有的 View 是否可获取焦点.
     *
     * @param focusable 是否可获取焦点.
     */
    void setFocusable(boolean focusable);

    /**
     * 返回持有的 View.
     */
    @NonNull
    View get();

    /**
     * Set layout parameters.
     */
    void setLayoutParams(ViewGroup.LayoutParams params);

    /**
     * Set how the video will fill the allowed layout area.
     */
    void setScalingType(RendererCommon.ScalingType scalingType);

    /**
     * 设置图像缩放模式.
     */
    void setScaleType(EglRenderer.ScaleType scaleType);

    /**
     * 上报已知的 video 视频帧旋转, 用于视频朝向调整
     */
    void setVideoRotation(int frameRotation);
}
