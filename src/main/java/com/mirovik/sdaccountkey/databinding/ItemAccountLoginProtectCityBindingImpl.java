/*
 * Binds one city row by putting a LoginCityInfo's city name into tvLockedGameName. Unlike the
 * other rows, the item itself is registered for change callbacks as local field 0. A whole-object
 * change on the item therefore sets bit 0x1 and redraws the name without a new setItem call. The
 * bits in mDirtyFlags are 0x1 for the item, 0x2 for the view model and 0x4 for a full refresh, and
 * executeBindings acts only on 0x1 or 0x4. setViewModel only stores the reference and schedules
 * nothing.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ItemAccountLoginProtectCityBindingImpl extends ItemAccountLoginProtectCityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rl_item and rl_split are found by id and placed in slots 2 and 3; the name view in slot
        // 1 comes from its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 2);
        sViewsWithIds.put(R.id.rl_split, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAccountLoginProtectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the name TextView at 1 and the two id-mapped RelativeLayouts
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAccountLoginProtectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves change registrations for the item (0) and the view
        // model (1).
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLockedGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x4 alone makes the next pass reread the city name.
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
        // Unknown ids return false and change nothing; a value of the wrong type fails the cast
        // with ClassCastException.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo) variable);
        }
        else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo Item) {
        // Registers the new item as local field 0 so its changes reach onChangeItem; any earlier
        // item's registration is replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel ViewModel) {
        // Sets no dirty bit, sends no notification and requests no rebind, so a new view model
        // alone does not trigger executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item and 1 is the view model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo Item, int fieldId) {
        // Only the whole-object change id 0 counts; other property ids leave the row as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks the binding pending, but executeBindings redraws only on 0x1
                    // or 0x4.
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
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo item = mItem;
        java.lang.String itemGetCityName = null;

        // 0x5 means the item changed (0x1) or a full refresh is due (0x4); a null item leaves the
        // name null, and that null is what goes to setText.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.cityName
                    itemGetCityName = item.getCityName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockedGameName, itemGetCityName);
        }
    }

}
