/*
 * An EditText whose setText passes any non-null text through EmotionParser.addEmotionSpans before
 * showing it.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * @ClassName: MsgEditText
 * @Function: 处理透明表情
 * 
 */
public class MsgEditText extends android.widget.EditText {
    private EmotionParser parser;

    public MsgEditText(Context context) {
        super(context);
    }

    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // TextView's constructor already calls setText before this subclass's fields are set, so
        // the parser is built here; a new one is made on each call.
        parser = new EmotionParser(getContext());
        //需要提前初始化
        super.setText(text == null ? null : parser.addEmotionSpans(text), type);
    }
}
