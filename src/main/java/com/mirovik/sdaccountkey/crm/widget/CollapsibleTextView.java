package com.mirovik.sdaccountkey.crm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An answer text of the online-service chat: a long text shows its first lines and a "展开" toggle that opens the
 * whole text ("收起" closes it again).
 */
public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {
	static final int COLLAPSED_LINES = 5;
	private final TextView desc;
	private final TextView toggle;
	private boolean open;

	public CollapsibleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		desc = new TextView(context);
		toggle = new TextView(context);
		addView(desc);
		addView(toggle);
		toggle.setOnClickListener(this);
	}

	public final void setDesc(CharSequence text, TextView.BufferType type) {
		desc.setText(text, type);
		open = false;
		show();
	}

	@Override
	public void onClick(View v) {
		open = !open;
		show();
	}

	private void show() {
		desc.setMaxLines(open ? Integer.MAX_VALUE : COLLAPSED_LINES);
		toggle.setText(open ? "收起" : "展开");
		toggle.setVisibility(open || desc.getText().toString().split("\n", -1).length > COLLAPSED_LINES
				|| desc.getText().length() > COLLAPSED_LINES * 20 ? View.VISIBLE : View.GONE);
	}
}
