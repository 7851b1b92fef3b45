/*
 * Click handler that starts GaskInvitedListActivity from the main activity with an explicit intent
 * that carries no extras or flags.
 */
package com.mirovik.sdaccountkey.gask;

import android.content.Intent;
import android.view.View;

final class OpenInvitedListClickListener
    implements View.OnClickListener
{

    OpenInvitedListClickListener(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, GaskInvitedListActivity.class);
        activity.startActivity(intent);
    }

    final GaskMainActivity activity;
}
