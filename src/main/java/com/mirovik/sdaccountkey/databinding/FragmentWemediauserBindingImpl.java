/*
 * Concrete binding for fragment_wemediauser: it watches a WeMediaUserViewModel, feeds its user
 * list to a RecyclerView and wires the title bar's left button to the item's finish method.
 * Setters and item changes OR bits into mDirtyFlags and request a rebind. executeBindings later
 * reads a snapshot of those bits and updates only what they call for. A single OnClickCallbackImpl
 * is cached and repointed at the current item, so replacing the item does not create a new
 * listener each time.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.business.circle.WeMediaUserViewModel;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Bit 0x1 means the item was replaced, 0x2 the item view selector, 0x4 item field 602, and 0x8 a
 * full rebind. Only the item is observed. In-place edits to its user list do not trigger a rebind
 * here.
 */
public class FragmentWemediauserBindingImpl extends FragmentWemediauserBinding  {

    /**
     * Null, so mapBindings has no included layouts or id-only views to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Created on first need and then reused; each title bar rebind repoints it through setValue.
     */
    private OnClickCallbackImpl mItemFinishComSdoBenderBindingOnClickCallback;

    public FragmentWemediauserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title bar passed to the base class and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWemediauserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the item.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass runs setup and binds both the adapter and the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only ids 505 and 325 are handled; others return false.
        if (505 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.WeMediaUserViewModel) variable);
        }
        else if (325 == variableId) {
            setItemViewSelector((OnItemBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WeMediaUserViewModel Item) {
        // Moves the observer from the old item to the new one; a null item just drops it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }
    @Override
    public void setItemViewSelector(@Nullable OnItemBind OnItemBind) {
        // The selector is not observed; it reaches the adapter on the next pass after this setter
        // runs.
        this.mItemViewSelector = OnItemBind;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.WeMediaUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(WeMediaUserViewModel Item, int fieldId) {
        // Field 0 means all properties may have changed, so it is handled like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 602) {
            // Field 602 affects only the adapter (mask 0xf), not the title bar callback (mask
            // 0x9).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during binding set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeMediaUserViewModel item = mItem;
        List itemUserList = null;
        OnClickCallbackImpl itemFinishComSdoBenderBindingOnClickCallback = null;
        OnItemBind itemViewSelector = mItemViewSelector;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: with only 0x4 set this is skipped and the local stays null, but the title
            // bar block below also needs 0x9, so the button is not cleared.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                    // read (item::finish)::comSdoBenderBindingOnClickCallback
                    itemFinishComSdoBenderBindingOnClickCallback = (((mItemFinishComSdoBenderBindingOnClickCallback == null) ? (mItemFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mItemFinishComSdoBenderBindingOnClickCallback)).setValue(item);
            }
            // Read on any change in 0xf; a null item leaves the list null for the adapter.
            if (item != null) {
                    // read item.userList
                    itemUserList = item.getUserList();
            }
        }

        // Setup runs only on a full rebind: no item animator and a linear layout manager with
        // orientation 1, not reversed.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setItemAnimator((RecyclerView.ItemAnimator) null);
            RecyclerViewBindingAdapter.setLayoutManager(this.mboundView2, LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemBinding(itemViewSelector), itemUserList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // With a null item the callback stays null, so the left button gets a null listener.
        if ((dirtyFlags & 0x9L) != 0) {
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, itemFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * The view model that clicks are forwarded to, replaced on each title bar rebind.
         */
        private com.mirovik.sdaccountkey.business.circle.WeMediaUserViewModel value;
        /**
         * Returns null for a null value so the caller installs no listener, otherwise this same
         * instance.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.WeMediaUserViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
