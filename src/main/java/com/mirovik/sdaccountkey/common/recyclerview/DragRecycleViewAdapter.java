/*
 * A base adapter for data-bound list items that can be reordered by long-press drag, keeping a
 * private copy of an ObservableList in step with it. Inserts and removals made on the observable
 * list from outside are mirrored into the copy by a list-change callback, while drag moves reorder
 * the copy first and then rewrite the observable list with internalChange raised so the callback
 * ignores that echo. Subclasses supply the layout per view type and bind each item; the touch
 * helper created in the constructor is what long clicks use to start drags.
 */
package com.mirovik.sdaccountkey.common.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.ui.common.widget.img.ItemTouchHelperAdapter;
import com.mirovik.sdaccountkey.ui.common.widget.img.ItemTouchHelperViewHolder;
import com.mirovik.sdaccountkey.ui.common.widget.img.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DragRecycleViewAdapter<T> extends RecyclerView.Adapter<DragRecycleViewAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {
    protected ItemTouchHelper mItemTouchHelper;
    private List<T> mDataList;
    private ObservableList<T> mObservableList;
    /**
     * True only while adjust() rewrites the observable list; the insert and remove callbacks
     * return early during that window.
     */
    private boolean internalChange;
    /**
     * Decides whether a long click starts a drag; the long-click listener is told the current
     * value either way.
     */
    protected boolean dragEnable = true;
    private ItemLongClickListener mItemLongClickListener;

    public DragRecycleViewAdapter(RecyclerView recyclerView, ObservableList<T> observableList) {

        // The helper is attached to the RecyclerView passed in, and later used by long clicks to
        // start drags on its holders.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(this);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);

        mObservableList = observableList;
        mDataList = new ArrayList<>();
        mDataList.addAll(observableList);
        notifyDataSetChanged();

        observableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                System.out.println("test");
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                System.out.println("test");
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                if (internalChange) return;
                for (int index = 0; index < itemCount; index++) {
                    // Each inserted element is read from the sender at its own index, so the copy
                    // keeps the observable list's order; an insert at index 0 refreshes the whole
                    // list instead of notifying a single insertion.
                    mDataList.add(positionStart + index, sender.get(positionStart + index));
                    if (positionStart + index > 0) {
                        notifyItemInserted(positionStart + index);
                    } else {
                        notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                System.out.println("test");
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                if (internalChange) return;
                // Drops itemCount items at positionStart. When the remaining size is a multiple
                // of 4, including 0, the whole list is refreshed; otherwise the removed range is
                // notified.
                mDataList.subList(positionStart, positionStart + itemCount).clear();
                if (mDataList.size() % 4 == 0) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            }
        });
    }

    public void setDragEnable(boolean enable) {
        dragEnable = enable;
    }

    protected abstract int getLayoutId(int viewType);

    @Override
    public void onItemDismiss(int position) {
        // Removes from the adapter's copy only; the observable list still holds the item.
        mDataList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), are rejected without moving
        // anything.
        if (fromPosition < 0 || toPosition < 0) return false;
        if (fromPosition < toPosition) {
            // Adjacent swaps carry the item to its target while shifting the items between by one;
            // moving 1 to 3 swaps (1,2) then (2,3), so [a,b,c,d] becomes [a,c,d,b].
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mDataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mDataList, i, i - 1);
            }
        }
        // The observable list is rewritten before the view is notified, so its observers see the
        // same order as the adapter.
        adjust();
        notifyItemMoved(fromPosition, toPosition);
        return true;

    }

    private void adjust() {
        // The flag must be raised before clear: if the list reports the clear as a removal, the
        // callback would otherwise empty mDataList before addAll copies it back, leaving both
        // lists empty.
        internalChange = true;

        mObservableList.clear();
        mObservableList.addAll(mDataList);


        internalChange = false;
    }

    @Override
    public int getItemCount() {
        return null == mDataList ? 0 : mDataList.size();
    }

    protected abstract void onBindData(ItemViewHolder holder, int position, T item);

    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.viewDataBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dragEnable) {
                    mItemTouchHelper.startDrag(holder);
                }
                if (mItemLongClickListener != null) {
                    mItemLongClickListener.onLongClick(dragEnable);
                }
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        onBindData(holder, position, getItem(position));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        return new ItemViewHolder(viewDataBinding);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        /**
         * Created once per holder in onCreateViewHolder; subclasses reach the item's views through
         * it in onBindData.
         */
        ViewDataBinding viewDataBinding;

        public ItemViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }

        public ViewDataBinding getViewDataBinding() {
            return viewDataBinding;
        }

        @Override
        public void onItemSelected(RecyclerView.ViewHolder viewHolder) {

            System.out.print("test");
        }

        @Override
        public void onItemClear(RecyclerView.ViewHolder viewHolder) {
            System.out.print("test");
        }
    }

    public void setItemLongClickListener(ItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public interface ItemLongClickListener {
        /**
         * @param dragEnable 当前是否允许排序
         */
        void onLongClick(Boolean dragEnable);
    }
}
