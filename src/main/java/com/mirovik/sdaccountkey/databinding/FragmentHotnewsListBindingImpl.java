/*
 * Binds a HotNewsListViewModel to a root LinearLayout, a LoadingLayout and a
 * PullToRefreshRecyclerView. Slot 0 observes the item, and slot 1 observes its messageList, which
 * executeBindings re-registers each time it reads the list. onChangeItem and
 * onChangeItemMessageList turn change events into dirty bits. executeBindings groups its work by
 * masks: page manager (0x15), adapter (0x1b), refresh button (0x11) and one-time RecyclerView
 * setup (0x10).
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public class FragmentHotnewsListBindingImpl extends FragmentHotnewsListBinding {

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
    // variables
    @Nullable
    private OnClickCallbackImpl mItemRefrehDataComSdoBenderBindingOnClickCallback;
    /**
     * Dirty bits: 0x1 means the item was replaced or changed as a whole, 0x2 means field 337 or a
     * list content change, 0x4 means field 364, 0x8 means field 297, and 0x10 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentHotnewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHotnewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; bindings[2] becomes contentRecyclerView and bindings[1] becomes
        // viewLoading.
        super(bindingComponent, root, 2
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.contentRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned so the first pass sees them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x1f, 0x15, 0x1b and 0x11) contains 0x10, so this
                // value alone reruns every step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the id setItem also notifies; other ids return false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel Item) {
        // Moves the slot-0 observation to the new item; slot 1 is only re-pointed at the new list
        // when executeBindings runs.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel) object, fieldId);
            // Slot 1 holds the messageList registered in executeBindings, so edits to the list
            // come in here.
            case 1 :
                return onChangeItemMessageList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel Item, int fieldId) {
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
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> ItemMessageList, int fieldId) {
        // Any change reported for the observed list arrives as field 0 and marks the adapter for
        // rebinding.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock means changes made while binding set new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel item = mItem;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<PostItemFunc> itemPageManager = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemItemBinding = null;
        androidx.databinding.ObservableArrayList itemMessageList = null;
        com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel itemRefrehDataComSdoBenderBindingOnClickCallbackItem = null;
        OnClickCallbackImpl ItemRefrehDataComSdoBenderBindingOnClickCallback = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x10 | 0x4 | 0x1, so the page manager is re-read on a full rebind, a new
            // item or a field-364 change.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.pageManager
                        itemPageManager = item.getPageManager();
                    }
            }
            // 0x1b is 0x10 | 0x8 | 0x2 | 0x1; for example, adding a message sets 0x2, which passes
            // this mask but fails 0x15, so only the adapter is redone.
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (item != null) {
                        // read item.itemBinding
                        itemItemBinding = item.getItemBinding();
                        // read item.messageList
                        itemMessageList = item.getMessageList();
                    }
                    // Runs even when item is null, so a null list drops the observation of the
                    // previous list instead of leaving it watched.
                    updateRegistration(1, itemMessageList);
            }
            if ((dirtyFlags & 0x11L) != 0) {


                    if (item != null) {
                        // read item::refrehData
                        itemRefrehDataComSdoBenderBindingOnClickCallbackItem = item;
                    }
                    // Reuses one callback object; it stays null when item is null, so the loading
                    // layout button then gets no handler.
                    ItemRefrehDataComSdoBenderBindingOnClickCallback = (itemRefrehDataComSdoBenderBindingOnClickCallbackItem) == null ? null : ((mItemRefrehDataComSdoBenderBindingOnClickCallback == null) ? (mItemRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mItemRefrehDataComSdoBenderBindingOnClickCallback).setValue(itemRefrehDataComSdoBenderBindingOnClickCallbackItem);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.contentRecyclerView, null);
            // One-time setup: no item animator and a vertical, non-reversed linear layout manager.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.contentRecyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both calls receive the same page manager, which may be null when item is null.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.contentRecyclerView, itemPageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, itemPageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Passes the ObservableArrayList itself, the same list observed in slot 1.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.contentRecyclerView, itemItemBinding, itemMessageList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, (com.mirovik.bender.binding.OnClickCallback) ItemRefrehDataComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel value) {
            this.value = value;
            // Returns null for a null item so the button gets no handler rather than a callback
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Runs the item's refrehData when the loading layout's first button is clicked.
            this.value.refrehData();
        }
    }

}
