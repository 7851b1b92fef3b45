/*
 * Recolors URL runs and @mention runs in the link color as the user types. On each insertion it
 * builds a SpannableString over the whole text and sets it back into the field, keeping the cursor
 * where it was.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.quararex.mcommon.xwidget.spannable.SpannableEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入时将@人和http链接标记为链接颜色
 */
public class CallEditText extends SpannableEditText {

    /**
     * Start offset of the latest inserted chunk, used to slice out just the typed text.
     */
    private int curSelection = 0;

    public CallEditText(Context context) {
        super(context);
    }

    public CallEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    protected void onTextChanged(CharSequence text, int start, final int lengthBefore, final int lengthAfter) {
        // Only growth triggers recoloring. Replacing the whole text through setText reports equal
        // before and after lengths, so the setText calls below do not start another pass.
        if (text != null && lengthAfter > 0) {
            // 如果增加的输入长度大于输入前的长度，说明有输入
            if (lengthAfter > lengthBefore) {
                curSelection = start;
                if (text.toString().substring(curSelection, curSelection + lengthAfter).contains("http://")) {
                    String content = text.toString();
                    SpannableString s = new SpannableString(text);
                    Matcher m = Pattern.compile("http([^ ]+)").matcher(content);
                    boolean hastag = false;
                    while (m.find()) {
                        ForegroundColorSpan span = new ForegroundColorSpan(getPaint().linkColor);
                        s.setSpan(span, m.start(0), m.end(0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        hastag = true;
                    }
                    // A mention runs from @ up to the next space or @, so "@bob@amy hi" yields the
                    // spans "@bob" and "@amy".
                    m = Pattern.compile("@([^@ ]+)").matcher(text);
                    boolean hastag1 = false;
                    while (m.find()) {
                        ForegroundColorSpan span = new ForegroundColorSpan(getPaint().linkColor);
                        s.setSpan(span, m.start(0), m.end(0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        hastag1 = true;
                    }
                    if (hastag || hastag1) {
                        // setText moves the cursor, so its position is read first and restored
                        // afterwards.
                        int selectionend = getSelectionStart();
                        setText(s);
                        setSelection(selectionend);
                    }
                } else if (text.toString().substring(curSelection, curSelection + lengthAfter).contains("@")) {
                    //获取@位置
                    SpannableString s = new SpannableString(text);
                    Matcher m = Pattern.compile("@([^@ ]+)").matcher(text);
                    boolean hastag = false;
                    while (m.find()) {
                        ForegroundColorSpan span = new ForegroundColorSpan(getPaint().linkColor);
                        s.setSpan(span, m.start(0), m.end(0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        hastag = true;
                    }
                    if (hastag) {
                        int selectionend = getSelectionStart();
                        setText(s);
                        setSelection(selectionend);
                    }
                }
            }

        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);//执行父类方法
    }

}
