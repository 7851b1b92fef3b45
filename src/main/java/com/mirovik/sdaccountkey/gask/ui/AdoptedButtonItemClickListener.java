package com.mirovik.sdaccountkey.gask.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.R;

final class AdoptedButtonItemClickListener implements AdapterView.OnItemClickListener {
	final MessageDetail detail;
	
	AdoptedButtonItemClickListener(MessageDetail mounter){
		detail = mounter;
	}
	
	/**
	 * Focus is cleared on every tap. The no-more footer and row 0 are ignored, and a reply button
	 * tap is only logged.
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int index, long rowId) {
		detail.commentEdit.clearFocus();
		if (view == detail.footerView && detail.footerText.getText().equals(detail.getResources().getString(R.string.gask_msl_loading_no_more))) {
		} else if (index == 0) {
		} else {
			Log.d("gask_message_adopted_btn", view.getId() + "="+ R.id.reply_btn);
			switch (view.getId()) {
			case R.id.reply_btn:
				Log.d("gask_message_adopted_btn", "==============");
				break;
			default:
				break;
			}
		}
	}
}
