/*
 * A TextView that passes all text set through setText into HtmlTextParser before showing it.
 */
package com.mirovik.sdaccountkey.gask.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mirovik.sdaccountkey.crm.widget.HtmlTextParser;

public class GaskTextView extends TextView
{
	private HtmlTextParser         parser;

	public GaskTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public GaskTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public GaskTextView(Context context)
	{
		super(context);
	}

	/**
	 * TextView's single-argument setText also arrives here. A new parser is created on every call.
	 */
	@Override
	public void setText(CharSequence code, BufferType bufferType)
	{
		parser = new HtmlTextParser(getContext());
		super.setText(parser.parse(code), bufferType);
	}
}
