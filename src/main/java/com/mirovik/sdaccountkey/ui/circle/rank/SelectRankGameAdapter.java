/*
 * Builds the rows of a pinned-header list of games grouped under letter indexes. The groups come
 * from the index list, and each group's items come from the observable list of lists passed to the
 * base adapter. Item rows are data-bound to one SelectGameItemFunc each. Section headers are
 * inflated but hidden.
 */
package com.mirovik.sdaccountkey.ui.circle.rank;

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

public class SelectRankGameAdapter extends SecondClassBaseAdapter<LetterIndex, SelectGameItemFunc> {

    public SelectRankGameAdapter(List<LetterIndex> indexList, ObservableList<List<SelectGameItemFunc>> list) {
        super(indexList, list);

    }

    @Override
    public View getItemView(int group, int position, View view, ViewGroup parent) {
        ViewDataBinding binding;
        // A recycled view already carries its binding, so the layout is inflated only when there
        // is no view to reuse.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.view_item_rank_select_game, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(view);
        }
        // data-binding variable id of the item layout
        binding.setVariable(295, getItem(group, position));

        // The root of the reused or new binding is returned so the list can recycle it later.
        return binding.getRoot();
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        LinearLayout layout = null;
        if (convertView == null) {
            // The header is inflated without a parent, so its root layout parameters are not taken
            // from the list.
            LayoutInflater inflator = (LayoutInflater) parent
                    .getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.view_item_country_code_index, null);
        } else {
            layout = (LinearLayout) convertView;
        }
        LetterIndex letterIndex = indexList.get(section);
        // Both the header layout and its text are hidden, so groups appear without a letter row
        // while keeping their section structure.
        layout.setVisibility(View.GONE);
        TextView textView = (TextView) layout.findViewById(R.id.textItem);
        textView.setVisibility(View.GONE);

        return layout;
    }
}
