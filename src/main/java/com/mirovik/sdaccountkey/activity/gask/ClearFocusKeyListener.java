package com.mirovik.sdaccountkey.activity.gask;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

final class ClearFocusKeyListener
    implements android.view.View.OnKeyListener
{
    ClearFocusKeyListener(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyevent)
    {
        boolean handled = false;
        Log.d("setOnKeyListener", (new StringBuilder()).append(i).toString());
        // Returning true consumes Back on both key down and key up, so
        // while this view has focus Back only clears focus.
        if (i == KeyEvent.KEYCODE_BACK)
        {
            activity.searchInput.clearFocus();
            handled = true;
        }
        return handled;
    }

    final GaskMainActivity activity;
}
