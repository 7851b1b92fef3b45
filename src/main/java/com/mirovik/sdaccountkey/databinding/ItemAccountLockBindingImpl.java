/*
 * Fills one account lock row from an account lock item and a lock view model. The name and balance
 * texts come from the item, and the view model picks the drawables for two lock icons for that
 * item. Setters and observer callbacks only set bits in mDirtyFlags and queue a rebind;
 * executeBindings takes and clears them under the lock and refreshes the views for those bits. The
 * two icons carry separate click callbacks that pass the current item to the view model's
 * balance-lock and login-lock handlers.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAccountLockBindingImpl extends ItemAccountLockBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found through its layout tag, so no id-to-slot table is needed and
        // mapBindings fills 5 slots, 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback11;

    public ItemAccountLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAccountLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slot 0 for the item and slot 1 for the view model. Slots 3, 1
        // and 2 become the lock icon, name and balance views, while slots 0 and 4 are kept in
        // private fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDqLockIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvDqNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Queues the initial full bind, which sets the texts, the drawables and both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every block in executeBindings, since each mask there
                // contains 0x4.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so the caller learns the layout has no such variable.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem) variable);
        }
        else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem Item) {
        // Switches the slot-0 observer to the new item before storing it; a null item just removes
        // the old observer.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel ViewModel) {
        // Same as setItem but for observer slot 1; a null view model just removes the old
        // observer.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 always carries the item and slot 1 the view model, as registered by the setters.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem Item, int fieldId) {
        // Only field id 0 marks the item dirty; other field ids are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel ViewModel, int fieldId) {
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
        // Reading and clearing the flags under the lock lets a setter that runs during this pass
        // queue its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem item = mItem;
        android.graphics.drawable.Drawable ivDqLockIconAndroidViewViewGetContextGetDrawableViewModelGetBalanceDrawableItem = null;
        com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel viewModel = mViewModel;
        int viewModelGetBalanceDrawable = 0;
        java.lang.String tvAccountNameItemDisplayName = null;
        java.lang.String tvDqNumJavaLangStringValueOfItemBalance = null;
        int accountItemBalance = 0;
        android.graphics.drawable.Drawable mboundView4AndroidViewViewGetContextGetDrawableViewModelGetLoginLockDrawableItem = null;
        int viewModelGetLoginLockDrawable = 0;

        // Both drawables depend on the item and the view model, so they are recomputed on any
        // dirty bit. Without a view model, both resource ids stay 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoginLockDrawable(item)
                    viewModelGetLoginLockDrawable = viewModel.getLoginLockDrawable(item);
                    // read viewModel.getBalanceDrawable(item)
                    viewModelGetBalanceDrawable = viewModel.getBalanceDrawable(item);
                }


                // read getRoot().getContext().getDrawable(viewModel.getLoginLockDrawable(item))
                mboundView4AndroidViewViewGetContextGetDrawableViewModelGetLoginLockDrawableItem = getRoot().getContext().getDrawable(viewModelGetLoginLockDrawable);
                // read getRoot().getContext().getDrawable(viewModel.getBalanceDrawable(item))
                ivDqLockIconAndroidViewViewGetContextGetDrawableViewModelGetBalanceDrawableItem = getRoot().getContext().getDrawable(viewModelGetBalanceDrawable);
        }
        // The texts depend only on the item. A null item leaves balance 0, so the balance text
        // reads "0" and the name is cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.balance
                    accountItemBalance = item.balance;
                    // read item.displayName
                    tvAccountNameItemDisplayName = item.displayName;
                }


                // read String.valueOf(item.balance)
                tvDqNumJavaLangStringValueOfItemBalance = java.lang.String.valueOf(accountItemBalance);
        }
        // Listeners are attached only on the full bind, since both callback objects are created
        // once in the constructor and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDqLockIcon.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
        // The drawables are applied under the same mask that computed them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDqLockIcon, ivDqLockIconAndroidViewViewGetContextGetDrawableViewModelGetBalanceDrawableItem);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidViewViewGetContextGetDrawableViewModelGetLoginLockDrawableItem);
        }
        // An item change or a full bind updates the texts; a view-model-only change leaves them
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, tvAccountNameItemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDqNum, tvDqNumJavaLangStringValueOfItemBalance);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 comes from the balance
        // icon and 2 from the other icon. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem item1 = mItem;
                // viewModel
                com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                // A click before the view model is set is dropped. Otherwise the bound item,
                // possibly null, goes to the balance-lock handler.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.onBalanceLockClick(item1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem item2 = mItem;
                // viewModel
                com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;



                // Same rule as case 1, but the item goes to the login-lock handler.
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel2.onLoginLockClick(item2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
