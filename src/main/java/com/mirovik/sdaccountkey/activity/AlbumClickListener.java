package com.mirovik.sdaccountkey.activity;

import android.view.View;

/** The photo menu's "相册选择" item. */
final class AlbumClickListener implements View.OnClickListener {
	final BaseInputRichTextActivity activity;

	AlbumClickListener(BaseInputRichTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.imagePicker.pickImageFromGallery();
	}
}
