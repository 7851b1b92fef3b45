/*
 * Turns emoticon text tokens into inline images. The tokens come from the string array
 * R.array.Emotion_texts and are paired by position with the drawable ids in
 * DEFAULT_Emotion_RES_IDS; one regex alternation built from all tokens then finds them in any
 * text. addEmotionSpans lays an ImageSpan over each match, and getTextType uses the same pattern
 * to sort text into three kinds.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.mirovik.sdaccountkey.R;
import com.quararex.whq.android.util.DensityUtil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionParser {
	/**
	 * Order must match R.array.Emotion_texts entry for entry, since buildEmotionToRes pairs the
	 * two by index.
	 */
	public static final int[] DEFAULT_Emotion_RES_IDS = { 
		Emotions.getEmotionResource(Emotions.HEART),
		Emotions.getEmotionResource(Emotions.ROSE),
		Emotions.getEmotionResource(Emotions.SURPRISED),
		Emotions.getEmotionResource(Emotions.PIG),
		Emotions.getEmotionResource(Emotions.CLAP),
		Emotions.getEmotionResource(Emotions.YE),
		Emotions.getEmotionResource(Emotions.PITIFUL),
		Emotions.getEmotionResource(Emotions.LUCKY),
		Emotions.getEmotionResource(Emotions.WINK),
		Emotions.getEmotionResource(Emotions.ANGRY),
		Emotions.getEmotionResource(Emotions.DIZZY),
		Emotions.getEmotionResource(Emotions.PARENT),
		Emotions.getEmotionResource(Emotions.SERIOUS),
		Emotions.getEmotionResource(Emotions.DOZE),
		Emotions.getEmotionResource(Emotions.SWEAT),
		Emotions.getEmotionResource(Emotions.HAPPY),
		Emotions.getEmotionResource(Emotions.CRY),
		Emotions.getEmotionResource(Emotions.DOUBT),
		Emotions.getEmotionResource(Emotions.COLOR),
		Emotions.getEmotionResource(Emotions.MOON), 
	};

	private final Context context;
	private final String[] EmotionTexts;
	private final HashMap EmotionMap;
	private final Pattern pattern;

	public EmotionParser(Context context) {
		this.context = context;

		EmotionTexts = context.getResources().getStringArray(
				R.array.Emotion_texts);

		// Both helpers read EmotionTexts, so it has to be loaded before they run.
		EmotionMap = buildEmotionToRes();
		pattern = buildPattern();
	}

	private HashMap buildEmotionToRes() {
		// A length mismatch would pair tokens with the wrong images, so construction fails
		// instead.
		if (DEFAULT_Emotion_RES_IDS.length != EmotionTexts.length) {
			// Throw an exception if someone updated DEFAULT_Emotion_RES_IDS
			// but forgot to update the emotion text array
			throw new IllegalStateException("Emotion resource ID/text mismatch");
		}

		HashMap EmotionToRes = new HashMap(EmotionTexts.length);
		for (int i = 0; i < EmotionTexts.length; i++) {
			EmotionToRes.put(EmotionTexts[i], DEFAULT_Emotion_RES_IDS[i]);
		}
		return EmotionToRes;
	}

	private Pattern buildPattern() {
		// The capacity is only a starting size; the builder grows as needed.
		StringBuilder patternStr = new StringBuilder(EmotionTexts.length * 3);
		patternStr.append('('); // 捕获组

		for (String s : EmotionTexts) {
			// Quoting makes tokens containing regex symbols such as brackets match as literal
			// text.
			patternStr.append(Pattern.quote(s));
			patternStr.append('|');
		}

		// The trailing '|' becomes the closing bracket: tokens "a" and "b" give "(\Qa\E|\Qb\E)".
		// At one position the earlier token in the array wins if it is a prefix of a later one.
		patternStr.replace(patternStr.length() - 1, patternStr.length(), ")"); // 修改捕获组，最后一个|变成)
		return Pattern.compile(patternStr.toString());
	}

	public CharSequence addEmotionSpans(CharSequence text) {
		// Emoticon images default to 20 dip square.
		return addEmotionSpans(text, 20);
	}

	public CharSequence addEmotionSpans(CharSequence text, int dip) {
		final SpannableStringBuilder builder = new SpannableStringBuilder(text);

		final Matcher matcher = pattern.matcher(text);
		while (matcher.find()) {
			// Each match is exactly one of the tokens, so the lookup finds its drawable id.
			final Integer resId = (Integer) EmotionMap.get(matcher.group());

			Drawable EmotionDrawable = this.context.getResources()
					.getDrawable(resId);
			// Width and height are both the dip size converted to pixels for this screen.
			EmotionDrawable.setBounds(0, 0, DensityUtil.dip2px(this.context,
					dip), DensityUtil.dip2px(this.context, dip));

			// object, first matched position of capture group, one past the
			// last position
			if (EmotionDrawable != null) {
				// The span covers the token's characters, so the text stays in the builder and the
				// image draws over it; EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of
				// the span.
				builder.setSpan(new ImageSpan(EmotionDrawable,
						DynamicDrawableSpan.ALIGN_BOTTOM),
						matcher.start(), matcher.end(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		return builder;
	}

	/**
	 * 获取文本类型：
	 * 
	 *        0：文本中有其他东西，并且有表情；
	 *        1：文本中有其他东西，并且没有表情；
	 *        2：文本中全是表情。
	 */
	public int getTextType(CharSequence text) {
		// Example: "hi" plus a token gives 0, only tokens gives 2, and text with no token,
		// including empty text, gives 1.
		final Matcher matcher = pattern.matcher(text);
		if (! matcher.find()) {
			return 1;
		}
		
		// replaceAll starts the search again from the beginning and removes every token; anything
		// left means there is other text.
		String afterText = matcher.replaceAll("");
		if (afterText.length() != 0) {
			return 0;
		}
		
		return 2;
	}
}
