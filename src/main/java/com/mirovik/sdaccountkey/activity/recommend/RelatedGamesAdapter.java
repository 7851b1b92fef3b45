package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;

import java.util.List;

/** Rows of the detail page's related games (the page's own list): icon, name, summary. */
final class RelatedGamesAdapter extends BaseAdapter {
    final Context context;
    final RecommendGameDetailActivity activity;
    final List games;

    RelatedGamesAdapter(Context context, RecommendGameDetailActivity activity, List games) {
        this.context = context;
        this.activity = activity;
        this.games = games;
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public Object getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameRowViews views = convertView == null ? new GameRowViews(context) : (GameRowViews) convertView.getTag();
        GameInfo game = (GameInfo) games.get(position);
        views.name.setText(game.getName());
        views.text.setText(game.getSummary());
        activity.imageLoader.displayImage(game.getIconUrl(), views.icon, RecommendGameDetailActivity.defaultImageOptions);
        return views.row;
    }
}
