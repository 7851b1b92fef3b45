package com.mirovik.sdaccountkey.activity.personalCentor;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class NameTextWatcher
    implements TextWatcher {

    final TXZModifyNameActivity activity;

    NameTextWatcher(TXZModifyNameActivity activity) {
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
        activity.nameCounter.setText(activity.getString(R.string.input_count_limit, new Object[] {
            Integer.valueOf(charsequence.length()), Integer.valueOf(TXZModifyNameActivity.maxNameLength)
        }));
        if (charsequence.length() >= TXZModifyNameActivity.maxNameLength) {
            activity.nameCounter.setTextColor(Color.parseColor("#FF0000"));
        } else {
            activity.nameCounter.setTextColor(Color.parseColor("#CCCCCC"));
        }
    }
}
