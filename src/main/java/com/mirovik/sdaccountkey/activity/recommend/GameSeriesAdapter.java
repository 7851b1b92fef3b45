package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/** Rows of the game series list: picture, name and description. */
final class GameSeriesAdapter extends BaseAdapter {
    final Context context;
    final List series;

    GameSeriesAdapter(Context context, List series) {
        this.context = context;
        this.series = series;
    }

    @Override
    public int getCount() {
        return series.size();
    }

    @Override
    public Object getItem(int position) {
        return series.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameRowViews views = convertView == null ? new GameRowViews(context) : (GameRowViews) convertView.getTag();
        GameSeries item = (GameSeries) series.get(position);
        views.name.setText(item.getName());
        views.text.setText(item.getDescription());
        ImageLoader.getInstance().displayImage(item.getImageUrl(), views.icon);
        return views.row;
    }
}
