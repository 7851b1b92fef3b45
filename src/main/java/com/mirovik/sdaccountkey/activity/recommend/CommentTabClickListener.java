package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The comments tab shows the comments. */
final class CommentTabClickListener implements View.OnClickListener {
    final RecommendNewDetailActivity activity;

    CommentTabClickListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCommentTab();
    }
}
