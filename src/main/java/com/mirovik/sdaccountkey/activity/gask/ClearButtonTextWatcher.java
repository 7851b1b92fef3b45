package com.mirovik.sdaccountkey.activity.gask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class ClearButtonTextWatcher
    implements TextWatcher
{
    ClearButtonTextWatcher(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // The clear button is VISIBLE only while there is text, and GONE when the field is
        // empty. This runs on every change, including setText calls made in code.
        if (charsequence.length() > 0)
        {
            activity.searchButton.setVisibility(View.VISIBLE);
            return;
        } else
        {
            activity.searchButton.setVisibility(View.GONE);
            return;
        }
    }

    final GaskMainActivity activity;
}
