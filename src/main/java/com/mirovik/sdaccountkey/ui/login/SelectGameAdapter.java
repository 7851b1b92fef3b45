/*
 * Supplies rows for a pinned-header list whose sections are letter indexes and whose items are
 * game entries, reusing any recycled view the list passes in. Item rows are data-bound views
 * filled with the item at a section and position. Section headers are plain inflated layouts that
 * show the section's first letter.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;
import com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.SecondClassBaseAdapter;
import com.quararex.mcommon.country.LetterIndex;

import java.util.List;

public class SelectGameAdapter extends SecondClassBaseAdapter<LetterIndex, SelectGameItemFunc> {

    public SelectGameAdapter(List<LetterIndex> indexList, ObservableList<List<SelectGameItemFunc>> itemLists) {
        super(indexList, itemLists);
    }

    @Override
    public View getItemView(int sectionIndex, int itemIndex, View view, ViewGroup parent) {
        // On first use the binding is inflated; otherwise it is recovered from the recycled view,
        // so a recycled row must have been produced by this method for getBinding to find its
        // binding.
        ViewDataBinding binding ;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_login_select_game, parent, false);
        }
        else {
            binding = DataBindingUtil.getBinding(view);
        }
        // 295: generated binding variable id of the item layout
        binding.setVariable(295, getItem(sectionIndex, itemIndex));
        return binding.getRoot();
    }

    @Override
    public View getSectionHeaderView(int sectionIndex, View view, ViewGroup parent) {
        // Headers are inflated without a parent, so the layout's own root must be a LinearLayout
        // for the cast to succeed; a recycled header is reused as is and only its text is reset.
        LinearLayout layout;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflater.inflate(R.layout.view_item_country_code_index, null);
        }
        else {
            layout = (LinearLayout) view;
        }
        LetterIndex letterIndex = indexList.get(sectionIndex);
        TextView textView = (TextView) layout.findViewById(R.id.textItem);
        // The letter is a char, so String.valueOf turns it into a one-character label, e.g. 'A'
        // becomes "A".
        textView.setText(String.valueOf(letterIndex.getFirstLetter()));
        return layout;
    }

}
