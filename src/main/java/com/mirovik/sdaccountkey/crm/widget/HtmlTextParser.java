package com.mirovik.sdaccountkey.crm.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.mirovik.sdaccountkey.R;

/**
 * Draws the chat's emoji codes (R.array.emo_arrays, images in CrmImageResources at the same index) as images in a
 * message text; the rest of the text stays as it is.
 */
public final class HtmlTextParser {
	private final Context context;
	private final String[] codes;

	public HtmlTextParser(Context context) {
		this.context = context;
		codes = context.getResources().getStringArray(R.array.emo_arrays);
	}

	public CharSequence parse(CharSequence text) {
		if (text == null) {
			return "";
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		String plain = text.toString();
		int size = (int) (20 * context.getResources().getDisplayMetrics().density);
		for (int i = 0; i < codes.length && i < CrmImageResources.imageIds.length; i++) {
			for (int at = plain.indexOf(codes[i]); at >= 0; at = plain.indexOf(codes[i], at + codes[i].length())) {
				Drawable d = context.getResources().getDrawable(CrmImageResources.imageIds[i]);
				d.setBounds(0, 0, size, size);
				builder.setSpan(new ImageSpan(d, DynamicDrawableSpan.ALIGN_BOTTOM), at, at + codes[i].length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return builder;
	}
}
