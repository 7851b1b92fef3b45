package com.quararex.mcommon.xwidget.spannable;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfoContainer;

/**
 * 把表情代码显示成表情图片的输入框。setEscapeEnable(true) 时 getTextEx 返回 html 转义后的文字，
 * encodeString 把这样的文字还原成输入框里的原文
 */
public class SpannableEditText extends EditText {

    private boolean escapeEnable;

    public SpannableEditText(Context context) {
        super(context);
    }

    public SpannableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEscapeEnable(boolean escapeEnable) {
        this.escapeEnable = escapeEnable;
    }

    /**
     * 在光标处插入文字（如表情代码），表情代码显示为图片
     */
    public void appendText(String text) {
        if (text == null) return;
        Editable editable = getText();
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
        EmotionInfoContainer.toSpannable(getContext(), editable, (int) (getTextSize() * 1.2f));
    }

    /**
     * 输入的文字（表情为代码），开启转义时做 html 转义
     */
    public String getTextEx() {
        String text = getText().toString();
        return escapeEnable ? TextUtils.htmlEncode(text) : text;
    }

    /**
     * 把 getTextEx 得到的文字还原为原文
     */
    public String encodeString(String text) {
        if (text == null) return "";
        return escapeEnable ? htmlDecode(text) : text;
    }

    private static String htmlDecode(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&amp;", "&");
    }
}
