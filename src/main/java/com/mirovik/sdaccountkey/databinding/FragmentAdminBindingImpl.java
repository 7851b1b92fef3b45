/*
 * Binds a CircleAdminViewModel to the admin screen. Its title goes to the title bar, the left
 * button calls finish, its view type drives the LoadingLayout, and its item binding and admin list
 * feed the RecyclerView adapter. Setters and observer callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes and clears the bits and refreshes only the views
 * whose masks overlap them. Bit 0x1 is the item, 0x2 the admin list, 0x4, 0x8 and 0x10 single item
 * properties, and 0x20 a full refresh from invalidateAll.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAdminBindingImpl extends FragmentAdminBinding  {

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
    private final com.mirovik.sdaccountkey.ui.common.widget.TitleBar mboundView1;
    @NonNull
    private final com.quararex.mcommon.xwidget.LoadingLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private OnClickCallbackImpl mItemFinishComSdoBenderBindingOnClickCallback;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 4 tagged views of root by index; none is passed to the superclass,
     * so all four are kept in private fields.
     */
    public FragmentAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the item, 1 for its admin list.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, which every mask in executeBindings contains, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 295 is the item id, also sent by notifyPropertyChanged in setItem; other ids return
        // false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel Item) {
        // Moves observer slot 0 to the new item before storing it, so its property changes reach
        // onChangeItem.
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
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel) object, fieldId);
            case 1 :
                return onChangeItemAdminList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the item to one bit, by the mask that reads it: 0 marks
     * the whole item, 560 only the title, 623 only the view type, 297 the item binding and list,
     * and 19 the list. Unknown ids return false.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 623) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * A change inside the list sets the same bit 0x2 as field 19 on the item, so the adapter call
     * runs again with the current list.
     */
    private boolean onChangeItemAdminList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc> ItemAdminList, int fieldId) {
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
            // The snapshot is taken and cleared under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: view type 0, a null title and null adapter
        // inputs.
        int itemViewType = 0;
        java.lang.String itemTitle = null;
        com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel item = mItem;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemItemBinding = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc> itemAdminList = null;
        OnClickCallbackImpl itemFinishComSdoBenderBindingOnClickCallback = null;

        // Example: after a change reported as field 623, dirtyFlags is 0x8, so only the 0x29 block
        // runs; only the view type is read and only showView is called.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x25L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (item != null) {
                            // read item.viewType
                            itemViewType = item.getViewType();
                        }
                }
                if ((dirtyFlags & 0x21L) != 0) {

                        if (item != null) {
                            // read (item)::finish
                            itemFinishComSdoBenderBindingOnClickCallback = (((mItemFinishComSdoBenderBindingOnClickCallback == null) ? (mItemFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mItemFinishComSdoBenderBindingOnClickCallback).setValue(item));
                        }
                }
                if ((dirtyFlags & 0x33L) != 0) {

                        if (item != null) {
                            // read item.itemBinding and item.adminList
                            itemItemBinding = item.getItemBinding();
                            itemAdminList = item.getAdminList();
                        }
                        // Re-points slot 1 at the list just read, so only the current list's
                        // changes reach onChangeItemAdminList.
                        updateRegistration(1, itemAdminList);
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setTitle(itemTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.mboundView1, itemFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.showView(this.mboundView2, itemViewType);
        }
        // The item animator depends on no item data, so it is cleared only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Item binding and list always come from the same pass, since both are read in one
            // block under the same mask.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, itemItemBinding, itemAdminList, null, null, null);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {

        private com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel value;


        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel value) {
            this.value = value;
            // Returns null for a null model, so no left-button listener is installed when item is
            // null.
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            this.value.finish();    
        }

    }
}
