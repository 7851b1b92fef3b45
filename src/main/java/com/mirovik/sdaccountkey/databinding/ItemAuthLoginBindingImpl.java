/*
 * Shows an Account's display text in a text view and enables that view only when the account is
 * available. A tap on the text view passes the current item to the view model's onAccountClick.
 * The setters, and change notices from the item or the view model, set bits in mDirtyFlags and ask
 * for a rebind, which executeBindings carries out. The view model is read only when the view is
 * tapped, so its changes never rewrite a view.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAuthLoginBindingImpl extends ItemAuthLoginBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback236;

    public ItemAuthLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout, and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAuthLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback236 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits in mDirtyFlags: 0x1 item, 0x2 viewModel, and 0x4 everything.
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
        // 622 is the variable id for the view model and 295 for item. Any other id returns false
        // with no change.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.auth.authlogin.AuthLogin) variable);
        }
        else if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.model.gguanjia.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.auth.authlogin.AuthLogin ViewModel) {
        // Slot 1 observes the view model, so its whole-object change notices arrive as local field
        // 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.model.gguanjia.Account Item) {
        // Slot 0 observes the new item in place of the old one.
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
        // Local field 0 is item and 1 is viewModel. Returning true means a bit was set and a
        // rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeItem((com.mirovik.sdaccountkey.model.gguanjia.Account) object, fieldId);
        case 1 :
            return onChangeViewModel((com.mirovik.sdaccountkey.auth.authlogin.AuthLogin) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.model.gguanjia.Account Item, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the item dirty; notices for single
        // properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.auth.authlogin.AuthLogin ViewModel, int fieldId) {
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
        // Taking the bits and clearing them under the lock means later changes trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayAccount = null;
        com.mirovik.sdaccountkey.model.gguanjia.Account item = mItem;
        com.mirovik.sdaccountkey.auth.authlogin.AuthLogin viewModel = mViewModel;
        boolean itemAvailable = false;

        // 0x5 is item or everything. A viewModel-only change (0x2) fails both masks and leaves the
        // views untouched.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item, the text is null and itemAvailable stays false, so the view is
                // disabled.
                if (item != null) {
                    // read item.displayAccount
                    itemDisplayAccount = item.getDisplayAccount();
                    // read item.available
                    itemAvailable = item.getAvailable();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDisplayAccount);
            // An unavailable account leaves the view disabled, so taps on it do not reach the
            // click listener.
            this.mboundView1.setEnabled(itemAvailable);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the text view, not the root, and is attached only on a full
            // pass.
            this.mboundView1.setOnClickListener(mCallback236);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.model.gguanjia.Account item = mItem;
        // viewModel
        com.mirovik.sdaccountkey.auth.authlogin.AuthLogin viewModel = mViewModel;



        // With no view model the tap does nothing. The item is passed as read from mItem, and it
        // may be null.
        if (viewModel != null) {


            viewModel.onAccountClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
