package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/** Rows of the game assistant list (tools are GameInfo items): icon, name and summary. */
final class AssistantListAdapter extends BaseAdapter {
    final Context context;
    final RecommendGameAssistantActivity activity;
    final List items;

    AssistantListAdapter(Context context, RecommendGameAssistantActivity activity, List items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameRowViews views = convertView == null ? new GameRowViews(context) : (GameRowViews) convertView.getTag();
        GameInfo tool = (GameInfo) items.get(position);
        views.name.setText(tool.getName());
        views.text.setText(tool.getSummary());
        ImageLoader.getInstance().displayImage(tool.getIconUrl(), views.icon);
        return views.row;
    }
}
