/*
 * Builds faded, upside-down reflections of bitmaps and loads drawables from URLs.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageUtil {
    /**
     * 绘制图片 的 倒影 ，渐变效果
     */
    public static Bitmap createReflectedImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        //画布翻转
        matrix.preScale(1, -1);

        // The matrix flips the image vertically into a new bitmap of the same width and height,
        // and the source bitmap is left unchanged.
        Bitmap reflectionBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);

        //绘制倒影图片的线性渐变效果
        Canvas canvas = new Canvas(reflectionBitmap);
        canvas.drawBitmap(reflectionBitmap, 0, 0, null);

        Paint paint = new Paint();
        //新建线性渐变器
        Shader shader = new LinearGradient(0, 0, 0,
                reflectionBitmap.getHeight(), new int[]{0x30ffffff, 0x00ffffff,0x00ffffff},
                new float[]{0, 0.5f, 1}, Shader.TileMode.MIRROR);

        // Alpha falls from 0x30 at the top to 0 at half height and stays 0 below that; for a
        // 100-pixel-high reflection, row 0 keeps about 19% opacity, row 25 about 9%, and rows 50
        // to 99 vanish.
        paint.setShader(shader);
        // DST_IN keeps the reflection's own colours and multiplies their alpha by the gradient's
        // alpha, so the gradient's white never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(0, reflectionBitmap.getHeight(), reflectionBitmap.getWidth(), 0, paint);

        return reflectionBitmap;
    }

    public static Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        // Blocks the calling thread while downloading; try-with-resources closes the stream.
        try (InputStream is = new URL(imageUrl).openStream()) {
            drawable = Drawable.createFromStream(is,"image.jpg");
        } catch (IOException e) {
            LogUtil.LogE(LogUtil.TAG_LOG_DEBUG,"loadImageFromNetwork: "+e.toString());
        }
        // Null when the URL cannot be read or the data does not decode to an image.
        return drawable;
    }
}
