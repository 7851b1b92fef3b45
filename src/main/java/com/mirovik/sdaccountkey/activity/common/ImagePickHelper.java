package com.mirovik.sdaccountkey.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one from the gallery for the host activity, and keeps it as
 * "<name>.jpg" in the app's cache, re-compressed at the given JPEG quality. The host passes its
 * activity results on (only RESULT_OK ones are used).
 */
public class ImagePickHelper {
    static final String TAG = ImagePickHelper.class.getSimpleName();
    static final int CAMERA = 7101;
    static final int GALLERY = 7102;
    final Activity activity;
    final File imageFile;
    final int quality;

    public ImagePickHelper(Activity activity, String name, int quality) {
        this.activity = activity;
        this.imageFile = new File(activity.getCacheDir(), name + ".jpg");
        this.quality = quality;
    }

    public void pickImageFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, activity.getPackageName() + ".cameraprovider", imageFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, CAMERA);
    }

    public void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, GALLERY);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;
        try {
            Bitmap bitmap = null;
            if (requestCode == CAMERA) {
                bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            } else if (requestCode == GALLERY && data != null && data.getData() != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            if (bitmap != null) {
                try (OutputStream out = new FileOutputStream(imageFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "keeping the picked image failed", e);
            imageFile.delete();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
