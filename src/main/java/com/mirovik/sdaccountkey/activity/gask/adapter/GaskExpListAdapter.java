package com.mirovik.sdaccountkey.activity.gask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import org.json.JSONObject;

import java.util.List;

/** Rows of a G问 user's experience (JSON rows of Reason, Exp, Time), in the given row layout. */
public final class GaskExpListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List items;
    private final int layoutId;

    public GaskExpListAdapter(Context context, List items, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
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
        View view = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
        JSONObject row = (JSONObject) items.get(position);
        // The row layout GaskExpList names (0x7f030032) is another part's layout in this build (a clash of
        // numbering schemes), which has none of these views: such a row stays blank.
        TextView reason = (TextView) view.findViewById(R.id.gask_exp_item_reason);
        if (reason != null) {
            reason.setText(row.optString("Reason"));
            ((TextView) view.findViewById(R.id.gask_exp_item_exp)).setText("+" + row.optInt("Exp"));
            ((TextView) view.findViewById(R.id.gask_exp_item_time)).setText(row.optString("Time"));
        }
        return view;
    }
}
