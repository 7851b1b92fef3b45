/*
 * Closes the launch error popup through DialogUtil.hideDialog when the dialog's button is clicked,
 * using the window given at construction.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.view.View;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.util.view.DialogUtil;

final class PopupCloseListener implements View.OnClickListener {
    final PopupWindow popupWindow;

    PopupCloseListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil.hideDialog(popupWindow);
    }
}
