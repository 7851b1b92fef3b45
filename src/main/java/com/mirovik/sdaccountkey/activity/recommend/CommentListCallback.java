package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;

import java.util.List;

/** The comments replace the list; with none the footer shows. An error leaves the list as it is. */
final class CommentListCallback implements GameService.Listener<List> {
    final RecommendNewDetailActivity activity;

    CommentListCallback(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List comments) {
        activity.commentData.clear();
        activity.commentData.addAll(comments);
        activity.commentAdapter.notifyDataSetChanged();
        activity.footerLayout.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(int code, String msg) {
    }
}
