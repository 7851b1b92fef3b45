/*
 * Result callback for QuestionPub requests whose outcome is not used. onResult discards both the
 * code and the message.
 */
package com.mirovik.sdaccountkey.gask.ui;

import com.mirovik.sdaccountkey.http.ResultCallback;

//静默请求结果回调函数
final class SilentResultCallback implements ResultCallback {
    final QuestionPub questionPub;

    SilentResultCallback(QuestionPub questionPub) {
        this.questionPub = questionPub;
    }

    public final void onResult(int i, String s) {
    }
}
