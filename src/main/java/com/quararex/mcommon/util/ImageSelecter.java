package com.quararex.mcommon.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.quararex.mcommon.file.FileUtil;
import com.quararex.mcommon.support.image.selector.ImageSelectorFragment;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 从相册选一张图（requestCode 1）、拍照（requestCode 2）、裁剪（requestCode 3，uCrop）和从相册多选图片
 * （requestCode 4，结果为 ImageSelectorFragment.RETURN_IMAGE_ARRAY_KEY 的路径数组）。
 * 拍照的文件通过 FileProvider（authority 为 包名 + ".cameraprovider"）交给相机
 */
public class ImageSelecter {

    public static final int REQUEST_CODE_LOCAL = 1;
    public static final int REQUEST_CODE_CAMERA = 2;
    public static final int REQUEST_CODE_CROP = 3;
    public static final int REQUEST_CODE_MULTI_IMAGE = 4;

    private static final String CAMERA_DIR = "camera";
    private static final String PREFS_KEY_PHOTO_PATH = "ImageSelecter_photo_path";

    private static String photoImagePath;

    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    public static File getDefaultCameraCacheDir(Context context) {
        return new File(getExternalCacheDir(context), CAMERA_DIR);
    }

    public static long getCacheSize(Context context) {
        return FileUtil.getFolderSize(getDefaultCameraCacheDir(context));
    }

    public static void clearCache(Context context) {
        FileUtil.deleteFile(getDefaultCameraCacheDir(context));
    }

    public static void imageFromPhoto(Activity activity) {
        imageFromPhoto(activity, null);
    }

    /**
     * @param childDirName 照片保存在外部缓存目录下的这个子目录，为空时用默认拍照目录
     */
    public static void imageFromPhoto(Activity activity, String childDirName) {
        Intent intent = createCameraIntent(activity, childDirName);
        if (intent != null) activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public static void imageFromPhoto(Fragment fragment) {
        imageFromPhoto(fragment, null);
    }

    public static void imageFromPhoto(Fragment fragment, String childDirName) {
        Intent intent = createCameraIntent(fragment.requireContext(), childDirName);
        if (intent != null) fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 从相册选一张图片，结果用 getFilePath4Local 取得路径
     */
    public static void imageFromLocal(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    /**
     * imageFromLocal 选中的图片的本地路径。content 地址的图片先复制到缓存目录；取不到时返回 null
     */
    public static String getFilePath4Local(Context context, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File dir = getDefaultCameraCacheDir(context);
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, "LOCAL_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
    }

    /**
     * 裁剪图片（requestCode 3），结果用 getCropImagePath 取得路径
     *
     * @param square 是否固定为正方形
     */
    public static void cropImage(Fragment fragment, String filePath, boolean square) {
        if (StringUtil.isEmpty(filePath)) return;
        Context context = fragment.requireContext();
        File dir = getDefaultCameraCacheDir(context);
        if (!dir.exists() && !dir.mkdirs()) return;
        File output = new File(dir, "CROP_" + System.currentTimeMillis() + ".jpg");
        UCrop crop = UCrop.of(Uri.fromFile(new File(filePath)), Uri.fromFile(output));
        if (square) crop.withAspectRatio(1, 1);
        crop.start(context, fragment, REQUEST_CODE_CROP);
    }

    /**
     * cropImage 裁剪结果的路径，没有时返回 null
     */
    public static String getCropImagePath(Intent data) {
        Uri output = data == null ? null : UCrop.getOutput(data);
        return output == null ? null : output.getPath();
    }

    public static void multiImageFromLocal(Context context, int maxCount) {
        Activity activity = ContextUtil.scanForActivity(context);
        if (activity != null) {
            activity.startActivityForResult(ImageSelectorFragment.createIntent(activity, maxCount), REQUEST_CODE_MULTI_IMAGE);
        }
    }

    public static void multiImageFromLocal(Fragment fragment, int maxCount) {
        fragment.startActivityForResult(ImageSelectorFragment.createIntent(fragment.requireContext(), maxCount),
                REQUEST_CODE_MULTI_IMAGE);
    }

    /**
     * 最近一次拍照的保存路径
     */
    public static String getPhotoImagePath() {
        return photoImagePath;
    }

    /**
     * 最近一次拍照的保存路径，照片按 EXIF 方向转正（过大时缩小）后写回原文件
     */
    public static String getPhotoImagePathWithRotate(Context context) {
        String path = photoImagePath;
        if (path == null) {
            path = SharedPreferencesUtil.getSharedPreferencesValue(context, PREFS_KEY_PHOTO_PATH, "");
        }
        if (StringUtil.isEmpty(path) || !new File(path).exists()) return path;
        try {
            BitmapUtil.resizeAndSolveRotate(path);
        } catch (IOException e) {
            L.w("ImageSelecter", "rotate failed: " + e.getMessage());
        }
        return path;
    }

    private static Intent createCameraIntent(Context context, String childDirName) {
        File dir = StringUtil.isEmpty(childDirName) ? getDefaultCameraCacheDir(context)
                : new File(getExternalCacheDir(context), childDirName);
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        photoImagePath = file.getAbsolutePath();
        SharedPreferencesUtil.setSharedPreferences(context, PREFS_KEY_PHOTO_PATH, photoImagePath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".cameraprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
