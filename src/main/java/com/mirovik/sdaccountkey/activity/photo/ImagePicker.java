/*
 * Drives taking or choosing a photo through other activities and delivers a processed image file
 * to a PhotoCallback. takePhoto or pickPhoto stores the callback and starts an external activity;
 * the host must pass its activity result to onPickResult, which may start a crop step or go
 * straight to compressAndShow. Compression runs on CompressThread, and UiRunnable then hides the
 * loading dialog and calls the stored callback on the UI thread. Two fixed temporary files per
 * instance hold the camera output and the cropped or copied image.
 */
package com.mirovik.sdaccountkey.activity.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.util.AppDirectory;

import java.io.File;

public class ImagePicker {

	static final String TAG = ImagePicker.class.getSimpleName();

	private File cameraFile = null;

	private File cropFile = null;

	BaseActivity activity = null;

	PhotoCallback callback = null;

	private boolean cropEnabled = false;

	/**
	 * tempName keeps the files of separate pickers apart: tempName avatar gives camera_avatar.jpg
	 * and crop_avatar.jpg in the app directory.
	 */
	public ImagePicker(BaseActivity activity, String tempName) {
		this.activity = activity;
		cameraFile = new File(AppDirectory.createAppDirectory() + "/"
				+ "camera_" + tempName + ".jpg");
		cropFile = new File(AppDirectory.createAppDirectory() + "/" + "crop_"
				+ tempName + ".jpg");
	}

	/**
	 * Shows the loading dialog before the worker starts; UiRunnable hides it once the file has
	 * been rewritten.
	 */
	void compressAndShow(File file) {
		activity.showDialogLoading("正在压缩图片...");
		(new CompressThread(this, file.getAbsolutePath(), file)).start();
	}

	/**
	 * Run before each new request, because onPickResult decides only by whether these files exist,
	 * so a leftover file would be taken as the new result.
	 */
	private void deleteTempFiles() {
		if (cameraFile != null && cameraFile.exists()) {
			cameraFile.delete();
		}
		if (cropFile != null && cropFile.exists()) {
			cropFile.delete();
		}
	}

	public final void onPickResult(int requestCode, int resultCode, Intent data) {
		// Results that are not RESULT_OK are ignored and leave the temporary files as they are.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		switch (requestCode) {
		default:
			break;
		case 1005: // camera
			// With cropping on, the camera photo is sent to the crop activity, which writes into
			// cropFile and returns as request 1006.
			if (cropEnabled) {
				if (cameraFile.exists()) {
					Uri uri = Uri.fromFile(cameraFile);
					Intent intent = new Intent("com.android.camera.action.CROP");
					intent.setDataAndType(uri, "image/*");
					intent.putExtra("output", Uri.fromFile(cropFile));
					intent.putExtra("scale", true);
					intent.putExtra("outputFormat", "JPEG");
					intent.putExtra("noFaceDetection", true);
					intent.putExtra("return-data", false);
					activity.startActivityForResult(intent, 1006);
				}
			} else {
				if (cameraFile.exists() && callback != null) {
					compressAndShow(cameraFile);
				}
			}
			break;
		case 1006: // crop
			if (cropFile.exists()) {
				compressAndShow(cropFile);
			}
			break;
		case 1004: // gallery
			// If the picker already wrote a cropped image through EXTRA_OUTPUT it is used
			// directly; otherwise the picked URI is copied into cropFile on a worker thread.
			if (cropFile.exists()) {
				compressAndShow(cropFile);
			} else {
				Uri uri = data.getData();
				PhotoCallback callback = new FileCallbackAdapter(this);
				String cropPath = cropFile.getAbsolutePath();
				Activity activity = this.activity;
				String[] proj = {MediaStore.Images.Media.DATA,
						MediaStore.Images.ImageColumns.DISPLAY_NAME };
				Cursor cursor = activity.getContentResolver().query(uri, proj,
						null, null, null);
				if (cursor != null) {
					cursor.moveToFirst();
					// The copy only starts when the query result contains a display-name column.
					if (cursor
							.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME) != -1) {
						(new Thread((new BitmapLoadTask(this, activity, uri,
								cropPath, callback)))).start();
					}
					cursor.close();
				}
			}
			break;
		}
	}

	/**
	 * The camera writes its photo into cameraFile and the result comes back to onPickResult as
	 * request 1005.
	 */
	public final void takePhoto(PhotoCallback callback) {
		deleteTempFiles();
		this.callback = callback;
		cropEnabled = true;
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(cameraFile));
		activity.startActivityForResult(cameraIntent, 1005);
	}

	/**
	 * Asks the picker to crop and write its output into cropFile; the result comes back to
	 * onPickResult as request 1004.
	 */
	public final void pickPhoto(PhotoCallback callback) {
		deleteTempFiles();
		this.callback = callback;
		cropEnabled = true;
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
		if (cropEnabled) {
			intent.putExtra("crop", "true");
		} else {
			intent.putExtra("crop", "false");
		}
		intent.putExtra("scale", true);
		intent.putExtra("outputFormat", "JPEG");
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("return-data", false);
		activity.startActivityForResult(intent, 1004);
	}
}
