/*
 * Binds an AuthSelectAreaViewModel to the select-area screen, which has a LinearLayout root, a
 * title bar, a LoadingLayout and a RecyclerView. Setting the item, or a change in its observed
 * viewType, its areaList or its property 297, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock. It reads only the parts
 * of the item that the set bits need, re-registers observers on the viewType and areaList it
 * finds, and pushes the values through the binding adapters. The finish and reload click handlers
 * are stub objects, each created at most once and re-pointed at the current item on later passes.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAuthSelectAreaBindingImpl extends FragmentAuthSelectAreaBinding {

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
    /**
     * bindings[2] is the LoadingLayout, which receives showView and the reload listener.
     * bindings[3] is the RecyclerView, which receives the adapter.
     */
    @NonNull
    private final com.quararex.mcommon.xwidget.LoadingLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private OnClickCallbackImpl mItemFinishComSdoBenderBindingOnClickCallback;
    /**
     * Both stubs start null. Each is created the first time a non-null item is bound with bit 0x2
     * or 0x10 set, and the same instance is reused after that.
     */
    @Nullable
    private OnClickCallbackImpl1 mItemReloadComSdoBenderBindingOnClickCallback;

    public FragmentAuthSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array indexed by tag position, and
        // the private constructor picks each view out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAuthSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange: 0 is
        // viewType, 1 is the item and 2 is areaList. bindings[1] is the title bar, which the base
        // class stores as selectAreaTitlebar.
        super(bindingComponent, root, 3
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        // -1 marks every bit dirty, but invalidateAll below overwrites it with 0x10. Every mask in
        // executeBindings contains 0x10, so the first pass still sets every view.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only used to locate the views for mapBindings, so each one is cleared once
        // its view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectAreaTitlebar.setTag(null);
        // Associates the root view with this binding, so the binding can be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, so any pending bits are dropped; 0x10
                // alone reaches every update branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the 0x10 bit left by invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: id of the "item" variable
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaViewModel) variable);
        }
        else {
            // Any other id is refused with false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaViewModel Item) {
        // Slot 1 stops watching the previous item and starts watching the new one, so the new
        // item's property changes reach onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is inside all three update masks (0x13, 0x12 and 0x1e), so a new item
            // refreshes the view type, both listeners and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration. Slots outside 0–2
        // are ignored and return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItem((com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaViewModel) object, fieldId);
            case 2 :
                return onChangeItemAreaList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaItemFunc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewType(androidx.databinding.ObservableInt ItemViewType, int fieldId) {
        // fieldId 0 is the data binding id for "whole object changed", which is what ObservableInt
        // reports on set. Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaViewModel Item, int fieldId) {
        // A whole-item change is handled like a new item (0x2). Property 297 sets only 0x8, and
        // among the update masks only 0x1e contains 0x8, so that change rebuilds just the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    private boolean onChangeItemAreaList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaItemFunc> ItemAreaList, int fieldId) {
        // Any change to the observed list arrives here with fieldId 0 and marks 0x4.
        if (fieldId == 0) {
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
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when the item is null, so the views receive view type 0 and a
        // null list, null item binding and null listeners.
        int ItemViewTypeGet = 0;
        androidx.databinding.ObservableInt ItemViewType = null;
        com.mirovik.bender.binding.OnClickCallback itemFinishComSdoBenderBindingOnClickCallbackItem = null;
        com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaViewModel Item = mItem;
        com.mirovik.bender.binding.OnClickCallback itemReloadComSdoBenderBindingOnClickCallbackItem = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaItemFunc> ItemAreaList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ItemItemBinding = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a change to areaList sets only 0x4. Then 0x4 & 0x13 = 0 and 0x4 & 0x12
            // = 0, while 0x4 & 0x1e = 4, so only the list and item binding are re-read and only
            // setAdapter runs.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Item != null) {
                        // read Item.viewType
                        ItemViewType = Item.viewType;
                    }
                    // Registering slot 0 on every read lets it follow a replaced viewType object.
                    // A null item passes null, which clears the slot.
                    updateRegistration(0, ItemViewType);


                    if (ItemViewType != null) {
                        // read Item.viewType.get()
                        ItemViewTypeGet = ItemViewType.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (Item != null) {
                        // read Item.getItemBinding()
                        ItemItemBinding = Item.getItemBinding();
                        // read Item.areaList
                        ItemAreaList = Item.areaList;
                    }
                    // Slot 2 follows whichever list object the item currently holds, or is cleared
                    // when the item is null.
                    updateRegistration(2, ItemAreaList);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                    // setValue on a stub returns the stub itself for a non-null item and null
                    // otherwise, so the views get no listener when there is no item.
                    if (Item != null) {
                        // read Item::finish
                        itemFinishComSdoBenderBindingOnClickCallbackItem = (((mItemFinishComSdoBenderBindingOnClickCallback == null) ? (mItemFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mItemFinishComSdoBenderBindingOnClickCallback).setValue(Item));
                    }
                    if (Item != null) {
                        // read Item::reload
                        itemReloadComSdoBenderBindingOnClickCallbackItem = (((mItemReloadComSdoBenderBindingOnClickCallback == null) ? (mItemReloadComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mItemReloadComSdoBenderBindingOnClickCallback).setValue(Item));
                    }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The reload stub is attached to the LoadingLayout's first button, and the finish stub
            // to the title bar's left button.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.mboundView2, itemReloadComSdoBenderBindingOnClickCallbackItem);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.selectAreaTitlebar, itemFinishComSdoBenderBindingOnClickCallbackItem);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the current view type, which is 0 when either the item or its viewType is
            // null.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.showView(this.mboundView2, ItemViewTypeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only when 0x10 is set, which means invalidateAll, including the first pass
            // from the constructor. A null animator turns off RecyclerView change animations.
            this.mboundView3.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The item binding and the list are passed together, so both were re-read from the
            // same item earlier in this pass.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, ItemItemBinding, ItemAreaList, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * The item this callback acts on; each setValue call replaces it.
         */
        private com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // A click calls finish on whichever item was set most recently.
            this.value.finish();
        }
    }
    /**
     * Same pattern as OnClickCallbackImpl, but a click calls reload instead.
     */
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.viewType
        flag 1 (0x2L): Item
        flag 2 (0x4L): Item.areaList
        flag 3 (0x8L): Item property 297
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
