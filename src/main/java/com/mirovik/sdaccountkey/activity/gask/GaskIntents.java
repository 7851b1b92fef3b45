package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.mirovik.sdaccountkey.core.ask.model.GaskArticle;
import com.mirovik.sdaccountkey.model2.Question;

/** Small G问 helpers: a short toast, and opening a question's thread (MessageDetail_, by class name). */
public final class GaskIntents {
    private GaskIntents() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void openMessageDetail(Context context, Question question, String title) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.mirovik.sdaccountkey.activity.gask.MessageDetail_");
        // The thread reads a core.ask.model.GaskArticle under "post" and loads the rest of the question itself.
        intent.putExtra("post", new GaskArticle(question.getCount(), question.getContent(), question.getStatus()));
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
