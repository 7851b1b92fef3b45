package com.mirovik.sdaccountkey.business.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * Banner pages: each item of an ObservableList is bound as variable variableId into its own copy
 * of layoutId. The page set follows changes to the list.
 */
public class BannerPageAdapter<T> extends MessageAdapter<T> {
    private final Context context;
    private final int layoutId;
    private final int variableId;

    public BannerPageAdapter(Context context, int layoutId, int variableId, ObservableList<T> dataList) {
        super(context, dataList);
        this.context = context;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, container, false);
        binding.setVariable(variableId, dataList.get(position));
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Pages are rebuilt after a change, since a position may now hold another item.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
