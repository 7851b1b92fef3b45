/*
 * Shows a vertical list of TokenInfo steps, drawing the first row as the current step with its own
 * icon and highlight colours and the other rows in the layout's normal look. Because rows are
 * recycled, getView records the title colours and icon background from the first view it inflates
 * and reapplies them to every non-first row. For a non-null item, both branches set the icon
 * background, both text colours and the container colour, so no earlier styling carries over.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.model.TokenInfo;

import java.util.ArrayList;

public final class CrmStepAdapter extends BaseAdapter {

    private ArrayList items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Reassigned at the start of each getView and valid only for the row being bound.
     */
    private StepViewHolder holder;
    /**
     * Captured once, before any row has been restyled, so it holds the layout's original icon
     * background; it is null if the layout defines none.
     */
    private Drawable.ConstantState stepIconBackground;
    private ColorStateList stepTitleColors;

    public CrmStepAdapter(Context context, ArrayList arr) {
        this.items = arr;
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
            holder = (StepViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.crm_rank_step, null);
            holder = new StepViewHolder(this, (byte) 0);
            holder.icon = (ImageView) convertView.findViewById(R.id.stepicon);
            holder.title = (TextView) convertView.findViewById(R.id.steptitle);
            holder.subtitle = (TextView) convertView.findViewById(R.id.stepsubtitle);
            holder.container = (LinearLayout) convertView.findViewById(R.id.steparrow);
            convertView.setTag(holder);
            // Taken from a freshly inflated view so the values are the layout defaults, not the
            // highlight applied to position 0.
            if (stepTitleColors == null) {
                stepTitleColors = holder.title.getTextColors();
                Drawable iconBackground = holder.icon.getBackground();
                stepIconBackground = iconBackground != null ? iconBackground.getConstantState() : null;
            }
        }

        TokenInfo item = (TokenInfo) this.items.get(position);
        if (item != null) {
            holder.title.setText(item.getToken());
            holder.subtitle.setText(item.getExpire());
            // The first step is highlighted as the current one
            if (position == 0) {
                // A recycled row that once showed position 0 would otherwise keep this highlight,
                // which is why the else branch resets each property set here.
                holder.icon.setBackgroundResource(R.drawable.crm_ranks_cur);
                holder.title.setTextColor(Color.parseColor("#3598dc"));
                holder.subtitle.setTextColor(Color.parseColor("#3598dc"));
                holder.container.setBackgroundColor(Color.parseColor("#7fffffff"));

            } else {
                // Later rows restore the icon and title colour from the layout, then set the
                // subtitle colour.
                holder.icon.setBackgroundDrawable(stepIconBackground != null ? stepIconBackground.newDrawable() : null);
                // Restoring the captured ColorStateList keeps any state-dependent colours from the
                // layout rather than a single fixed colour.
                holder.title.setTextColor(stepTitleColors);
                holder.subtitle.setTextColor(Color.parseColor("#999999"));

                holder.container.setBackgroundColor(Color.parseColor("#7fffffff"));

            }
        }

        return convertView;
    }

}
