/*
 * Warns with a toast once the watched text reaches 25 characters, showing at most one toast every
 * 2 seconds across all three callbacks; it does not block further input.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

final class TextLengthWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable s) {
        // lastToastTime starts at 0, so the first check always passes the time test. When the 25th
        // character is typed, beforeTextChanged still sees 24 characters, onTextChanged shows the
        // toast, and the 2 second gap suppresses afterTextChanged.
        if(s.toString().length()>=25 && System.currentTimeMillis()-lastToastTime>2000) {
            lastToastTime = System.currentTimeMillis();
            Toast.makeText(activity, "最多输入25字", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        if(s.toString().length()>=25 && System.currentTimeMillis()-lastToastTime>2000) {
            lastToastTime = System.currentTimeMillis();
            Toast.makeText(activity, "最多输入25字", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
            int count) {
        if(s.toString().length()>=25 && System.currentTimeMillis()-lastToastTime>2000) {
            lastToastTime = System.currentTimeMillis();
            Toast.makeText(activity, "最多输入25字", Toast.LENGTH_SHORT).show();
        }
    }

    TextLengthWatcher(GaskGiveBenefitsActivity gaskgivebenefitsactivity) {
        activity = gaskgivebenefitsactivity;
    }

    long lastToastTime;
    final GaskGiveBenefitsActivity activity;
}
