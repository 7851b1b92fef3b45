/*
 * A TextWatcher that writes the field's full current text into GlobalSettings under the given key
 * on every change. The before-change and after-change hooks do nothing.
 */
package com.mirovik.sdaccountkey.gask.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class KeywordWatcher implements TextWatcher {
	final String keyword;
	
	KeywordWatcher(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start,
			int before, int count) {
		// Runs on every edit, so the stored value always matches the latest text.
		GlobalSettings.putString(keyword, s.toString());
	}
}
