/*
 * Turns the password-login library's results into actions on the owning activity. The progress
 * dialog is hidden on every path. Success is reported back through OpenAPI before the session id
 * is handed on. A failure shows a one-button dialog that carries the status code. Each challenge
 * starts a follow-up screen with the guid and the challenge data as intent extras.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.content.Intent;

import com.mirovik.sdaccountkey.R;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.PwdLoginCallBack;

/**
 * Routes password-login results for a BasePwdLoginActivity. Success goes to onPwdLoginResult, and
 * each extra challenge opens its own screen with request code 10.
 */
final class BasePwdLoginCallback implements PwdLoginCallBack {
    /**
     * Held for the life of the callback; every result is applied to this one activity.
     */
    final BasePwdLoginActivity activity;

    BasePwdLoginCallback(final BasePwdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(final int statusCode, final String message, final String sid) {
        // Hidden before either branch, so the dialog never stays over the success handling or the
        // error dialog.
        activity.hideProgressDialog();
        // Zero is the only success code; any other value, negative or positive, takes the error
        // branch.
        if (statusCode == 0) {
            OpenAPI.loginFeedBack(activity, true, statusCode, sid);
            activity.onPwdLoginResult(message, sid);
        } else {
            String msg = message;
            // When StringUtils reports the message empty, a fixed fallback text is used so the
            // dialog never shows only the code.
            if (StringUtils.isEmpty(message)) {
                msg = "登录失败";
            }
            // The code is appended after a fixed label; for example, message "x" with code -5
            // becomes "x", then the label, then -5.
            msg = new StringBuilder(String.valueOf(msg)).append(", 错误码: ").append(statusCode).toString();
            activity.showOneBtnDialog(activity.getString(R.string.common_title_tip), msg);
        }
    }

    @Override
    public final void eKeyCallBack(final int statusCode, final String message, final String guid, final String ekey) {
        // Only codes -10801020 and -10801920 pick the A8 screen; every other code, zero included,
        // uses the general challenge screen.
        final Intent intent = new Intent();
        // these two codes are handled by the A8 challenge-code login screen
        if (statusCode == -10801020 || statusCode == -10801920) {
        	intent.setClass(activity, TXZEkeyA8LoginActivity_.class);
        } else {
        	intent.setClass(activity, TXZEkeyLoginActivity_.class);
        }
        intent.putExtra("guid", guid);
        intent.putExtra("ekey", ekey);
        // All three challenge paths use request code 10, so the request code alone does not tell
        // which screen returned.
        activity.startActivityForResult(intent, 10);
        activity.hideProgressDialog();
    }

    @Override
    public final void verifyCodeCallBack(final int statusCode, final String message, final String guid, final String captchaUrl) {
        final Intent intent = new Intent();
        intent.setClass(activity, TXZVerifyCodeLoginActivity_.class);
        intent.putExtra("guid", guid);
        // The captcha address is passed under the key url, next to the guid.
        intent.putExtra("url", captchaUrl);
        activity.startActivityForResult(intent, 10);
        activity.hideProgressDialog();
    }

    @Override
    public final void eCardCallBack(final int statusCode, final String message, final String guid, final String[] ecard) {
        final Intent intent = new Intent();
        intent.setClass(activity, TXZEcardLoginActivity_.class);
        intent.putExtra("guid", guid);
        // The card values are passed only when the array has at least three entries; a null or
        // shorter array starts the screen with just the guid, and entries past the third are
        // dropped.
        if (ecard != null && ecard.length >= 3) {
            intent.putExtra("ecard1", ecard[0]);
            intent.putExtra("ecard2", ecard[1]);
            intent.putExtra("ecard3", ecard[2]);
        }
        activity.startActivityForResult(intent, 10);
        activity.hideProgressDialog();
    }
}
