/*
 * Opens GaskGameList from QuestionPub with the "from" extra set to gask_pub.
 * FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing list instance in the task.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.content.Intent;
import android.view.View;

final class GaskPubClickListener implements android.view.View.OnClickListener {
    final QuestionPub questionPub;

    GaskPubClickListener(QuestionPub questionPub) {
        this.questionPub = questionPub;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(questionPub, GaskGameList.class);
        intent.putExtra("from", "gask_pub");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        questionPub.startActivity(intent);
    }
}
