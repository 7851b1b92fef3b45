/*
 * Handles taps on action sheet items in the message detail screen.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class DetailActionClickListener implements android.view.View.OnClickListener
{

    final TXZMsgDetailActivity activity;

    DetailActionClickListener(TXZMsgDetailActivity txzmsgdetailactivity)
    {
        activity = txzmsgdetailactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // The sheet is closed before dispatching, so the action runs with the sheet already gone.
        // The tapped view's id selects the action.
        activity.closeActionSheet();
        TXZMsgDetailActivity.handleActionSheetClick(activity, view.getId());
    }
}
