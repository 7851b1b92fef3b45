/*
 * Binds text to a SpannableTextView, optionally attaching a line-count measuring listener first.
 */
package com.mirovik.bender.binding.textview;

import androidx.databinding.BindingAdapter;

import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

public class SpannableTextViewBindingAdapter {
    @BindingAdapter(value = {"android:text", "measureLineCountListener"}, requireAll = false)
    public static void setText(SpannableTextView textView, CharSequence charSequence, SpannableTextView.IMeasureLineCountListener measureLineCountListener) {
        // The listener is set before the text so it is in place when setText runs; a null listener
        // keeps any one set earlier.
        if (measureLineCountListener != null)
            textView.setMeasureLineCountListener(measureLineCountListener);
        textView.setText(charSequence);
    }
}
