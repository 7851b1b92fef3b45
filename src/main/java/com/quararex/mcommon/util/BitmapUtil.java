package com.quararex.mcommon.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /** getSmallImage 缩小后的最长边（像素）不超过此值 */
    private static final int SMALL_IMAGE_MAX_SIDE = 480;
    /** resizeAndSolveRotate 处理后的最长边（像素）不超过此值 */
    private static final int MAX_SIDE = 2048;

    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * 只读图片头得到宽高，读不到时为 0x0
     */
    public static Size getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Size(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /**
     * 按 2 的幂缩小读取，最长边不超过 480 像素的缩略图；读不出时返回 null
     */
    public static Bitmap getSmallImage(String path) {
        Size size = getImageSize(path);
        int sampleSize = 1;
        int maxSide = Math.max(size.getWidth(), size.getHeight());
        while (maxSide / sampleSize > SMALL_IMAGE_MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把 path 的缩略图（见 getSmallImage(String)）以 JPEG 存到 dstPath；读不出或写不成时返回 false
     */
    public static boolean getSmallImage(String path, String dstPath) {
        Bitmap bitmap = getSmallImage(path);
        if (bitmap == null) return false;
        try (FileOutputStream out = new FileOutputStream(dstPath)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * 按比例缩放到不超过 maxWidth x maxHeight（不放大）后的宽高；读不出图片时返回 null
     */
    public static Point calcScaledSize(String path, int maxWidth, int maxHeight) {
        Size size = getImageSize(path);
        if (size.getWidth() <= 0 || size.getHeight() <= 0) return null;
        float scale = Math.min(1f, Math.min((float) maxWidth / size.getWidth(), (float) maxHeight / size.getHeight()));
        return new Point(Math.max(1, Math.round(size.getWidth() * scale)), Math.max(1, Math.round(size.getHeight() * scale)));
    }

    /**
     * 图片最长边超过 2048 像素时按 2 的幂缩小，并按 EXIF 方向转正，结果以 JPEG 写回原文件；都不需要时不改动文件
     */
    public static void resizeAndSolveRotate(String path) throws IOException {
        int degree = readDegree(path);
        Size size = getImageSize(path);
        int sampleSize = 1;
        while (Math.max(size.getWidth(), size.getHeight()) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        if (degree == 0 && sampleSize == 1) return;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("can not decode " + path);
        Bitmap result = bitmap;
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
            if (!result.compress(Bitmap.CompressFormat.JPEG, 90, buffer)) {
                throw new IOException("can not encode " + path);
            }
            try (FileOutputStream out = new FileOutputStream(path)) {
                buffer.writeTo(out);
            }
        } finally {
            if (result != bitmap) result.recycle();
            bitmap.recycle();
        }
    }

    private static int readDegree(String path) throws IOException {
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
