/*
 * Binds one row of the recharge account picker, made of a checkbox, a clickable RelativeLayout and
 * a TextView, from an AccountLockItem and a SelectAccountPopupWindowViewModel. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values into the views. Bit 0x1
 * tracks the item, 0x2 the view model and 0x4 a full refresh, which is also the only case that
 * attaches the click listener. A tap on the row reaches _internalCallbackOnClick, which hands the
 * current item to the view model.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class ItemRechargeSelectSndaAccountBindingImpl extends ItemRechargeSelectSndaAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The one click listener, created in the constructor with source id 1. It routes taps to
     * _internalCallbackOnClick and is attached to rlSelectAccount only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback350;

    public ItemRechargeSelectSndaAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and returns 3 views in the order the private
        // constructor casts them: index 0 is the row layout, 1 the checkbox and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRechargeSelectSndaAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the registrations at slot 0
        // (item) and slot 1 (view model).
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the bound views once mapBindings has collected them.
        this.checkbox.setTag(null);
        this.rlSelectAccount.setTag(null);
        this.tvAccountName.setTag(null);
        setRootTag(root);
        mCallback350 = new OnClickListener(this, 1);
        // Sets the dirty state to 0x4 alone, replacing the all-ones field initializer. 0x4 matches
        // the 0x7, 0x5 and 0x4 masks, so the first executeBindings sets the checkbox, the text and
        // the click listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been pushed to the views by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not use.
     * A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem) variable);
        }
        else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem Item) {
        // Moves the change registration at slot 0 to the new item, so that later notifications
        // from it arrive at onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        // Only marks state and schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the item and 1 the view
        // model. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem Item, int fieldId) {
        // Only a whole-object notification (field id 0) dirties the item bit. Notifications for
        // single properties return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel ViewModel, int fieldId) {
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
        // Takes and clears the flags under the lock. A change arriving during the update then sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayName = null;
        com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem item = mItem;
        boolean viewModelItemSelected = false;
        com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel viewModel = mViewModel;

        // The checkbox depends on both the item and the view model, hence mask 0x7. Example:
        // setViewModel alone leaves 0x2, which passes this test but fails the 0x5 test, so only
        // the checkbox is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, viewModelItemSelected stays false and the checkbox is set
                // unchecked.
                if (viewModel != null) {
                    // read viewModel.isItemSelected(item)
                    viewModelItemSelected = viewModel.isItemSelected(item);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves itemDisplayName null, and that null is what the text setter
                // receives.
                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.displayName;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelItemSelected);
        }
        // 0x4 comes only from invalidateAll, so the listener is attached once per full refresh and
        // not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlSelectAccount.setOnClickListener(mCallback350);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, itemDisplayName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem item = mItem;
        // viewModel
        com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both fields are read once into locals. A tap while no view model is set does nothing,
        // while a null item is still passed on to selectAccount.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectAccount(item);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs. It is read and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
