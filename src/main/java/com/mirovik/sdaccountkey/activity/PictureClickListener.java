package com.mirovik.sdaccountkey.activity;

import android.view.View;

/** The picture button and the attached image: offers camera or album. */
final class PictureClickListener implements View.OnClickListener {
	final BaseInputRichTextActivity activity;

	PictureClickListener(BaseInputRichTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showPhotoMenu(null);
	}
}
