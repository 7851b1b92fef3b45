package com.mirovik.sdaccountkey.ui;

import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.R;

/** The type popup closed: its arrow points up again. */
final class TypePopupDismissListener implements PopupWindow.OnDismissListener {
    final AkMsgCenter activity;

    TypePopupDismissListener(AkMsgCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.typeArrow.setBackgroundResource(R.drawable.ak_btn_up);
    }
}
