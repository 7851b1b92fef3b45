package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;
import android.content.Intent;

/** Opens the G问 screens other screens lead to: a user's question list and asking a question. */
public final class DraftHelper {
    private DraftHelper() {
    }

    /** A user's questions of a catalog (4 asked, 5 answered, 10 adopted, 11 adopted by others). */
    public static void openQuestionList(Context context, int catalog, int userId, boolean isSelf) {
        Intent intent = new Intent().setClassName(context, "com.mirovik.sdaccountkey.activity.gask.GaskQuestionList_");
        intent.putExtra("catalog", catalog);
        intent.putExtra("userId", userId);
        intent.putExtra("isSelf", isSelf);
        context.startActivity(intent);
    }

    /** Asking a question (the asker's avatar is shown there from the settings), with a keyword to start from. */
    public static void openAsk(Context context, String avatarUrl, String keyword) {
        Intent intent = new Intent().setClassName(context, "com.mirovik.sdaccountkey.activity.gask.QuestionPub_");
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }
}
