/*
 * On tap, sends the box's full untrimmed text along with activity.tempImage through sendContent.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class SendClickListener implements View.OnClickListener {

	final BaseInputRichTextActivity activity;

	SendClickListener(BaseInputRichTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		String content = activity.msgEditText.getText().toString();
		
		activity.sendContent(content, activity.tempImage);
	}
}
