/*
 * A TextView that stores the raw text it is given but displays the HtmlTextParser output, with
 * automatic links enabled and a fixed size and color.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

public class MsgTextView extends TextView {
	private HtmlTextParser parser;

	/**
	 * The unparsed input, returned by getText so callers get back what they passed in rather than
	 * the displayed spans.
	 */
	private CharSequence text;

	public MsgTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MsgTextView(Context context) {
		super(context);
	}

	public MsgTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public CharSequence getText() {
		// An empty string is returned when no text has been stored.
		return text == null ? "" : text;
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		this.text = text;
		parser = new HtmlTextParser(getContext());
		super.setText(parser.parse(text), type);
		// Link mask, size 15 and black are reapplied on every setText, which overrides any values
		// set in XML.
		this.setAutoLinkMask(Linkify.ALL);
		this.setTextSize(15);
		this.setTextColor(Color.BLACK);
	}
}
