package com.mirovik.sdaccountkey.activity;

import android.view.View;

/** The photo menu's "拍照" item. */
final class TakePhotoClickListener implements View.OnClickListener {
	final BaseInputRichTextActivity activity;

	TakePhotoClickListener(BaseInputRichTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.imagePicker.pickImageFromCamera();
	}
}
