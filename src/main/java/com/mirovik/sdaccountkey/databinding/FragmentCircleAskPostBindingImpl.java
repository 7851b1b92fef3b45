/*
 * Binds a pull-to-refresh post list to a CirclePostViewModel. Two slots are observed: the item
 * itself (slot 0) and its postList ObservableArrayList (slot 1). Their notifications map to dirty
 * bits 0x1 for the item, 0x2 for postList, 0x4 for manager and 0x8 for itemBinding, and 0x10 marks
 * a full rebind. executeBindings recomputes only the groups whose bits are set. Adapter data
 * depends on 0x1b, the page manager on 0x15, and the loading layout's retry callback on 0x11. The
 * layout manager and item animator are applied only on a full rebind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCircleAskPostBindingImpl extends FragmentCircleAskPostBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Lazily created and then reused; its target is reset to the current item whenever the item or
     * a full rebind is dirty.
     */
    private OnClickCallbackImpl mItemRefrehDataComSdoBenderBindingOnClickCallback;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentCircleAskPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: the root at 0, the loading layout at 1 and the recycler view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCircleAskPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the item and slot 1 for its post list, which
        // executeBindings registers.
        super(bindingComponent, root, 2
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.homeRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone marks a full rebind. Every grouped mask below includes it, so the
                // first pass sets everything.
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
        boolean variableSet = true;
        // Only variable id 295 maps to setItem; any other id returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.CirclePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.CirclePostViewModel Item) {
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
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.CirclePostViewModel) object, fieldId);
            case 1 :
                // Slot 1 only ever holds the list registered in executeBindings, so the cast
                // matches what was registered.
                return onChangeItemPostList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.CirclePostViewModel Item, int fieldId) {
        // A whole-item change (fieldId 0) sets 0x1, which is part of every mask, so the callback,
        // manager and adapter are all rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 323) {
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
        // A content change on the observed list sets the postList bit, so only the adapter group
        // is recomputed.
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
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.CirclePostViewModel item = mItem;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> itemPostList = null;
        OnClickCallbackImpl itemRefrehDataComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> itemManager = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> itemItemBinding = null;

        // 0x1f is the union of all five bits; when none is set, the values stay null and nothing
        // below runs.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x1b is item, postList, itemBinding and full rebind. For example, a new list
                // from property 383 sets 0x2, which passes this check but fails the 0x15 and 0x11
                // checks.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (item != null) {
                        // read item.postList
                        itemPostList = item.getPostList();
                        // read item.itemBinding
                        itemItemBinding = item.getItemBinding();
                    }
                    // Moves slot 1 to the current list, or to null when item is null, so an old
                    // list that was replaced stops triggering rebinds.
                    updateRegistration(1, itemPostList);
                }

                // 0x11 is item or full rebind. A manager or list change alone does not rebuild the
                // retry callback.
                if ((dirtyFlags & 0x11L) != 0 && item != null) {
                    OnClickCallbackImpl itemRefrehDataComSdoBenderBindingOnClickCallback2 = mItemRefrehDataComSdoBenderBindingOnClickCallback;
                    if ((mItemRefrehDataComSdoBenderBindingOnClickCallback == null)) {
                        itemRefrehDataComSdoBenderBindingOnClickCallback2 = new OnClickCallbackImpl();
                        mItemRefrehDataComSdoBenderBindingOnClickCallback = itemRefrehDataComSdoBenderBindingOnClickCallback2;
                    }
                    itemRefrehDataComSdoBenderBindingOnClickCallback = itemRefrehDataComSdoBenderBindingOnClickCallback2.setValue(item);
                }

                // 0x15 is item, manager or full rebind. With a null item the manager stays null
                // and is passed to both adapters as null.
                if ((dirtyFlags & 0x15L) != 0 && item != null) {
                    // read item.manager
                    itemManager = item.getManager();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only on a full rebind, because neither value depends on the item.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.homeRecyclerView, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.homeRecyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The same manager is attached to both the recycler view and the loading layout, so
            // they are always updated together.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.homeRecyclerView, itemManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, itemManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The item binding and list are always passed as a pair, and both are null when item
            // is null; the remaining adapter arguments are left null.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.homeRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemItemBinding), itemPostList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Receives null when item is null, because setValue returns null for a null target.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, itemRefrehDataComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.circle.CirclePostViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.CirclePostViewModel value) {
            this.value = value;
            // Returns null for a null target, so no retry callback is ever attached that would
            // dereference null.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick() { 
            // A click on the loading layout's first button calls refrehData on the item that was
            // current at the last rebind.
            value.refrehData(); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.postList
        flag 2 (0x4L): item.manager
        flag 3 (0x8L): item.itemBinding
        flag 4 (0x10L): null
    flag mapping end*/
}
