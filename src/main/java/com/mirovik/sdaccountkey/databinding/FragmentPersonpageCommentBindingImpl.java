/*
 * Binds a comment-list fragment layout to a CommentItemViewModel through three views: a root
 * LinearLayout, a LoadingLayout held as viewLoading, and a pull-to-refresh RecyclerView. Setting
 * the item, or a change in one of its observed properties, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * masks match. The view model is observed in local slot 0 and its comment list in slot 1, so
 * changes reported by the list also reach the adapter. The flag table at the end of the class maps
 * each bit to its source.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPersonpageCommentBindingImpl extends FragmentPersonpageCommentBinding  {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no id-only view table
     * to resolve.
     */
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
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10; each
     * bit marks one source waiting for a rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonpageCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the three bound views into an array: index 0 is the root, 1 is the loading
        // layout and 2 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPersonpageCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 for the item and slot 1 for its
        // comment list, matching the updateRegistration calls below.
        super(bindingComponent, root, 2
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewLoading.setTag(null);

        setRootTag(root);
        // Requests the first executeBindings, which installs the layout manager and item animator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings contains 0x10:
                // 0x10 & 0x15, 0x10 & 0x1b and 0x10 & 0x11 are all nonzero, so this one bit
                // rebinds everything.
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
        // Only the item variable is recognised; any other id changes nothing and returns false, so
        // the caller can tell the value was not applied.
        boolean variableSet = true;
        // 295 is the id of the "item" variable
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.CommentItemViewModel Item) {
        // Moves slot 0 to the new view model, so its property changes reach onChangeItem and the
        // previous item is no longer observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in 0x15, 0x1b and 0x11, so a new item refreshes the pager, the adapter
            // and the retry button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the source was registered under; true tells the base class a
        // rebind is needed, false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.CommentItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemCommentList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc>) object, fieldId);
        }
        return false;
    }
    // field id 0 is the whole object, 364 item.pageManager, 297 item.itemBinding
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.CommentItemViewModel Item, int fieldId) {
        // Each property sets only its own bit. A pageManager change gives 0x4, which rebinds the
        // pager through mask 0x15 but leaves the adapter alone, because 0x4 & 0x1b is 0.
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
        return false;
    }
    private boolean onChangeItemCommentList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc> ItemCommentList, int fieldId) {
        // Changes reported by the list arrive with field id 0 and set 0x2, which only the adapter
        // mask 0x1b contains.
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
            // Reads and clears the flags under one lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc> itemCommentList = null;
        com.mirovik.sdaccountkey.business.circle.func.CommentItemViewModel item = mItem;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc> pageManagerGet = null;
        OnClickCallbackImpl itemRefrehDataComSdoBenderBindingOnClickCallback = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc> itemBindingGet = null;

        // 0x1f covers all five bits; each read below is further limited by the mask of the views
        // that use it.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x15L) != 0 && item != null) {
                    // read item.pageManager
                    pageManagerGet = item.getPageManager();
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (item != null) {
                        // read item.itemBinding
                        itemBindingGet = item.getItemBinding();
                        // read item.commentList
                        itemCommentList = item.getCommentList();
                    }
                    // Runs even when item is null and then passes null, which drops the listener
                    // on the previous list; a non-null list is observed in slot 1.
                    updateRegistration(1, itemCommentList);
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
        // Only invalidateAll sets this bit, so the vertical, non-reversed linear layout manager
        // and the null item animator are applied on a full invalidate, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView2, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView2, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The recycler view and the loading layout receive the same PageManager instance.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView2, pageManagerGet);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, pageManagerGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The item supplies an OnItemBind, which toItemBinding wraps before it reaches the
            // adapter; the five trailing nulls leave the other adapter options unset.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBindingGet), itemCommentList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Connects the loading layout's first button to the item's refrehData through the
            // callback prepared above.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, (com.mirovik.bender.binding.OnClickCallback) itemRefrehDataComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * View model whose refrehData runs on click; executeBindings replaces it through setValue.
         */
        private com.mirovik.sdaccountkey.business.circle.func.CommentItemViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.func.CommentItemViewModel value) {
            this.value = value;
            // Returns null for a null value; executeBindings does not use the return value.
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
        flag 1 (0x2L): item.commentList
        flag 2 (0x4L): item.pageManager
        flag 3 (0x8L): item.itemBinding
        flag 4 (0x10L): null
    flag mapping end*/
}
