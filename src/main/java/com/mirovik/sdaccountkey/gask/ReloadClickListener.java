/*
 * Click handler that asks GaskMainActivity to reload through reloadNew; the clicked view is not
 * used.
 */
package com.mirovik.sdaccountkey.gask;

import android.view.View;

final class ReloadClickListener
    implements View.OnClickListener
{

    ReloadClickListener(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.reloadNew();
    }

    final GaskMainActivity activity;
}
