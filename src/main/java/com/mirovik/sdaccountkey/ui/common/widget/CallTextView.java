package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 显示时将@人和http链接标记为链接颜色 (the read-only partner of CallEditText)
 */
public class CallTextView extends SpannableTextView {
    private static final Pattern CALL_PATTERN = Pattern.compile("@([^@ ]+)|http([^ ]+)");

    public CallTextView(Context context) {
        super(context);
    }

    public CallTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && text.length() > 0) {
            Matcher m = CALL_PATTERN.matcher(text);
            SpannableString s = null;
            while (m.find()) {
                if (s == null) {
                    s = new SpannableString(text);
                }
                s.setSpan(new ForegroundColorSpan(getLinkTextColors() == null
                                ? getPaint().linkColor : getLinkTextColors().getDefaultColor()),
                        m.start(0), m.end(0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (s != null) {
                super.setText(s, BufferType.SPANNABLE);
                return;
            }
        }
        super.setText(text, type);
    }
}
