/*
 * Runs whenever the account popup is dismissed and calls dismiss on that same popup;
 * AccountSelector registers it as the window's dismiss listener.
 */
package com.mirovik.sdaccountkey.crm.help;

import android.widget.PopupWindow;

final class  PopupDismissListener implements PopupWindow.OnDismissListener{

    private  final  AccountSelector owner;
    private  final PopupWindow popupWindow;

    PopupDismissListener(AccountSelector owner, PopupWindow popupWindow) {
        this.owner = owner;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onDismiss() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }
}
