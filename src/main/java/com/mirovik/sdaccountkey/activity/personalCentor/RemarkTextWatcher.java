package com.mirovik.sdaccountkey.activity.personalCentor;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class RemarkTextWatcher
    implements TextWatcher {

    final TXZModifyRemarkActivity activity;

    RemarkTextWatcher(TXZModifyRemarkActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        GlobalSettings.putString("temp_post_content", charsequence.toString());
        activity.remarkCounter.setText(activity.getString(R.string.input_count_limit, new Object[] {
            Integer.valueOf(charsequence.length()), Integer.valueOf(TXZModifyRemarkActivity.maxRemarkLength)
        }));
        if (charsequence.length() >= TXZModifyRemarkActivity.maxRemarkLength) {
            activity.remarkCounter.setTextColor(Color.parseColor("#FF0000"));
        } else {
            activity.remarkCounter.setTextColor(Color.parseColor("#CCCCCC"));
        }
    }
}
