/*
 * Opens the detail activity's action sheet with mode 3 and the activity's own clickListener
 * whenever the bound view is tapped.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class ActionSheetClickListener implements android.view.View.OnClickListener
{

    final TXZMsgDetailActivity activity;

    ActionSheetClickListener(TXZMsgDetailActivity txzmsgdetailactivity)
    {
        activity = txzmsgdetailactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openActionSheet(3, activity.clickListener);
    }
}
