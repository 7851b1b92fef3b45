/*
 * Binds one account row of the game-lock list. From an AccountGameLockInfo item it sets the
 * display name, a status line and whether the clickable layout is shown, and it sends clicks to
 * the view model together with the current item. Setters store a value, set a dirty bit and
 * request a rebind; executeBindings copies and clears mDirtyFlags and recomputes only what depends
 * on the item or the initial pass. The view model sits in observable slot 0 but is read only when
 * a click arrives. Protection status is a string compared with "0", and the count comes from
 * getProtectGameCount.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAccountGameLockBindingImpl extends ItemAccountGameLockBinding
        implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAccountGameLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are mapped by binding tag only, since sViewsWithIds is null: index 0 is the root,
        // 1 rlConsumeInfo, 2 tvDispName and 3 tvAddressLoginCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAccountGameLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlConsumeInfo.setTag(null);
        this.tvAddressLoginCount.setTag(null);
        this.tvDispName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4; that single bit passes both the 0x4 and the 0x6
            // tests in executeBindings, so the listener and all views are written.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.accountgamelock.AccountGameLockInfo) variable);
        } else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.accountgamelock.AccountGameLockInfo Item) {
        // The item is not observed, so changes inside it show only when a later pass carries bit
        // 0x2 or 0x4.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel ViewModel) {
        // Slot 0 routes the view model's change events to onChangeViewModel; its bit 0x1 alone is
        // not tested in executeBindings, so no view is redrawn for it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel ViewModel, int fieldId) {
        // Only field id 0 counts as a change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock makes bits set in the meantime wait for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.model.accountgamelock.AccountGameLockInfo item = mItem;

        java.lang.String itemDispName = null;
        boolean itemAccountProtectStatusString0 = false;
        boolean itemDispNameSPECIAL = false;
        int itemDispNameSPECIALViewGONEViewVISIBLE = 0;
        int itemProtectGameCount = 0;
        boolean itemProtectGameCountInt0 = false;
        boolean notProtected = false;
        java.lang.String protectedDesc = null;
        java.lang.String desc = null;

        // For a null item the status stays null, "0".equals(null) is false, and the count path
        // runs with count 0, so the row reads as not protected.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String itemAccountProtectStatus = null;
            if (item != null) {
                // read item.accountProtectStatus
                itemAccountProtectStatus = item.getAccountProtectStatus();
                // read item.dispName
                itemDispName = item.getDisplayName();
            }

            // read item.accountProtectStatus == "0"
            itemAccountProtectStatusString0 = "0".equals(itemAccountProtectStatus);
            // read "SPECIAL".equals(item.dispName)
            itemDispNameSPECIAL = "SPECIAL".equals(itemDispName);
            // Bits 0x8 to 0x100 only record the branch taken within this call; 0x8 means the
            // status is not "0" and the count must be read.
            if (itemAccountProtectStatusString0) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            if (itemDispNameSPECIAL) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // read "SPECIAL".equals(item.dispName) ? View.GONE : View.VISIBLE
            itemDispNameSPECIALViewGONEViewVISIBLE = itemDispNameSPECIAL ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Example: status "1" with count 2 gives a false zero test, and status "1" with count 0 a
        // true one. With status "0" this block is skipped, and the status alone marks the row
        // unprotected.
        if ((dirtyFlags & 0x8L) != 0) {
            if (item != null) {
                // read item.protectGameCount
                itemProtectGameCount = item.getProtectGameCount();
            }
            // read item.protectGameCount == 0
            itemProtectGameCountInt0 = itemProtectGameCount == 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // unprotected, or protected without any locked game
            notProtected = itemAccountProtectStatusString0 || itemProtectGameCountInt0;
            if (notProtected) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }

        // Builds the counted text: count 2 gives "2" followed by the fixed game-lock suffix. The
        // count is read from the item, or taken from the value computed above when item is null.
        if ((dirtyFlags & 0x80L) != 0) {
            // read item.protectGameCount + "款游戏开启游戏锁"
            protectedDesc = (item != null ? item.getProtectGameCount() : itemProtectGameCount) + "款游戏开启游戏锁";
        }

        if ((dirtyFlags & 0x6L) != 0) {
            desc = notProtected ? "未开启保护" : protectedDesc;
        }

        // The click listener is attached only on passes carrying 0x4, which invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlConsumeInfo.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A display name of "SPECIAL" hides the layout with GONE; any other value, null
            // included, keeps it VISIBLE.
            this.rlConsumeInfo.setVisibility(itemDispNameSPECIALViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLoginCount, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDispName, itemDispName);
        }
    }

    /**
     * Copies mItem and mViewModel into locals at click time and calls goItemDetail only when a
     * view model is set; the item passed may be null.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.model.accountgamelock.AccountGameLockInfo item = mItem;
        // viewModel
        com.mirovik.sdaccountkey.business.account.manage.AccountGameLockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goItemDetail(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/

}
