package com.mirovik.sdaccountkey.activity;

import android.view.View;

/** The emotion button: shows or hides the emotion panel. */
final class EmotionClickListener implements View.OnClickListener {
	final BaseInputRichTextActivity activity;

	EmotionClickListener(BaseInputRichTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.toggleEmotion(v);
	}
}
