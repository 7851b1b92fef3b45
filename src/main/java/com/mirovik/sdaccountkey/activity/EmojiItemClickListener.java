/*
 * Handles taps in the emoji grid. Slots 0 to 13 append an emoji title to the message box and move
 * the cursor to the end, while slot 14 deletes backwards.
 */
package com.mirovik.sdaccountkey.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class EmojiItemClickListener implements AdapterView.OnItemClickListener {
	
	final BaseInputRichTextActivity activity;
	final ImageGridAdapter emojiAdapter;

	EmojiItemClickListener(BaseInputRichTextActivity activity,
			ImageGridAdapter emojiAdapter) {
		this.activity = activity;
		this.emojiAdapter = emojiAdapter;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if (position != 14) {
			if (activity.currentPage == 0) {
				activity.msgEditText.setText(activity.msgEditText
						.getText()
						+ emojiAdapter.titles[position]);
				activity.msgEditText.setSelection(activity.msgEditText
						.getText().length());
			} else {
				try {
					activity.msgEditText.setText(activity.msgEditText
							.getText()
							+ emojiAdapter.titles[activity.currentPage
									* 14 + position]);
					activity.msgEditText.setSelection(activity.msgEditText
							.getText().length());
				} catch (Exception e) {
				}

			}
		} else {
			String msg = activity.msgEditText.getText().toString().trim();

			if (!msg.equals("")) {
				// If the last three characters of the trimmed text match an entry of the
				// string-array resource, all three are removed together. indexOf maps back to the
				// untrimmed box: with one leading space and trimmed text "abXYZ", end is 1+5=6,
				// and characters 3 to 6 are deleted.
				if (msg.length() >= 3) {
					String emocode = msg.substring(msg.length() - 3,
							msg.length());
					String[] emo = activity.getResources()
							.getStringArray(
									2131623938);
					Boolean isemo = false;
					Log.i("emocode", emocode);
					for (String e : emo) {

						if (e.equals(emocode)) {
							isemo = e.equals(emocode);
							break;
						}

					}
					if (isemo) {
						int end = activity.msgEditText.getText().toString()
								.indexOf(msg) + msg.length();
						activity.msgEditText.getText().delete(end - 3, end);
					} else {
						activity.msgEditText
								.getText()
								.delete(activity.msgEditText
										.length() - 1,
										activity.msgEditText
												.length());
					}
				} else {
					// Here and in the non-matching case, the last character of the untrimmed box
					// is removed, which may be trailing whitespace; text that is all whitespace is
					// left alone.
					activity.msgEditText
							.getText()
							.delete(activity.msgEditText.length()
									- 1,
									activity.msgEditText
											.length());
				}

			}
		}
	}
}
