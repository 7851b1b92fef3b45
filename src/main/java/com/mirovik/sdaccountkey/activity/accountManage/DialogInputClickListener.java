/*
 * Click handler for the input dialog's button. For input type 1 it checks the typed dynamic
 * password, then either dismisses the dialog and starts the query, or shows an error and clears
 * the field. For any other type it cancels the dialog and asks the activity to hide its dialog.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 * 输入弹窗监听
 */
final class DialogInputClickListener implements View.OnClickListener {
    final TXZAccountInfoActivity activity;
    private EditText dialogInput;
    private int dialogInputType;
    private AlertDialog locker;

    DialogInputClickListener(TXZAccountInfoActivity activity, EditText dialogInput, int dialogInputType,
            AlertDialog locker) {
        this.activity = activity;
        this.dialogInput = dialogInput;
        this.dialogInputType = dialogInputType;
        this.locker = locker;
    }

    /**
     * The byte overload only delegates; its value is never read.
     */
    DialogInputClickListener(TXZAccountInfoActivity activity, EditText dialogInput, int dialogInputType,
            AlertDialog locker, byte b) {
        this(activity, dialogInput, dialogInputType, locker);
    }

    @Override
    public void onClick(View v) {
        if (this.dialogInputType == 1) {
            String dynamicPwd = this.dialogInput.getEditableText().toString();
            // The check covers only a length of at least 4 and an ASCII letter in first place:
            // "a123" passes, while "1abc" and "abc" do not.
            if (dynamicPwd.length() >= 4
                    && ((dynamicPwd.charAt(0) >= 'a' && dynamicPwd.charAt(0) <= 'z') || (dynamicPwd.charAt(0) >= 'A' && dynamicPwd
                            .charAt(0) <= 'Z'))) {
                this.locker.dismiss();
                activity.doQueryDynamic(dynamicPwd);
            }
            else {
                activity.showOneBtnDialog(activity.getString(2131165464),
                        "请输入4-16位字母、数字组合，首位为字母");
                // After a rejected entry the dialog stays open with an empty field, so the user
                // can retype.
                this.dialogInput.getEditableText().clear();
            }
        }
        else {
            this.locker.cancel();
            activity.hideDialog();
        }
    }

}
