package com.mirovik.sdaccountkey.activity;

import android.view.View;
import android.widget.PopupWindow;

/** Confirms the account chooser: hands the page the picked account (sndaId, name), then closes the chooser. */
final class PopupConfirmClickListener implements View.OnClickListener {
    final BaseOldWebviewActivity activity;
    final String callbackStr;
    final PopupWindow popup;

    PopupConfirmClickListener(BaseOldWebviewActivity activity, String callbackStr, PopupWindow popup) {
        this.activity = activity;
        this.callbackStr = callbackStr;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (activity.accountInfo == null) {
            activity.showOneBtnDialog("提示", "请选择一个账号");
            return;
        }
        activity.mWebView.loadUrl("javascript:" + callbackStr + "('" + activity.accountInfo.getSndaId() + "','"
                + activity.accountInfo.getAccountName() + "')");
        popup.dismiss();
    }
}
