/*
 * Binds an AuthSelectGameViewModel to the select-game screen: a title bar, a LoadingLayout and a
 * RecyclerView of games. Setting the item, or a change to its gameList, its selectGameViewType or
 * its property 297, marks bits in mDirtyFlags and requests a rebind. executeBindings reads and
 * clears those bits under the lock, reads only what they call for, re-points observers at the
 * current list and view-type objects, and applies values through the binding adapters. Observable
 * slots here are ordered item = 0, gameList = 1, selectGameViewType = 2, so bit meanings differ
 * from the select-area binding.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAuthSelectGameBindingImpl extends FragmentAuthSelectGameBinding {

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
     * bindings[3] is the RecyclerView that shows the games.
     */
    @NonNull
    private final com.quararex.mcommon.xwidget.LoadingLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private OnClickCallbackImpl mItemFinishComSdoBenderBindingOnClickCallback;
    /**
     * The finish and reload stubs are created lazily on the first pass that has a non-null item,
     * then re-pointed at each new item.
     */
    @Nullable
    private OnClickCallbackImpl1 mItemReloadComSdoBenderBindingOnClickCallback;

    public FragmentAuthSelectGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for four views; index 1 goes to the base class as the title bar,
        // and 0, 2 and 3 stay here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAuthSelectGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 sizes the registration slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        // -1 is immediately replaced by invalidateAll's 0x10. Every branch mask contains 0x10, so
        // the first pass still configures every view.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectGameTitlebar.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x10, which alone triggers every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the bit left by invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: id of the "item" variable
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameViewModel) variable);
        }
        else {
            // Unknown ids return false and leave the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameViewModel Item) {
        // Slot 0 holds the item here. Registering the new item replaces the previous one, so later
        // changes to it arrive in onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 belongs to all three masks (0x11, 0x15 and 0x1b), so a new item refreshes the
            // listeners, the view type and the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler. An unregistered slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameViewModel) object, fieldId);
            case 1 :
                return onChangeItemGameList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameItemFunc>) object, fieldId);
            case 2 :
                return onChangeItemSelectGameViewType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameViewModel Item, int fieldId) {
        // fieldId 0 means the whole item changed and is treated as a new item. 297 sets 0x8, which
        // only the adapter mask 0x1b contains, so only the list is re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeItemGameList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameItemFunc> ItemGameList, int fieldId) {
        // Any change to the game list reaches this method with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectGameViewType(androidx.databinding.ObservableInt ItemSelectGameViewType, int fieldId) {
        // ObservableInt.set notifies with fieldId 0; bit 0x4 selects only the showView branch.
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
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the same lock that read them, so a change that comes in
            // mid-pass triggers another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // If the item is null these defaults are applied as they are: view type 0, and null for
        // the list, the item binding and both listeners.
        int ItemSelectGameViewTypeGet = 0;
        androidx.databinding.ObservableInt ItemSelectGameViewType = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameItemFunc> ItemGameList = null;
        com.mirovik.bender.binding.OnClickCallback itemFinishComSdoBenderBindingOnClickCallbackItem = null;
        com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameViewModel Item = mItem;
        com.mirovik.bender.binding.OnClickCallback itemReloadComSdoBenderBindingOnClickCallbackItem = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ItemItemBinding = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 means the item was replaced or everything was invalidated; only then are the
            // listener stubs re-pointed.
            if ((dirtyFlags & 0x11L) != 0) {
            if (Item != null) {
                // read Item::finish
                itemFinishComSdoBenderBindingOnClickCallbackItem = (((mItemFinishComSdoBenderBindingOnClickCallback == null) ? (mItemFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mItemFinishComSdoBenderBindingOnClickCallback).setValue(Item));
            }
                    if (Item != null) {
                        // read Item::reload
                        itemReloadComSdoBenderBindingOnClickCallbackItem = (((mItemReloadComSdoBenderBindingOnClickCallback == null) ? (mItemReloadComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mItemReloadComSdoBenderBindingOnClickCallback).setValue(Item));
                    }
            }
            // For example, a gameList change sets 0x2. Then 0x2 & 0x11 = 0 and 0x2 & 0x15 = 0, but
            // 0x2 & 0x1b = 2, so this branch alone re-reads the list and item binding.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (Item != null) {
                        // read Item.getItemBinding()
                        ItemItemBinding = Item.getItemBinding();
                        // read Item.gameList
                        ItemGameList = Item.gameList;
                    }
                    // Moves slot 1 onto the list now held by the item, or clears it when there is
                    // none.
                    updateRegistration(1, ItemGameList);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Item != null) {
                        // read Item.selectGameViewType
                        ItemSelectGameViewType = Item.selectGameViewType;
                    }
                    // Slot 2 follows the current view-type object, so replacing it on the item
                    // keeps change notifications flowing.
                    updateRegistration(2, ItemSelectGameViewType);


                    if (ItemSelectGameViewType != null) {
                        // read Item.selectGameViewType.get()
                        ItemSelectGameViewTypeGet = ItemSelectGameViewType.get();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Reload goes to the LoadingLayout's first button and finish to the title bar's left
            // button; both are null when there is no item.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.mboundView2, itemReloadComSdoBenderBindingOnClickCallbackItem);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.selectGameTitlebar, itemFinishComSdoBenderBindingOnClickCallbackItem);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The view type is 0 whenever the item or its selectGameViewType is null.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.showView(this.mboundView2, ItemSelectGameViewTypeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only for 0x10, the invalidateAll bit; a null animator disables RecyclerView
            // item animations.
            this.mboundView3.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Applies the item binding and game list that were read together in the 0x1b branch.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, ItemItemBinding, ItemGameList, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * The item this callback acts on, replaced on every setValue.
         */
        private com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Calls finish on the item set most recently.
            this.value.finish();
        }
    }
    /**
     * Same shape as OnClickCallbackImpl, except that a click calls reload.
     */
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameViewModel value) {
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
        flag 0 (0x1L): Item
        flag 1 (0x2L): Item.gameList
        flag 2 (0x4L): Item.selectGameViewType
        flag 3 (0x8L): Item property 297
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
