package com.mirovik.sdaccountkey.gask;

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
        // gameTip can be null; in that case the tip and setReloadError are both skipped.
        if (activity.gameTip != null)
        {
            activity.gameTip.setVisibility(0);
            activity.setReloadError();
        }
    }

    final GaskMainActivity activity;
}
