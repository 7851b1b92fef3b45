package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;

/** The unbind password dialog's buttons (ok 1: the account is unbound with the password; message 3). */
final class UnbindPasswordButtonListener extends AkDialogButtonListener {
    final AkAccountInfoActivity activity;

    UnbindPasswordButtonListener(AkAccountInfoActivity activity, EditText password, Context context, int ok, AlertDialog dialog) {
        super(password, context, ok, dialog);
        this.activity = activity;
    }

    @Override
    void clearState() {
    }

    @Override
    String entry() {
        String value = input.getText().toString();
        if (value.length() == 0) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return null;
        }
        return value;
    }

    @Override
    void submit(String password) {
        activity.progressDialog = new ProgressDialog(context);
        activity.progressDialog.setMessage(context.getString(R.string.pd_loading_msg));
        activity.progressDialog.show();
        new AccountBindPresenter(context).unbindAccount(activity.accountId, activity.accountName, password,
                new QueryAccountCallback(activity, 3));
    }
}
