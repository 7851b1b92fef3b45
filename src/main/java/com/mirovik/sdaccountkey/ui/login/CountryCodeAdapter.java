/*
 * Feeds a pinned-header country list. The outer observable list holds one inner list of countries
 * per section, and countryIndices holds the header letter for each section at the same index. Any
 * change to the outer list triggers a full redraw through notifyDataSetChanged. Item rows show the
 * country name with its dialling code, and header rows show the section's first letter. Both kinds
 * of row reuse the recycled view when one is passed in.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.SectionedBaseAdapter;
import com.quararex.mcommon.country.Country;
import com.quararex.mcommon.country.LetterIndex;

import java.util.List;

public class CountryCodeAdapter extends SectionedBaseAdapter {
    private ObservableList<List<Country>> list;
    private List<LetterIndex> countryIndices;

    /**
     * Both lists are required, and a null one throws IllegalArgumentException. countryIndices
     * needs at least as many entries as list has sections, or the header lookup throws.
     */
    public CountryCodeAdapter(ObservableList<List<Country>> list, List<LetterIndex> countryIndices){
        if(list==null){
            throw new IllegalArgumentException("list can not be null.");
        }
        if(countryIndices==null){
            throw new IllegalArgumentException("countryIndices can not be null.");
        }
        this.list = list;
        this.countryIndices = countryIndices;
        // Every kind of change causes a full refresh, whatever range it reports. Only changes to
        // the outer list are observed: editing one inner list in place fires nothing, so to show
        // such an edit, replace the entry in the outer list.
        this.list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<List<Country>>>() {
            @Override
            public void onChanged(ObservableList<List<Country>> Country) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<List<Country>> Country, int elapsedSeconds, int postCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<List<Country>> Country, int elapsedSeconds, int postCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<List<Country>> Country, int elapsedSeconds, int elapsedSeconds1, int postCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<List<Country>> Country, int elapsedSeconds, int postCount) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCountForSection(int section) {
        // Returns the size of the inner list for that section; an out-of-range section throws.
        return list.get(section).size();
    }

    @Override
    public Object getItem(int section, int position) {
        return list.get(section).get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public int getSectionCount() {
        return list.size();
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        LinearLayout layout = null;

        // Reuses convertView when the list passes one back, so scrolling does not inflate a new
        // row each time. The cast assumes the recycled view came from this same LinearLayout
        // layout.
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.view_item_country_code, null);
        } else {
            layout = (LinearLayout) convertView;
        }

        // The row label is the name, then "[+", the code and "]": a country named France with code
        // 33 reads France[+33].
        Country item = (Country) getItem(section, position);
        ((TextView) layout.findViewById(R.id.textItem)).setText(item.getCountryName()+ "[+" + item.getCountryCode()+ "]");
        return layout;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        LinearLayout layout = null;

        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.view_item_country_code_index, null);
        } else {
            layout = (LinearLayout) convertView;
        }
        // Section i takes its header from entry i of countryIndices, so that list must follow the
        // same order as the outer list.
        LetterIndex index = countryIndices.get(section);
        ((TextView) layout.findViewById(R.id.textItem)).setText(String.valueOf(index.getFirstLetter()));

        return layout;
    }
}
