/*
 * An EditText that reports changes to its text by comparing it on each draw with the last text it
 * reported.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class EditText extends android.widget.EditText {
	private  OnValueChangeListener onValueChangeListener = null;
	/**
	 * Null until the first report, so the first draw with a listener set always fires once, even
	 * for empty text.
	 */
	private String oldText;

	public EditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditText(Context context) {
		super(context);
	}

	@Override
	public void onDraw(Canvas c) {
		// call parent;
		super.onDraw(c);

		// Changes are seen only when the view redraws, so several edits between two draws give one
		// callback.
		if(onValueChangeListener != null) {
			// check the value change
			if(!getText().toString().equals(oldText)) {
				oldText = getText().toString();
				onValueChangeListener.OnValueChange();
			}
		}
	}

	public void setOnValueChangeListener(OnValueChangeListener l) {
		this.onValueChangeListener = l;
	}	
}
