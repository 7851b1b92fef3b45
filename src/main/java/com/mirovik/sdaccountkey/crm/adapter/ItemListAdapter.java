/*
 * Lists PageInfo items as single-line rows showing each item's getUrl, reusing the section row
 * layout with its header text hidden. Rows are recycled through an ItemViewHolder stored as the
 * view's tag.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.contact.PageInfo;

import java.util.ArrayList;

public final class ItemListAdapter extends BaseAdapter {
    ArrayList items;
    /**
     * Reassigned on every getView call and read only within that call.
     */
    private ItemViewHolder holder;
    private Context context;
    private LayoutInflater inflater;

    public ItemListAdapter(Context context, ArrayList items) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        this.items = items;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {

        if (convertView != null) {
            holder = (ItemViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.section_right_item, null);
            holder = new ItemViewHolder(this, (byte) 0);
            holder.title = (TextView) convertView.findViewById(R.id.textview);
            holder.summary = (TextView) convertView.findViewById(R.id.heardertext);
            convertView.setTag(holder);
        }
        // The shared layout includes a header text; hiding it on each bind keeps every row a plain
        // title.
        holder.summary.setVisibility(View.GONE);
        // Every element must be a PageInfo; a null element throws when getUrl is called.
        holder.title.setText(((PageInfo) this.items.get(position)).getUrl());
        return convertView;
    }

}
