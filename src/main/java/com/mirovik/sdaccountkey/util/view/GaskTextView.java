/*
 * A TextView that passes every text set on it through EmotionParser, so emoticon tokens show as
 * images.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GaskTextView extends TextView {
	private EmotionParser parser;
	
	public GaskTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public GaskTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GaskTextView(Context context) {
		super(context);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// TextView's own constructor calls setText before this class's constructors run, so the
		// parser is made here rather than kept from construction; a new one is built on every
		// call.
		parser = new EmotionParser(getContext());
		super.setText(text == null ? null : parser.addEmotionSpans(text), type);
	}
}
