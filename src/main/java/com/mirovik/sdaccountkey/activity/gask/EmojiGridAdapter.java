package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

/**
 * One page (1-based) of the question screen's emoji keys: 15 cells, 14 emoji codes from R.array.gask_emoji and,
 * last, the backspace key. Cells past the end of the codes stay empty.
 */
final class EmojiGridAdapter extends BaseAdapter {
    static final int CELLS = 15;
    final QuestionPub activity;
    final Context context;
    final String[] names;
    final int page;

    EmojiGridAdapter(Context context, QuestionPub activity, int page) {
        this.context = context;
        this.activity = activity;
        this.page = page;
        this.names = context.getResources().getStringArray(R.array.gask_emoji);
    }

    /** The code of a cell, "" for the backspace key or an empty cell. */
    final String nameAt(int position) {
        int index = (page - 1) * (CELLS - 1) + position;
        return position == CELLS - 1 || index >= names.length ? "" : names[index];
    }

    @Override
    public int getCount() {
        return CELLS;
    }

    @Override
    public Object getItem(int position) {
        return nameAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView cell = view instanceof TextView ? (TextView) view : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setText(position == CELLS - 1 ? "⌫" : nameAt(position));
        return cell;
    }
}
