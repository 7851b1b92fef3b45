/*
 * Click handler for the image dialog's action sheet that saves the shown image. It closes the
 * sheet on every click and acts only for the menu item at index 1. It then passes the path of the
 * file ImageLoadThread2 cached, found through the same UrlFileNamer name, to
 * ImageZoomDialog.saveImage and shows a toast for the result.
 */
package com.mirovik.sdaccountkey.gask.widget;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;

import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.gask.util.UrlFileNamer;

import java.io.File;

final class SaveImageClickListener implements OnClickListener {
	final ImageZoomDialog dialog;

	SaveImageClickListener(ImageZoomDialog imageZoomDialog) {
		this.dialog = imageZoomDialog;
	}

	@Override
	public final void onClick(View arg0) {
		this.dialog.closeActionSheet();
		if (this.dialog.getmDrawerMenu().getItemId(1) == arg0.getId()) {
			String str = "";
			// str stays empty unless external storage is mounted, and that emptiness selects the
			// toast in the branch below; when mounted, the folder is created if it is absent.
			String state = Environment.getExternalStorageState();
			if (state.equals(Environment.MEDIA_MOUNTED)) {
				File sdCardDir = Environment.getExternalStorageDirectory();
				str = sdCardDir.getAbsolutePath() + "/Gask/Camera/";
				File imgSavePath = new File(str);
				if (!imgSavePath.exists()) {
					imgSavePath.mkdirs();
				}
			}
			if (StringUtils.isEmpty(str)) {
				GaskNavigator.showToast(this.dialog,
						"\u65e0\u6cd5\u4fdd\u5b58\u56fe\u7247\uff0c\u8bf7\u68c0\u67e5SD\u5361\u662f\u5426\u6302\u8f7d");
			} else {
				Intent localIntent = this.dialog.getIntent();
				// Reads the img_url extra from the intent that started the dialog.
				String imgURL = localIntent.getStringExtra("img_url");
				String localFileName = UrlFileNamer.getFileName(imgURL);
				String localFilePath = this.dialog.getFilesDir() + File.separator
						+ localFileName;
				if (ImageZoomDialog.saveImage(this.dialog, localFilePath, localFileName))
					GaskNavigator.showToast(this.dialog,
							"\u4fdd\u5b58\u56fe\u7247\u6210\u529f");
				else
					GaskNavigator.showToast(this.dialog,
							"\u4fdd\u5b58\u56fe\u7247\u5931\u8d25");
			}
		}
	}
}
