package com.mirovik.sdaccountkey.activity.personalCentor;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows how many characters the signature has, out of the 20 allowed ("3/20"). */
final class RemarkTextWatcher implements TextWatcher {
    final TXZModifyRemarkActivity activity;

    RemarkTextWatcher(TXZModifyRemarkActivity activity) {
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
        if (activity.remarkCounter != null)
            activity.remarkCounter.setText(s.length() + "/" + TXZModifyRemarkActivity.maxRemarkLength);
    }
}
