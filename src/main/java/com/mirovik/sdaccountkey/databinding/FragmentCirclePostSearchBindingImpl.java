/*
 * Keeps the post search list in step with a CircleSearchPostViewModel. Setting the model, or a
 * change the model reports, only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock. Then, for each bit mask, it re-reads the page
 * manager, the item binding and the post list and pushes them to the recycler view and the loading
 * layout. Two observers are kept: slot 0 on the model and slot 1 on its current post list, which
 * is registered again each time the list is read.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCirclePostSearchBindingImpl extends FragmentCirclePostSearchBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that are looked up by
     * id alone.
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
    /**
     * This is the list view in slot 2 of the mapped views; the page manager and the adapter are
     * bound onto it.
     */
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView mboundView2;

    public FragmentCirclePostSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: slot 0 is the root LinearLayout, slot 1 the LoadingLayout
        // and slot 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCirclePostSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the view model and slot 1 for its post
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewLoading.setTag(null);
        // Links the root view to this binding, so a later bind on that view returns this instance.
        setRootTag(root);
        // Leaves only the full-rebind bit 0x10 set. Every mask in executeBindings includes that
        // bit, so the first pass sets the layout manager and reads everything from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags instead of OR-ing them is enough, since 0x10 alone matches
                // every mask: for example, 0x10 & 0x15 and 0x10 & 0x1b are both non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the only variable id this binding accepts, and it is the same id setItem
        // announces. Any other id is ignored, and the method reports that by returning false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.search.CircleSearchPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.search.CircleSearchPostViewModel Item) {
        // Moves the slot-0 observer onto the new model, so later changes it reports reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model makes the next pass re-read the page
            // manager, the item binding and the post list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        // This only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.search.CircleSearchPostViewModel) object, fieldId);
            case 1 :
                return onChangeItemPostList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.search.PostItemFunc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.search.CircleSearchPostViewModel Item, int fieldId) {
        // Field id 0 means the whole model reported a change, so it is treated like a newly set
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
            // Field 364 sets 0x4, which is in 0x15 but not in 0x1b. With dirtyFlags 0x4, the next
            // pass re-binds the page manager and leaves the adapter alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 297) {
            // Field 297 sets 0x8, which is in 0x1b but not in 0x15, so only the adapter is
            // rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPostList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.search.PostItemFunc> ItemPostList, int fieldId) {
        // Only a whole-list notification (field 0) is handled. It sets 0x2, which matches only the
        // adapter mask 0x1b.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one model even if setItem replaces it
        // meanwhile.
        com.mirovik.sdaccountkey.business.circle.search.CircleSearchPostViewModel item = mItem;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.mirovik.sdaccountkey.business.circle.search.PostItemFunc> itemItemBinding = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager itemPageManager = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.search.PostItemFunc> itemPostList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers the new-model, page-manager and full-rebind bits; only these require the
            // page manager to be read again.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.pageManager
                        itemPageManager = item.getPageManager();
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    // When the model is null, the locals stay null and null is what the adapters
                    // below receive.
                    if (item != null) {
                        // read item.itemBinding
                        itemItemBinding = item.getItemBinding();
                        // read item.postList
                        itemPostList = item.getPostList();
                    }
                    // This runs whether or not a list was read, so the slot-1 observer is pointed
                    // at whatever the model returned just now.
                    updateRegistration(1, itemPostList);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This happens only on a full rebind: it clears the item animator and sets a linear
            // layout manager. Neither step depends on the model.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView2, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView2, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The same page manager is handed first to the list view and then to the loading
            // layout.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView2, itemPageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, itemPageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // toItemBinding converts the model's OnItemBind into the form setAdapter takes. The
            // trailing nulls leave the remaining adapter options unset.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.mirovik.sdaccountkey.business.circle.search.PostItemFunc>toItemBinding(itemItemBinding), itemPostList, null, null, null, null, null);
        }
    }
    // dirty flag: 0x1 item, 0x2 post list, 0x4 page manager, 0x8 item binding, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
