package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirovik.sdaccountkey.R;

/**
 * Shows a dynamic password: the characters in text_size, text_space apart; a new value fades in.
 */
public class DynamicTextView extends AppCompatTextView {

    public DynamicTextView(Context context) {
        super(context);
    }

    public DynamicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DynamicTextView);
        float textSize = a.getDimension(R.styleable.DynamicTextView_text_size, getTextSize());
        float textSpace = a.getDimension(R.styleable.DynamicTextView_text_space, 0);
        a.recycle();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // letter spacing is given in ems
        setLetterSpacing(textSpace / textSize);
    }

    public void setValue(String value) {
        if (TextUtils.equals(value, getText())) {
            return;
        }
        setText(value);
        setAlpha(0f);
        animate().alpha(1f).setDuration(300).start();
    }
}
