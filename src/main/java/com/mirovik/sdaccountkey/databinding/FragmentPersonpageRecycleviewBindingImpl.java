/*
 * Keeps a post list screen in step with a PostItemViewModel. The screen is a LinearLayout root
 * holding a LoadingLayout and a pull-to-refresh RecyclerView. setItem and the change callbacks
 * from the item or its post list only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Bit 0x1 marks a new item, 0x2 the post list or item property 383, 0x4 and 0x8 single item
 * properties, and 0x10 a full invalidation, which every mask in executeBindings includes.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPersonpageRecycleviewBindingImpl extends FragmentPersonpageRecycleviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener stub is kept for the binding's life and re-pointed at the current item in
     * executeBindings instead of being allocated on every rebind.
     */
    private com.mirovik.sdaccountkey.databinding.FragmentPersonpageRecycleviewBindingImpl.OnClickCallbackImpl mItemRefrehDataComSdoBenderBindingOnClickCallback;

    public FragmentPersonpageRecycleviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of this layout (root, loading layout, recycler
        // view) into an array indexed the way the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPersonpageRecycleviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots: slot 0 for the item and slot 1 for its post list,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishRecyclerView.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once every view field is assigned, so the first executeBindings
        // pass can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because it is part of every mask
                // in executeBindings, so a full pass rereads the item and sets up the recycler
                // view again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a change is recorded but executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 295 maps to this layout's item; any other id returns false so the
        // caller can tell the variable does not belong here.
        boolean variableSet = true;
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel Item) {
        // The new item is registered in observer slot 0 before it is stored, so its property
        // changes reach onFieldChange case 0; bit 0x1 then marks every item-derived value as
        // stale.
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
        // localFieldId is the observer slot: 0 is the item, 1 is the post list registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemPostList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel ItemObj, int fieldId) {
        // fieldId 0 means the whole item changed and is handled like setItem with bit 0x1; the
        // other ids each set one bit, e.g. 364 sets 0x4, which only the 0x15 masks test, so only
        // the page manager is reread and reattached.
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
        else if (fieldId == 383) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPostList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> ItemPostList, int fieldId) {
        // A change to the list arrives as fieldId 0; bit 0x2 makes executeBindings rebuild the
        // adapter with the current list.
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
        // The flags are copied and cleared under the lock, so a change that lands while views are
        // being updated sets fresh bits and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> ItemPageManager = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> ItemPostList = null;
        com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel ItemObj = mItem;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> ItemItemBinding = null;
        com.mirovik.bender.binding.OnClickCallback ItemRefrehData = null;

        // Each mask is the set of bits that force that value: 0x15 is 0x10|0x4|0x1, 0x1b is
        // 0x10|0x8|0x2|0x1, 0x11 is 0x10|0x1; e.g. after only a post list change (0x2) just
        // itemBinding and postList are read again.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (ItemObj != null) {
                    // read ItemObj.pageManager
                    ItemPageManager = ItemObj.getPageManager();
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (ItemObj != null) {
                    // read ItemObj.itemBinding
                    ItemItemBinding = ItemObj.getItemBinding();
                    // read ItemObj.postList
                    ItemPostList = ItemObj.getPostList();
                }
                // Runs even when the item is null, so observer slot 1 matches the list just read,
                // possibly null.
                updateRegistration(1, ItemPostList);
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // For a null item this block is skipped and ItemRefrehData stays null, so the
                // loading layout's button gets a null listener.
                if (ItemObj != null) {
                    // the listener stub is created once and rebound to the current item
                    if (mItemRefrehDataComSdoBenderBindingOnClickCallback == null) {
                        mItemRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                    }
                    ItemRefrehData = mItemRefrehDataComSdoBenderBindingOnClickCallback.setValue(ItemObj);
                }
            }
        }

        // The animator and layout manager use no item value, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.publishRecyclerView, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.publishRecyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null item, both the recycler view and the loading layout receive a null page
            // manager.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.publishRecyclerView, ItemPageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, ItemPageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The adapter is rebuilt from itemBinding and postList together; both are null when
            // there is no item.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.publishRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ItemItemBinding), ItemPostList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, ItemRefrehData);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * The item whose refrehData runs when the loading layout's button is clicked.
         */
        private com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller pass no listener rather than a stub
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // No null check: this stub is only handed out by setValue for a non-null item.
            this.value.refrehData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
