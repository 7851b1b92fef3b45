package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class IntroDismissClickListener
    implements View.OnClickListener
{
    IntroDismissClickListener(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        GlobalSettings.putInt2("gask_seen_intro", 1);
        activity.hideDialog();
        // hintLayout can be null; in that case the tip and its hiding timer are both skipped.
        if (activity.hintLayout != null)
        {
            activity.hintLayout.setVisibility(View.VISIBLE);
            GaskMainActivity.startBackgroundTask(activity);
        }
    }

    final GaskMainActivity activity;
}
