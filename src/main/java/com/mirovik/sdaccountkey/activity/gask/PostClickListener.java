package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

/** Tapping the adopted (or shown) answer in the header opens the question with only that answer and no input. */
final class PostClickListener implements View.OnClickListener {
    private final MessageDetail detail;

    PostClickListener(MessageDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().setClassName(detail, "com.mirovik.sdaccountkey.activity.gask.MessageDetail_");
        intent.putExtra("post", MessageDetail.currentPost);
        intent.putExtra("title", "问题的采纳答案");
        intent.putExtra("isOnlyAdoption", true);
        detail.startActivity(intent);
    }
}
