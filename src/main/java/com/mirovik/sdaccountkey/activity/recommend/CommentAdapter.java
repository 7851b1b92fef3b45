package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.List;

/** The comment rows: who wrote it and when, then the text (two lines at most; a tap shows it all). */
final class CommentAdapter extends BaseAdapter {
    final Context context;
    final RecommendNewDetailActivity activity;
    final List comments;

    CommentAdapter(Context context, RecommendNewDetailActivity activity, List comments) {
        this.context = context;
        this.activity = activity;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.addView(new TextView(context));
            TextView text = new TextView(context);
            text.setMaxLines(2);
            row.addView(text);
        }
        JSONObject comment = (JSONObject) comments.get(position);
        ((TextView) row.getChildAt(0)).setText(comment.optString("nickname") + "  " + comment.optString("time"));
        ((TextView) row.getChildAt(1)).setText(comment.optString("content"));
        return row;
    }
}
