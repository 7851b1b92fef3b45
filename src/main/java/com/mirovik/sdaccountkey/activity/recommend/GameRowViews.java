package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One row of the recommendation lists: an icon, a name and a line of text under it. */
final class GameRowViews {
    final LinearLayout row;
    final ImageView icon;
    final TextView name;
    final TextView text;

    GameRowViews(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * density);
        row.setPadding(pad, pad, pad, pad);
        icon = new ImageView(context);
        int size = (int) (48 * density);
        row.addView(icon, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        name = new TextView(context);
        name.setTextColor(Color.BLACK);
        name.setTextSize(16);
        text = new TextView(context);
        text.setTextColor(Color.GRAY);
        texts.addView(name);
        texts.addView(text);
        row.addView(texts);
        row.setTag(this);
    }
}
