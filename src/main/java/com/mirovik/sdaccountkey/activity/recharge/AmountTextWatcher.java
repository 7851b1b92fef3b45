package com.mirovik.sdaccountkey.activity.recharge;

import android.text.Editable;
import android.text.TextWatcher;

/** Typing a custom amount selects the custom option; emptying the field shows the hint again. */
final class AmountTextWatcher implements TextWatcher {
    final MineGcoinRechargeActivity activity;

    AmountTextWatcher(MineGcoinRechargeActivity activity) {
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
        if (s.length() > 0) {
            MineGcoinRechargeActivity.access$3800(activity, -1);
        }
        activity.hintText.setVisibility(s.length() > 0 ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
