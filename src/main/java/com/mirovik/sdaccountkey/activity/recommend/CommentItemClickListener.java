package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

/** A tapped comment is shown whole, under its writer's name. */
final class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendNewDetailActivity activity;

    CommentItemClickListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject comment = (JSONObject) parent.getItemAtPosition(position);
        activity.showOneBtnDialog(comment.optString("nickname"), comment.optString("content"));
    }
}
