/*
 * Binds one third-party account row: a row layout, an image loaded by URL through the Fresco
 * adapter, and a name text view. A dirty mask records what changed: bit 0x1 is the view model, 0x2
 * the item and 0x4 a full invalidation. Setters set bits and request a rebind. executeBindings
 * later takes the mask, clears it under the lock and updates only the views whose bits were set.
 * Row clicks go through a callback that reads the current item and view model at click time and
 * hands the item to the view model.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThirdAccountItemBindingImpl extends ThirdAccountItemBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Starting at -1L marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ThirdAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings for 3 views: index 0 is the row root, 1 the image and 2 the name text
        // view, which is handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThirdAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed slots. Only the view model, in slot 0, is observed; the
        // item is not.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvThirdAccountName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Forces the first bind, which attaches the click listener and fills the image and name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, because 0x4 alone already selects
                // every branch of executeBindings.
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
        // Any id other than these two returns false, telling the caller this layout has no such
        // variable.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.model.ThirdAccount) variable);
        }
        else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.model.ThirdAccount Item) {
        // The item is not registered for change events, so edits inside it show only after setItem
        // is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel ViewModel) {
        // Registers slot 0 so that property changes on the view model reach onFieldChange, and a
        // replaced model takes over that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; other ids return false. Bit 0x1 on its own
        // feeds no branch of executeBindings, since the view model is read only at click time.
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
            // Copying and clearing under the lock means a change arriving during the update sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mirovik.sdaccountkey.model.ThirdAccount item = mItem;
        // item.getThirdName()
        java.lang.String itemGetThirdName = null;
        // item.getIconUrl()
        java.lang.String itemGetIconUrl = null;

        // Mask 0x6 means the item changed or everything was invalidated. Example: setItem on a
        // bound row leaves mask 0x2, and 0x2 & 0x6 = 2, so the icon URL and name are read again. A
        // null item passes null to both setters.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                itemGetIconUrl = item.getIconUrl();
                itemGetThirdName = item.getThirdName();
            }
        }
        // Only a full invalidation attaches the listener. Because the listener reads the fields at
        // click time, a new item or view model needs no rebind here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView1, itemGetIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdAccountName, itemGetThirdName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.model.ThirdAccount item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel viewModel = mViewModel;

        // A null view model drops the click, while a null item is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(item);
        }
    }
}
