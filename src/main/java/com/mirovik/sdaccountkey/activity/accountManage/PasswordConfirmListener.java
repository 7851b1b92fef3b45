/*
 * Checks a new password typed twice and hands it to the owning activity for submission once it
 * passes. A click runs three checks in order: length, then whether both fields match, then a
 * weak-password test. The first check that fails shows a message and clears both fields, so the
 * user always retypes both. Only a password that passes all three reaches submitNewPassword, along
 * with the mode and account name fixed at construction.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;
import android.widget.EditText;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class PasswordConfirmListener implements View.OnClickListener
{
    final TXZAccountBaseActivity owner;
    final EditText passwordField;
    final EditText confirmField;
    final PasswordCallback callback;
    final int mode;
    final String accountName;

    PasswordConfirmListener(TXZAccountBaseActivity owner,
                            EditText passwordField,
                            EditText confirmField,
                            PasswordCallback callback,
                            int mode,
                            String accountName)
    {
        this.owner = owner;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.callback = callback;
        this.mode = mode;
        this.accountName = accountName;
    }

    @Override
    public final void onClick(View v)
    {
        String passwordStr = passwordField.getEditableText().toString();
        String confirmStr = confirmField.getEditableText().toString();

        // A length of 5 or less is rejected, so six characters is the minimum. For example,
        // "12345" stops here and "123456" moves on.
        if (passwordStr.length() <= 5)
        {
            AppHelper.showMessage(owner, "密码不能小于6位，请重新输入");
            passwordField.getEditableText().clear();
            confirmField.getEditableText().clear();
        }
        else
        {
            if (passwordStr.equals(confirmStr))
            {
                // The weak-password test also receives the saved main phone number, read with null
                // as the fallback value.
                if (!AppHelper.isWeakPassword(passwordStr, GlobalSettings.getString2("ak_main_phonenum",
                        null)))
                {
                    TXZAccountBaseActivity.submitNewPassword(owner, callback, passwordStr, mode, accountName);
                }
                else
                {
                    AppHelper.showMessage(owner,
                            "您输入的密码不能是连续或重复的数字、字母，且不能是用户名的一部分。请重新输入");
                    passwordField.getEditableText().clear();
                    confirmField.getEditableText().clear();
                }
            }
            else
            {
                AppHelper.showMessage(owner, "两次输入不一致，请重新输入");
                passwordField.getEditableText().clear();
                confirmField.getEditableText().clear();
            }
        }
    }
}
