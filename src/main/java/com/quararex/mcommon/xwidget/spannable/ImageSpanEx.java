package com.quararex.mcommon.xwidget.spannable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 带外边距的 ImageSpan。verticalAlignment 为 ALIGN_CENTER 时图片与文字垂直居中，
 * 其他值同 ImageSpan（ALIGN_BOTTOM / ALIGN_BASELINE）
 */
public class ImageSpanEx extends ImageSpan {

    public static final int ALIGN_CENTER = 10;

    private final int alignment;
    private final int marginLeft;
    private final int marginTop;
    private final int marginRight;
    private final int marginBottom;

    public ImageSpanEx(Drawable drawable, int verticalAlignment, int marginLeft, int marginTop,
                       int marginRight, int marginBottom) {
        super(drawable, verticalAlignment == ALIGN_CENTER ? ALIGN_BOTTOM : verticalAlignment);
        this.alignment = verticalAlignment;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            int height = rect.height() + marginTop + marginBottom;
            if (alignment == ALIGN_CENTER) {
                Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
                int center = (textFm.descent + textFm.ascent) / 2;
                fm.ascent = Math.min(textFm.ascent, center - height / 2);
                fm.descent = Math.max(textFm.descent, center + height / 2);
            } else {
                fm.ascent = -height;
                fm.descent = 0;
            }
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return marginLeft + rect.right + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        int transY;
        if (alignment == ALIGN_CENTER) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2
                    + (marginTop - marginBottom) / 2;
        } else if (alignment == ALIGN_BASELINE) {
            transY = y - drawable.getBounds().bottom - marginBottom;
        } else {
            transY = bottom - drawable.getBounds().bottom - marginBottom;
        }
        canvas.save();
        canvas.translate(x + marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
