package com.mirovik.sdaccountkey.activity.gask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.model.UserInfo;

import java.util.List;

/** Rows of the G问 ranking (gask.model.UserInfo): place, nickname and adopted answers, in the given row layout. */
public class RankAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List items;
    private final int layout;

    public RankAdapter(Context context, List items, int layout) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layout = layout;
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
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(layout, parent, false);
        }
        UserInfo user = (UserInfo) items.get(position);
        ((TextView) view.findViewById(R.id.rank_item_position)).setText(String.valueOf(position + 1));
        ((TextView) view.findViewById(R.id.rank_item_name)).setText(user.getNickName());
        ((TextView) view.findViewById(R.id.rank_item_score)).setText(String.valueOf(user.getCountAccepted()));
        return view;
    }
}
