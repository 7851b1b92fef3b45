/*
 * Passed to DialogUtil.initDialog for the launch error popup; onDismiss does nothing.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
    }
}
