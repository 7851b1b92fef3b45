/*
 * Shows the account popup centred over an anchor view when run; AccountSelector posts it to that
 * anchor, so the display happens later on the anchor's queue.
 */
package com.mirovik.sdaccountkey.crm.help;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

final class ShowPopupRunnable implements Runnable {
    private  final AccountSelector owner;
    private  final PopupWindow popupWindow;
    private  final View anchorView;

    ShowPopupRunnable(AccountSelector owner,PopupWindow popupWindow, View anchorView) {
        this.owner = owner;
        this.popupWindow = popupWindow;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        try {
            this.popupWindow.showAtLocation(this.anchorView,Gravity.CENTER, 0, 0);
        } catch (Exception paramAnonymousException) {
            Log.e(AccountSelector.TAG," popup windows showAtLocation exception: ",paramAnonymousException);
        }
    }
}
