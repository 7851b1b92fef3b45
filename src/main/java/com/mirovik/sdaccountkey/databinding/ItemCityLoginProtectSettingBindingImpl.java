/*
 * Implements the city row binding by keeping a bit set of dirty values and pushing only the
 * affected ones to the views on the next rebind pass. setItem, setViewModel and change
 * notifications from the registered item set bits under a lock. executeBindings snapshots and
 * clears those bits, then reads the city name and protect status from the item to fill the label
 * and check box. A click on the root layout goes through one callback, which hands the current
 * item to the current view model.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCityLoginProtectSettingBindingImpl extends ItemCityLoginProtectSettingBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the row has no included layouts and no extra views looked up only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback432;

    public ItemCityLoginProtectSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views by index: 0 is the root LinearLayout, 1 the check box
        // and 2 the label, which is how the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCityLoginProtectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for the view model, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ckCountrySelect.setTag(null);
        this.countryTextview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback432 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so assigning this single bit is
                // enough to refresh the label, the check box and the click listener.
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
        // 295 routes to setItem and 622 to setViewModel; any other id returns false, so the caller
        // knows this layout has no such variable.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo) variable);
        }
        else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo Item) {
        // Moves slot 0 to the new item, so its later change notifications arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new view model causes no
            // view update; the click handler reads mViewModel when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo Item, int fieldId) {
        // fieldId 0 marks the whole item and sets 0x1, which refreshes both the label and the
        // check box. 412 sets 0x4, which only mask 0xd tests, so only the check box is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 412) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel ViewModel, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo item = mItem;
        com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel viewModel = mViewModel;

        int age0 = 0;
        boolean viewModelProtectStatus1ViewModelRegisterFLAGCityBACKGROUNDViewModelRegisterFLAGCityNORMALViewModelProtectStatus1 = false;
        java.lang.String couptyName = null;

        // 0x9 means the item changed or a full refresh was requested. Example: after setItem
        // alone, dirtyFlags is 0x1, so both 0x1 & 0x9 and 0x1 & 0xd pass; the label and check box
        // update, but 0x1 & 0x8 is 0 and the listener is left alone.
        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.cityName
                    couptyName = item.getCityName();
                }
        }
        // A null item leaves age0 at 0, so the box is unchecked; only a status of exactly 1 checks
        // it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.protectStatus
                    age0 = item.getProtectStatus();
                }


                // read item.protectStatus == 1
                viewModelProtectStatus1ViewModelRegisterFLAGCityBACKGROUNDViewModelRegisterFLAGCityNORMALViewModelProtectStatus1 = (age0) == (1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckCountrySelect, viewModelProtectStatus1ViewModelRegisterFLAGCityBACKGROUNDViewModelRegisterFLAGCityNORMALViewModelProtectStatus1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTextview, couptyName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback432);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at click time. With a null view model the click is ignored, while a
        // null item is still passed on; sourceId is not checked because only one callback exists.
        com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo item = mItem;
        com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item.protectStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
