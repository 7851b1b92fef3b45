/*
 * Binds the fans fragment layout to a FansViewModel through a root LinearLayout, the LoadingLayout
 * held as viewLoading, and a pull-to-refresh RecyclerView that shows the fans list. setItem and
 * the change callbacks record bits in mDirtyFlags and request a rebind. executeBindings consumes
 * those bits and updates only the views whose masks match. The view model is observed in local
 * slot 0 and its fans list in slot 1. A fans property change on the view model and a change inside
 * the list set the same 0x2 bit, so either path refreshes the adapter.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPersonpageFansBindingImpl extends FragmentPersonpageFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView mboundView2;
    // listeners
    private OnClickCallbackImpl mItemRefrehDataComSdoBenderBindingOnClickCallback;

    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 0x10 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonpageFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds three views in the inflated root: index 0 is the root, 1 is the loading layout
        // handed to the superclass, and 2 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPersonpageFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: the item in 0 and the fans list in 1.
        super(bindingComponent, root, 2
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewLoading.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so this single bit forces a full
                // rebind: 0x10 & 0x15, 0x10 & 0x1b and 0x10 & 0x11 are all nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item, so the caller can tell the value was not
        // taken.
        boolean variableSet = true;
        // 295 is the id of the "item" variable
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.me.FansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.FansViewModel Item) {
        // Moves observation to the new view model, whose property changes then arrive as local
        // field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 appears in 0x15, 0x1b and 0x11, so a new item re-attaches the pager, rebuilds
            // the adapter and resets the retry button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.me.FansViewModel) object, fieldId);
            case 1 :
                return onChangeItemFans((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel>) object, fieldId);
        }
        return false;
    }
    // field id 0 is the whole object, 364 item.pageManager, 297 item.itemBinding, 174 item.fans
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.me.FansViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFans(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel> ItemFans, int fieldId) {
        // Changes from the observed list arrive with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock keeps any change that lands during the view
        // updates for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel> itemFans = null;
        com.mirovik.sdaccountkey.business.me.FansViewModel item = mItem;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel> pageManagerGet = null;
        OnClickCallbackImpl itemRefrehDataComSdoBenderBindingOnClickCallback = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel> itemBindingGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: after only a pageManager change dirtyFlags is 0x4. This read runs
                // because 0x4 & 0x15 is 0x4, while the adapter block is skipped because 0x4 & 0x1b
                // is 0.
                if ((dirtyFlags & 0x15L) != 0 && item != null) {
                    // read item.pageManager
                    pageManagerGet = item.getPageManager();
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (item != null) {
                        // read item.itemBinding
                        itemBindingGet = item.getItemBinding();
                        // read item.fans
                        itemFans = item.getFans();
                    }
                    // Passes null when item is null, which stops observing the previous fans list.
                    updateRegistration(1, itemFans);
                }

                if ((dirtyFlags & 0x11L) != 0 && item != null) {
                    // read (item)::refrehData
                    if (mItemRefrehDataComSdoBenderBindingOnClickCallback == null) {
                        mItemRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                    }
                    mItemRefrehDataComSdoBenderBindingOnClickCallback.setValue(item);
                    itemRefrehDataComSdoBenderBindingOnClickCallback = mItemRefrehDataComSdoBenderBindingOnClickCallback;
                }
        }
        // The layout manager and animator do not depend on item, so they are applied only on a
        // full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView2, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView2, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The same PageManager goes to both the recycler view and the loading layout.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView2, pageManagerGet);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, pageManagerGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Here the item supplies an ItemBinding directly, so it needs no conversion before
            // setAdapter; the trailing nulls leave the other adapter options unset.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView2, itemBindingGet, itemFans, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Connects the loading layout's first button to refrehData on the current item.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, (com.mirovik.bender.binding.OnClickCallback) itemRefrehDataComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * View model whose refrehData runs on click; executeBindings sets it.
         */
        private com.mirovik.sdaccountkey.business.me.FansViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.FansViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.refrehData();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.fans
        flag 2 (0x4L): item.pageManager
        flag 3 (0x8L): item.itemBinding
        flag 4 (0x10L): null
    flag mapping end*/
}
