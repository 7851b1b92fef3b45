/*
 * EditText that reports text changes to a listener by checking the text on each redraw rather than
 * on each edit.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditText extends EditText {
	private String oldText;
	private OnValueChangeListener onValueChangeListener=null;
	public MyEditText(Context context) {
		super(context);
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// oldText starts null, so the first draw with a listener set fires even for empty text;
		// several edits between two draws give one call, and changes made while no listener is set
		// are not recorded.
		if(this.onValueChangeListener!=null && !this.getText().toString().equals(oldText)){
			oldText=this.getText().toString();
			this.onValueChangeListener.OnValueChange();
		}
	}
	
	public void setOnValueChangeListener(OnValueChangeListener listener){
		this.onValueChangeListener=listener;
	}

}
