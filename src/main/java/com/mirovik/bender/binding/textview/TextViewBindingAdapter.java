/*
 * Sets a TextView's text size from a dimension resource id.
 */
package com.mirovik.bender.binding.textview;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {
    @BindingAdapter(value = {"android:textDimenSize"})
    public static void setTextSize(TextView tv, int dimenSrc) {
        // getDimension already returns pixels, so the size is applied in raw px to avoid scaling
        // it a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getResources().getDimension(dimenSrc));
    }
}
