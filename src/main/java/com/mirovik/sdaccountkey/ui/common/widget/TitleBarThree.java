package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title bar of the web pages: a TitleBar whose close and share buttons the page turns on.
 */
public class TitleBarThree extends TitleBar {

    public TitleBarThree(Context context) {
        super(context);
    }

    public TitleBarThree(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
