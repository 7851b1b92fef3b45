package com.mirovik.sdaccountkey.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Input field of the challenge screens: a FieldTextWatcher hears when the text reaches the
 * field's maximum length (android:maxLength), or after each change when the field has none.
 */
public class EditText extends android.widget.EditText {
	public EditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditText(Context context) {
		super(context);
	}

	public void addTextWatcher(final FieldTextWatcher watcher) {
		addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				int max = Integer.MAX_VALUE;
				for (InputFilter f : getFilters()) {
					if (f instanceof InputFilter.LengthFilter) {
						max = ((InputFilter.LengthFilter) f).getMax();
					}
				}
				if (max == Integer.MAX_VALUE || s.length() >= max) {
					watcher.onInputComplete();
				}
			}
		});
	}
}
