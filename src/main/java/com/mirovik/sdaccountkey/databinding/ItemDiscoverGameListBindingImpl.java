/*
 * Binds one discovery game entry to a list row. setItem and setViewModel record which input
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears
 * those bits, then pushes the banner, icon and logo URLs into three DynamicImage views and the
 * summary and name into two TextViews. The view model is observed through local field 0, so its
 * own change notifications also mark it dirty. A click on the root layout passes through a
 * callback object to _internalCallbackOnClick, which hands the current item to the view model's
 * clickItem.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDiscoverGameListBindingImpl extends ItemDiscoverGameListBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback321;

    public ItemDiscoverGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 view slots. With sIncludes and sViewsWithIds both null, slots 0
        // to 5 are exactly the views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0 is used, and setViewModel
        // fills it.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[1]
            , (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[5]
            , (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is set back to null once the view has been taken from the bindings
        // array.
        this.ivGame.setTag(null);
        this.ivGameFlag.setTag(null);
        this.ivGameIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGameIntro.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback321 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone passes both the 0x6 image-and-text
                // test and the 0x4 listener test in executeBindings, so the item and view model
                // bits add nothing here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 295 routes to setItem and 622 to setViewModel. A value of the wrong type fails the
        // cast with ClassCastException, and any other id returns false without touching state.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.model.DiscoveryGameResponse.DiscoveryGame) variable);
        }
        else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.model.DiscoveryGameResponse.DiscoveryGame Item) {
        // The item is not registered for observation, so changes inside it show up only after
        // another setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel ViewModel) {
        // Registers the new view model as local field 0 so its notifications reach onFieldChange,
        // replacing the observer on any earlier view model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so a new view model redraws
            // nothing. The click handler reads mViewModel at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Any other id returns false, so no rebind
        // follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and reset under the lock. Changes that arrive while views are being
            // updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSummary = null;
        com.mirovik.sdaccountkey.model.DiscoveryGameResponse.DiscoveryGame item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemIcon = null;
        java.lang.String itemLogo = null;
        java.lang.String itemBanner = null;
        com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every string stays null, and each of the five views is handed
                // null.
                if (item != null) {
                    // read item.summary
                    itemSummary = item.summary;
                    // read item.name
                    itemName = item.name;
                    // read item.icon
                    itemIcon = item.icon;
                    // read item.logo
                    itemLogo = item.logo;
                    // read item.banner
                    itemBanner = item.banner;
                }
        }
        // Example: after setItem alone dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero, all five
        // views refresh, but 0x2 & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivGame.setImageURI(itemBanner);
            this.ivGameFlag.setImageURI(itemIcon);
            this.ivGameIcon.setImageURI(itemLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameIntro, itemSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback321);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.model.DiscoveryGameResponse.DiscoveryGame item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel viewModel = mViewModel;



        // sourceId is ignored because this row has a single click source. With no view model the
        // click does nothing, while a null item is still passed to clickItem.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickItem(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
