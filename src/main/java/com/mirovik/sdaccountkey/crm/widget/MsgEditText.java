/*
 * An EditText whose every setText call first passes the text through HtmlTextParser, so the field
 * holds the parsed result rather than the raw input.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MsgEditText extends EditText {
	private HtmlTextParser parser;

	public MsgEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MsgEditText(Context context) {
		super(context);
	}

	public MsgEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// A new parser, built from the current context, is made on each call.
		parser = new HtmlTextParser(getContext());
		super.setText(parser.parse(text), type);
	}
}
