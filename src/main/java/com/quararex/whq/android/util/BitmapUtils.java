package com.quararex.whq.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.FileOutputStream;
import java.io.IOException;

/** Bitmap conversions for avatars and photos. ImageUtils is another name of this class. */
public class BitmapUtils {

    protected BitmapUtils() {
    }

    /** The drawable drawn on a bitmap of its intrinsic size (1x1 when it has none). */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The bitmap scaled to size x size pixels. */
    public static Bitmap scaleBitmap(Bitmap bitmap, float size) {
        int side = Math.max(1, Math.round(size));
        return Bitmap.createScaledBitmap(bitmap, side, side, true);
    }

    public static Bitmap scale(Bitmap bitmap, float size) {
        return scaleBitmap(bitmap, size);
    }

    public static Bitmap scaleToSize(Bitmap bitmap, float size) {
        return scaleBitmap(bitmap, size);
    }

    public static Bitmap resize(Bitmap bitmap, int size) {
        return scaleBitmap(bitmap, size);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int size) {
        return scaleBitmap(bitmap, size);
    }

    /** The bitmap with its corners rounded by radius pixels. */
    public static Bitmap toRoundCorner(Bitmap bitmap, float radius) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return out;
    }

    /** The bitmap scaled to size x size pixels and cut to a circle. */
    public static Bitmap toRoundBitmap(Bitmap bitmap, float size) {
        Bitmap scaled = scaleBitmap(bitmap, size);
        return toRoundCorner(scaled, scaled.getWidth() / 2F);
    }

    public static Bitmap toRoundedBitmap(Bitmap bitmap, float size) {
        return toRoundBitmap(bitmap, size);
    }

    public static Bitmap getRoundedBitmap(Bitmap bitmap, float size) {
        return toRoundBitmap(bitmap, size);
    }

    /** The picture file decoded, or null. */
    public static Bitmap decode(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The bitmap turned 90 degrees clockwise (a camera photo taken upright); null stays null. */
    public static Bitmap rotate(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix m = new Matrix();
        m.postRotate(90);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /** Writes the bitmap to path as JPEG (quality 85); false when it cannot. */
    public static boolean save(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            return false;
        }
    }
}
