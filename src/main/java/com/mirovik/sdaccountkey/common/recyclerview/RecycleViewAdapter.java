/*
 * Base adapter for RecyclerView lists whose rows come from data binding layouts, with the items
 * held in an ObservableList. The list constructor registers a callback that answers every kind of
 * change with a full notifyDataSetChanged, whether it is a range insert, removal, move or edit.
 * Subclasses therefore never send notifications themselves. onCreateViewHolder wraps each inflated
 * binding in the nested ViewHolder. onBindViewHolder looks the item up by position and hands the
 * holder, position and item to the subclass's onBindData.
 */
package com.mirovik.sdaccountkey.common.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecycleViewAdapter<T> extends RecyclerView.Adapter<RecycleViewAdapter.ViewHolder> {

    protected ObservableList<T> mDataList;

    /**
     * Leaves mDataList null and registers no change callback, so getItemCount reports zero. A list
     * that a subclass assigns later is not observed, so changes to it need the subclass's own
     * notify calls.
     */
    protected RecycleViewAdapter() {

    }

    public RecycleViewAdapter(ObservableList<T> list) {
        mDataList = list;
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(@NonNull ObservableList<T> ts) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(@NonNull ObservableList<T> ts, int i, int i1) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(@NonNull ObservableList<T> ts, int i, int i1) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(@NonNull ObservableList<T> ts, int i, int i1, int i2) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(@NonNull ObservableList<T> ts, int i, int i1) {
                notifyDataSetChanged();
            }
        });
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract void onBindData(ViewHolder holder, int position, T item);

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onBindData(holder, position, getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against parent with attachToRoot false, which lets the root
        // layout params resolve while RecyclerView does the attaching. getLayoutId gets the same
        // viewType RecyclerView asks for, so a subclass that overrides getItemViewType can map
        // each type to its own layout.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(viewType), parent, false);
        return new ViewHolder(dataBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding viewDataBinding;

        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }

        public ViewDataBinding getViewDataBinding() {
            return viewDataBinding;
        }
    }
}
