/*
 * On a click, reads the three security-card inputs. If all three hold text, it passes them as one
 * array to the activity's doEcardLogin. Otherwise it shows an error dialog and sends nothing.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mirovik.sdaccountkey.util.view.EditText;

final class EcardSubmitListener implements View.OnClickListener {
    final TXZEcardLoginActivity activity;
    /**
     * Set once at construction and read on each click, so the text sent is whatever the inputs
     * hold at click time.
     */
    private EditText firstInput, secondInput, thirdInput;

    private EcardSubmitListener(final TXZEcardLoginActivity activity, final EditText firstInput,
            final EditText secondInput, final EditText thirdInput) {
        this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    EcardSubmitListener(final TXZEcardLoginActivity activity, final EditText firstInput,
            final EditText secondInput, final EditText thirdInput, final Context context) {
        this(activity, firstInput, secondInput, thirdInput);
    }

    @Override
    public final void onClick(final View v) {
        // Array order matters: indexes 0 to 2 hold the first to third inputs as passed to
        // doEcardLogin.
        String[] ecards = {firstInput.getEditableText().toString(), secondInput.getEditableText().toString(), thirdInput.getEditableText().toString()};
        // Each entry only has to be non-empty, since TextUtils.isEmpty treats null and "" alike;
        // there is no length or digit check, so a single character passes.
        if (TextUtils.isEmpty(ecards[0]) || TextUtils.isEmpty(ecards[1]) || TextUtils.isEmpty(ecards[2])) {
        	activity.showErrorDialog("安全卡数字不能为空不能为空");
        } else {
        	activity.doEcardLogin(ecards);
        }
    }
}
