package com.mirovik.sdaccountkey.activity.personalCentor;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows how many characters the nickname has, out of the 16 allowed ("3/16"). */
final class NameTextWatcher implements TextWatcher {
    final TXZModifyNameActivity activity;

    NameTextWatcher(TXZModifyNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.nameCounter != null)
            activity.nameCounter.setText(s.length() + "/" + TXZModifyNameActivity.maxNameLength);
    }
}
