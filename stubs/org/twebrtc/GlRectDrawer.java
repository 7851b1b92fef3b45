// Stand-in for the WebRTC renderer (org.twebrtc) of the cloud-gaming SDK, not the real library: draws a frame's
// picture on a canvas, turned by the video rotation and scaled by the scale type, centred, on black.
package org.twebrtc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

public class GlRectDrawer {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    void drawFrame(Canvas canvas, Bitmap picture, int rotation, EglRenderer.ScaleType scaleType) {
        boolean turned = rotation % 180 != 0;
        float width = turned ? picture.getHeight() : picture.getWidth();
        float height = turned ? picture.getWidth() : picture.getHeight();
        float scaleX = canvas.getWidth() / width;
        float scaleY = canvas.getHeight() / height;
        if (scaleType == EglRenderer.ScaleType.SCALE_FIT) {
            scaleX = scaleY = Math.min(scaleX, scaleY);
        } else if (scaleType == EglRenderer.ScaleType.SCALE_CROP) {
            scaleX = scaleY = Math.max(scaleX, scaleY);
        }
        Matrix matrix = new Matrix();
        matrix.postTranslate(-picture.getWidth() / 2f, -picture.getHeight() / 2f);
        matrix.postRotate(rotation);
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(picture, matrix, paint);
    }
}
