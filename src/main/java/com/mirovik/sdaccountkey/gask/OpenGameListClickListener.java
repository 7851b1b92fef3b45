/*
 * Click handler that hides the game tip if it is showing, then starts GaskGameList with a "from"
 * extra of "gask_home".
 */
package com.mirovik.sdaccountkey.gask;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.gask.ui.GaskGameList;

final class OpenGameListClickListener
    implements View.OnClickListener
{

    OpenGameListClickListener(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // isShown is true only when the tip and all its ancestors are visible; 8 is View.GONE, so
        // the tip stops taking layout space.
        if (activity.gameTip.isShown())
            activity.gameTip.setVisibility(8);
        Intent intent = new Intent();
        intent.setClass(activity, GaskGameList.class);
        intent.putExtra("from", "gask_home");
        // The "from" extra tells the game list which
        // screen opened it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Because of the clear-top flag, an existing GaskGameList in the task is reused and the
        // activities above it are finished.
        activity.startActivity(intent);
    }

    final GaskMainActivity activity;
}
