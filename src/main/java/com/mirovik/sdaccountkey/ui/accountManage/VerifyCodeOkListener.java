package com.mirovik.sdaccountkey.ui.accountManage;

import android.view.View;
import android.widget.EditText;

import com.mirovik.sdaccountkey.common.AppHelper;

/** Sends the SMS code typed for the bind. */
final class VerifyCodeOkListener implements View.OnClickListener {
    final TXZAccountBaseActivity activity;
    final EditText codeEdit;
    final AccountCallback call;

    VerifyCodeOkListener(TXZAccountBaseActivity activity, EditText codeEdit, AccountCallback call) {
        this.activity = activity;
        this.codeEdit = codeEdit;
        this.call = call;
    }

    @Override
    public final void onClick(View v) {
        String code = codeEdit.getText().toString().trim();
        if (code.length() == 0) {
            AppHelper.showToast(activity, "请输入验证码");
            return;
        }
        TXZAccountBaseActivity.access$3400(activity, call, code, 1, "验证码错误");
    }
}
