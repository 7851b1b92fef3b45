package com.quararex.mcommon.xwidget.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * 显示 gif：showCover 只显示第一帧，showAnimation 循环播放
 */
public class GifView extends View {

    public enum GifImageType {
        /** 解码完成后再显示 */
        WAIT_FINISH,
        /** 边解码边显示 */
        SYNC_DECODER,
        /** 先显示第一帧 */
        COVER
    }

    private Movie movie;
    private GifImageType imageType = GifImageType.SYNC_DECODER;
    private boolean animating;
    private long animationStart;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifImageType(GifImageType type) {
        this.imageType = type;
    }

    /**
     * @param resId gif 的 raw（或 drawable）资源
     */
    public void setGifImage(int resId) {
        try (InputStream in = getResources().openRawResource(resId)) {
            movie = Movie.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            movie = null;
        }
        animating = imageType != GifImageType.COVER;
        animationStart = 0;
        requestLayout();
        invalidate();
    }

    public void showCover() {
        animating = false;
        invalidate();
    }

    public void showAnimation() {
        animating = true;
        animationStart = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(movie.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(movie.height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) return;
        int time = 0;
        if (animating && movie.duration() > 0) {
            long now = SystemClock.uptimeMillis();
            if (animationStart == 0) animationStart = now;
            time = (int) ((now - animationStart) % movie.duration());
        }
        movie.setTime(time);
        movie.draw(canvas, getPaddingLeft(), getPaddingTop());
        if (animating) postInvalidateOnAnimation();
    }
}
