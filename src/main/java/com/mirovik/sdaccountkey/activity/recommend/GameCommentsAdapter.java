package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Rows, one per entry of the game's detail: its logo, name and description; with showSummary the
 * summary instead of the description.
 */
final class GameCommentsAdapter extends BaseAdapter {
    final Context context;
    final List<GameInfo> entries;
    final boolean showSummary;
    final ImageLoader imageLoader;
    final DisplayImageOptions options;

    GameCommentsAdapter(Context context, List<GameInfo> entries, boolean showSummary, ImageLoader imageLoader,
                        DisplayImageOptions options) {
        this.context = context;
        this.entries = entries;
        this.showSummary = showSummary;
        this.imageLoader = imageLoader;
        this.options = options;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameRowViews views = convertView == null ? new GameRowViews(context) : (GameRowViews) convertView.getTag();
        GameInfo entry = entries.get(position);
        views.name.setText(entry.getName());
        views.text.setText(showSummary ? entry.getSummary() : entry.getDescription());
        imageLoader.displayImage(entry.getLogoUrl(), views.icon, options);
        return views.row;
    }
}
