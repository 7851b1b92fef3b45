/*
 * Joins the text of four security card input boxes, in order, into one code and passes it to the
 * screen's ekey login. If the joined code is shorter than four characters, it shows an error
 * dialog instead.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.text.TextUtils;
import android.view.View;

import com.mirovik.sdaccountkey.util.view.EditText;

/**
 * 拼接四个输入框的安全卡数字并提交
 */
final class SecurityCodeSubmitListener implements View.OnClickListener {

    final TXZEkeyLoginActivity activity;
    private EditText part1;
    private EditText part2;
    private EditText part3;
    private EditText part4;

    /**
     * Only references to the boxes are stored; the text is read at click time, so edits made after
     * construction are picked up.
     */
    private SecurityCodeSubmitListener(TXZEkeyLoginActivity textViewActivity, EditText char1Input, EditText char2Input,
            EditText char3Input, EditText char4Input) {
        activity = textViewActivity;

        part1 = char1Input;
        part2 = char2Input;
        part3 = char3Input;
        part4 = char4Input;
    }

    /**
     * This package-visible constructor passes the same activity and four boxes on to the private
     * constructor.
     */
    SecurityCodeSubmitListener(TXZEkeyLoginActivity textViewActivity, EditText char1Input, EditText char2Input,
            EditText char3Input, EditText char4Input, byte flag) {
        this(textViewActivity, char1Input, char2Input, char3Input, char4Input);
    }

    @Override
    public final void onClick(View v) {
        // Because t starts empty and the assignment does not complete if reading any box throws, a
        // failed read leaves t empty, and the check below rejects it.
        String t = "";
        try {
            t = new StringBuilder(String.valueOf(part1.getEditableText().toString()))
                    .append(part2.getEditableText().toString()).append(part3.getEditableText().toString())
                    .append(part4.getEditableText().toString()).toString();
        } catch (Exception e) {
            // ignore
        }
        // Only the joined length is checked, not each box. For example, "12", "3", "" and "4" join
        // to "1234" with length 4 and pass, while "1", "2", "3" and "" join to "123" and fail.
        if (TextUtils.isEmpty(t) || t.length() < 4) {
            activity.showErrorDialog("安全卡数字不能为空");
            return;
        }
        activity.doEkeyLogin(t);
    }
}
