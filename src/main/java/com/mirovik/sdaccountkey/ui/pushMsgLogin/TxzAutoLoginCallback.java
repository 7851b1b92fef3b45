/*
 * Handles the result of OpenAPI.mobileAutoLogin for TxzConfirmWebviewActivity. On success it loads
 * the page URL with the st token and the source appended. For -10801005 it offers a dialog to log
 * out or stay. Any other error shows returnError in a one-button dialog.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.util.Log;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.quararex.woa.android.callback.AutoLoginCallBack;

final class TxzAutoLoginCallback implements AutoLoginCallBack {

    final TxzConfirmWebviewActivity activity;

    TxzAutoLoginCallback(TxzConfirmWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(final int errorCode, final String returnError, final String st) {
        if (errorCode == 0) {
            Log.d(TxzConfirmWebviewActivity.TAG, "sessionId received");
            String murl = activity.url;
            // The separator depends on an existing query: page becomes page?st=…, while page?a=1
            // becomes page?a=1&st=…, and source always follows with &.
            if (murl.indexOf("?") >= 0) {
                murl += "&";
            } else {
                murl += "?";
            }
            murl += "st=" + st;
            murl += "&source=" + AppHelper.getSource();
            activity.webView.loadUrl(murl);
        } else {
            if (errorCode == -10801005) {
                activity.showSimpleContentDialog("提示", "您的登录态已失效，要继续使用该功能，需要重新验证手机!"
                        , new LogoutClickListener(this)
                        , new HideDialogClickListener(this));
            } else {
                activity.showOneBtnDialog("提示", returnError, new ErrorDialogOkListener(this));
            }
        }
    }
}
