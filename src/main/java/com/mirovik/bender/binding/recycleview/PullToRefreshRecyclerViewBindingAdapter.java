package com.mirovik.bender.binding.recycleview;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

/**
 * Binding adapters for the list inside a PullToRefreshRecyclerView. With a header or footer view
 * the rows' adapter is wrapped in a HeaderViewRecyclerViewAdapter.
 */
public class PullToRefreshRecyclerViewBindingAdapter {

    @BindingAdapter(value = {"itemBinding", "items", "adapter", "itemIds", "viewHolder", "header", "footer"}, requireAll = false)
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(PullToRefreshRecyclerView view, ItemBinding<? super T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      View header, View footer) {
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }
        RecyclerView recyclerView = view.getRefreshableView();
        RecyclerView.Adapter<?> oldAdapter = recyclerView.getAdapter();
        HeaderViewRecyclerViewAdapter oldWrapper = oldAdapter instanceof HeaderViewRecyclerViewAdapter
                ? (HeaderViewRecyclerViewAdapter) oldAdapter : null;
        if (adapter == null) {
            RecyclerView.Adapter<?> oldRows = oldWrapper != null ? oldWrapper.getWrappedAdapter() : oldAdapter;
            adapter = oldRows instanceof BindingRecyclerViewAdapter
                    ? (BindingRecyclerViewAdapter<T>) oldRows : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (header == null && footer == null) {
            if (oldAdapter != adapter) {
                recyclerView.setAdapter(adapter);
            }
            return;
        }
        HeaderViewRecyclerViewAdapter wrapper = oldWrapper != null && oldWrapper.getWrappedAdapter() == adapter
                ? oldWrapper : new HeaderViewRecyclerViewAdapter(adapter);
        if (oldAdapter != wrapper) {
            wrapper.setHeaderView(header);
            wrapper.setFooterView(footer);
            recyclerView.setAdapter(wrapper);
        } else if (wrapper.getHeaderView() != header || wrapper.getFooterView() != footer) {
            wrapper.setHeaderView(header);
            wrapper.setFooterView(footer);
            wrapper.notifyDataSetChanged();
        }
    }

    @BindingAdapter("itemAnimator")
    public static void setItemAnimator(PullToRefreshRecyclerView view, RecyclerView.ItemAnimator animator) {
        view.getRefreshableView().setItemAnimator(animator);
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(PullToRefreshRecyclerView view, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        RecyclerView recyclerView = view.getRefreshableView();
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
