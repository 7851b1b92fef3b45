/*
 * Builds styled text in which the first occurrence of a substring is shown bold in the app's main
 * colour.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import cn.belbevo.cloudgamelauncher.R;

public class TextUtil {

    public static SpannableStringBuilder getMainColorBuilder(Context context, String text, String value) {
        // Only the first match is styled. If value is absent, indexOf returns -1 and setSpan
        // throws, so value must occur in text; for text "Pay 30 now" and value "30", the span
        // covers indices 4 to 6.
        int startIndex = text.indexOf(value);
        int endIndex = startIndex + value.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_main));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
