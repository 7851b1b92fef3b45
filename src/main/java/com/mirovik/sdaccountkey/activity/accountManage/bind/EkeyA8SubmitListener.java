/*
 * On a click, checks the A8 challenge-code input and either passes it to doEkeyLogin or shows an
 * error dialog.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class EkeyA8SubmitListener implements View.OnClickListener {
    final TXZEkeyA8LoginActivity activity;
    private EditText codeEdit;

    private EkeyA8SubmitListener(final TXZEkeyA8LoginActivity activity,
            final EditText codeEdit) {
        this.activity = activity;
        this.codeEdit = codeEdit;
    }

    EkeyA8SubmitListener(final TXZEkeyA8LoginActivity activity, final EditText codeEdit, final Context context) {
        this(activity, codeEdit);
    }

    @Override
    public final void onClick(final View v) {
        final String ekey = codeEdit.getEditableText().toString();
        // Input under four characters is rejected with the same message as empty input; for
        // example "123" fails and "1234" is sent.
        if (TextUtils.isEmpty(ekey) || ekey.length() < 4) {
        	activity.showErrorDialog("挑战码不能为空");
        } else {
        	activity.doEkeyLogin(ekey);
        }
    }
}
