package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One choice of the font size picker: the chosen one is selected (for a colour state list given
 * in the layout) and bold.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyStyle(boolean chosen) {
        setSelected(chosen);
        setTypeface(null, chosen ? Typeface.BOLD : Typeface.NORMAL);
    }
}
