package com.nornetia.gameplus.chat.ui.controls;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation: rounds the image's corners by radius pixels and draws a border of the
 * given width and color.
 */
public class BitmapBoarderTransformation implements Transformation {
    private final int borderWidth;
    private final int radius;
    private final int borderColor;

    public BitmapBoarderTransformation(int borderWidth, int radius, int borderColor) {
        this.borderWidth = borderWidth;
        this.radius = radius;
        this.borderColor = borderColor;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            rect.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawRoundRect(rect, radius, radius, border);
        }
        if (output != source) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "border(" + borderWidth + "," + radius + "," + borderColor + ")";
    }
}
