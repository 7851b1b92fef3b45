package com.mirovik.sdaccountkey.activity.common;

import android.view.View;
import android.widget.Toast;

import com.quararex.whq.android.util.StringUtils;

import java.io.File;

/** "保存到手机": the picture shown (the local file, or the one downloaded for it) goes into the gallery. */
final class SaveImageMenuListener implements View.OnClickListener {
    final ImageZoomDialog dialog;

    SaveImageMenuListener(ImageZoomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.hideBottomButtonPopupMenu();
        File file = !StringUtils.isEmpty(dialog.imagePath) ? new File(dialog.imagePath)
                : dialog.imageLoader.getDiskCache().get(dialog.imageUrl);
        boolean saved = file != null && file.exists() && dialog.saveImageToGallery(dialog, file.getPath(), file.getName());
        Toast.makeText(dialog, saved ? "保存图片成功" : "保存图片失败", Toast.LENGTH_SHORT).show();
    }
}
