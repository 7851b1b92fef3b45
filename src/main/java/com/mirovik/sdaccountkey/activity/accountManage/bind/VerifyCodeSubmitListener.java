/*
 * On a click, checks the verify-code input and either passes it to loginWithVerifyCode or shows an
 * error dialog.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class VerifyCodeSubmitListener implements View.OnClickListener {
    final TXZVerifyCodeLoginActivity activity;
    private EditText codeEdit;

    private VerifyCodeSubmitListener(final TXZVerifyCodeLoginActivity activity,
            final EditText codeEdit) {
        this.activity = activity;
        this.codeEdit = codeEdit;
    }

    VerifyCodeSubmitListener(final TXZVerifyCodeLoginActivity activity,
            final EditText codeEdit, final Context context) {
        this(activity, codeEdit);
    }

    @Override
    public final void onClick(final View v) {
        final String code = codeEdit.getEditableText().toString();
        // Codes under four characters are rejected like empty input; for example "abc" fails and
        // "abcd" is submitted.
        if (TextUtils.isEmpty(code) || code.length() < 4) {
        	activity.showErrorDialog(activity, "安全卡数字不能为空");
        } else {
        	activity.loginWithVerifyCode(code);
        }
    }
}
