/*
 * Adapts an observable list of login cities to a sectioned list view, using one section per list
 * element with a single row in each. Section headers are drawn from a separate list of letter
 * indices, looked up by the same section number. A change callback registered on the observable
 * list refreshes the whole view on any insert, removal, move or change.
 */
package com.mirovik.sdaccountkey.ui.account.loginplaceprotect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo;
import com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.SectionedBaseAdapter;
import com.quararex.mcommon.country.Country;
import com.quararex.mcommon.country.LetterIndex;

import java.util.List;

//查找国家列表适配器
public class LoginCountryCodeAdapter extends SectionedBaseAdapter {
    /**
     * Kept by reference, not copied: its size sets the section count, and later changes to it
     * redraw the view.
     */
    private ObservableArrayList<LoginCityInfo> list;
    /**
     * Read by section number in getSectionHeaderView, so it needs an entry for every section
     * shown.
     */
    private List<LetterIndex> countryIndices;

    /**
     * Both arguments are required, and passing null for either throws IllegalArgumentException at
     * once.
     */
    public LoginCountryCodeAdapter(ObservableArrayList<LoginCityInfo> groupList, List<LetterIndex> countryIndices) {
        if (groupList == null) {
            throw new IllegalArgumentException("list can not be null.");
        }
        if (countryIndices == null) {
            throw new IllegalArgumentException("countryIndices can not be null.");
        }

        this.list = groupList;
        this.countryIndices = countryIndices;

        // Every callback reacts the same way, with a full notifyDataSetChanged. The range
        // arguments are ignored, so even a one-item edit rebinds all rows.
        groupList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<LoginCityInfo>>() {
            @Override
            public void onChanged(ObservableList<LoginCityInfo> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<LoginCityInfo> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<LoginCityInfo> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<LoginCityInfo> sender, int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<LoginCityInfo> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Returns the same constant for every section and position. getItemView casts this result when
     * building a row.
     */
    @Override
    public Object getItem(int section, int position) {
        return 1;
    }

    @Override
    public long getItemId(int section, int position) {
        return 0;
    }

    /**
     * One section per city entry, so an empty list shows nothing.
     */
    @Override
    public int getSectionCount() {
        return list.size();
    }

    /**
     * Each section holds exactly one row, so position inside a section is always 0.
     */
    @Override
    public int getCountForSection(int section) {
        return 1;
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the list supplies one and inflates a new row layout otherwise.
        // The row text is written as name followed by "[+code]".
        LinearLayout layout = null;
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.view_item_country_code, null);
        } else {
            layout = (LinearLayout) convertView;
        }
        Country country = (Country) getItem(section, position);
        ((TextView) layout.findViewById(R.id.textItem)).setText(country.getCountryName() + "[+" + country.getCountryCode() + "]");
        return layout;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        LinearLayout layout = null;
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.view_item_country_code_index, null);
        } else {
            layout = (LinearLayout) convertView;
        }
        // Header text is the first letter stored in the index entry at this section number.
        LetterIndex letterIndex = countryIndices.get(section);
        ((TextView) layout.findViewById(R.id.textItem)).setText(String.valueOf(letterIndex.getFirstLetter()));
        return layout;
    }
}
