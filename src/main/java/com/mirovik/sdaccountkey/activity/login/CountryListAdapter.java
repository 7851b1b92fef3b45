package com.mirovik.sdaccountkey.activity.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.country.CountryItem;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderAdapter;

import java.util.List;

/** The countries in letter sections: a row is "name +code"; the pinned header shows the row's section letter. */
final class CountryListAdapter extends BaseAdapter implements PinnedHeaderAdapter {
    private final TXZSelectCountryActivity activity;
    private final List<CountryItem> countries;

    CountryListAdapter(TXZSelectCountryActivity activity, List<CountryItem> countries) {
        this.activity = activity;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(activity)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        CountryItem item = countries.get(position);
        row.setText(item.getName() + "  +" + item.getCode());
        return row;
    }

    /** 2 on the last row of a section (the next section pushes the header up), else 1. */
    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0 || position >= countries.size())
            return 0;
        if (position + 1 < countries.size()
                && countries.get(position + 1).getSection() != countries.get(position).getSection())
            return 2;
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        if (header instanceof TextView)
            ((TextView) header).setText(countries.get(position).getLetter());
    }
}
