/*
 * Closes the account popup when its close image is clicked; AccountSelector attaches it together
 * with the popup it created, and a null popup makes the click do nothing.
 */
package com.mirovik.sdaccountkey.crm.help;

import android.view.View;
import android.widget.PopupWindow;

final class PopupCloseListener implements View.OnClickListener{

    private  final AccountSelector owner;
    private  final PopupWindow popupWindow;

    PopupCloseListener(AccountSelector owner, PopupWindow popupWindow) {
        this.owner = owner;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View paramAnonymousView) {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }
}
