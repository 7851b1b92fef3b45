/*
 * Drives the user search list from a CircleSearchUserViewModel. setItem and the model's change
 * reports only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and uses the masks 0x15 and 0x1b to decide whether the page
 * manager, the adapter or both are pushed to the views. Observer slot 0 watches the model and slot
 * 1 watches the user list last read from it.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCircleUserSearchBindingImpl extends FragmentCircleUserSearchBinding  {

    /**
     * Both are null because the layout has no includes and no views that are found by id alone.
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

    public FragmentCircleUserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 mapped views are the root LinearLayout, the LoadingLayout and the recycler view,
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCircleUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed slots are the model (0) and its user list (1), as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewLoading.setTag(null);
        // Ties the root view to this binding, so a later bind on it returns this instance.
        setRootTag(root);
        // Leaves only 0x10 set; every mask includes it, so the first pass sets up the list view
        // and reads all model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x10 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit is a change that has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the single variable id handled, the same one setItem announces. Other ids return
        // false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.search.CircleSearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.search.CircleSearchUserViewModel Item) {
        // Points the slot-0 observer at the new model, so its later changes arrive in
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in both 0x15 and 0x1b, so a new model refreshes the page manager and the
            // adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Chooses the handler by observer slot. A true result means the base class
                // schedules a rebind.
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.search.CircleSearchUserViewModel) object, fieldId);
            case 1 :
                return onChangeItemUserList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.search.UserItemFunc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.search.CircleSearchUserViewModel Item, int fieldId) {
        // Field id 0 reports a change to the whole model, so it is treated like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
            // Field 364 sets 0x4, which only 0x15 includes. With dirtyFlags 0x4, the next pass
            // re-binds the page manager and leaves the adapter untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 297) {
            // Field 297 sets 0x8, which only 0x1b includes, so only the adapter is rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.search.UserItemFunc> ItemUserList, int fieldId) {
        // Only whole-list notifications (field 0) count. They set 0x2, which is seen by the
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
            // Copy-then-clear under the lock keeps changes made during the pass for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.search.CircleSearchUserViewModel item = mItem;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.circle.search.UserItemFunc> itemItemBinding = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager itemPageManager = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.search.UserItemFunc> itemUserList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 combines the new-model, page-manager and full-rebind bits.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.pageManager
                        itemPageManager = item.getPageManager();
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    // When the model is null, the values stay null and are passed on as null.
                    if (item != null) {
                        // read item.itemBinding
                        itemItemBinding = item.getItemBinding();
                        // read item.userList
                        itemUserList = item.getUserList();
                    }
                    // The slot-1 observer is re-pointed at the list just read, so list changes
                    // keep reaching onChangeItemUserList.
                    updateRegistration(1, itemUserList);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This happens only on a full rebind: it removes the item animator and installs a
            // linear layout manager, and neither step reads the model.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView2, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView2, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The page manager is given to the list view first and then to the loading layout.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView2, itemPageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, itemPageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Passes the model's ItemBinding and user list directly; the other adapter options
            // stay null.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView2, itemItemBinding, itemUserList, null, null, null, null, null);
        }
    }
    // dirty flag: 0x1 item, 0x2 user list, 0x4 page manager, 0x8 item binding, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
