package com.mirovik.sdaccountkey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.country.CountryItem;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderAdapter;

import java.util.List;

/** The G问 game picker's rows (core.country.CountryItem, sorted by letter), each section headed by its letter. */
public class GameListAdapter extends BaseAdapter implements PinnedHeaderAdapter {
    private final Context context;
    private final List games;

    public GameListAdapter(Context context, List games) {
        this.context = context;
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
        TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(((CountryItem) games.get(position)).getName());
        return row;
    }

    /** 2 on the last row of a section (the next section pushes the header up), else 1. */
    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0 || position >= games.size())
            return 0;
        if (position + 1 < games.size()
                && ((CountryItem) games.get(position + 1)).getSection() != ((CountryItem) games.get(position)).getSection())
            return 2;
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        if (header instanceof TextView)
            ((TextView) header).setText(((CountryItem) games.get(position)).getLetter());
    }
}
