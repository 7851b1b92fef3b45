/*
 * Binds a selectable area row: a clickable root layout and a text view showing the item's area
 * name. Two observations run side by side. Slot 0 watches the item and slot 1 watches its
 * area_name field, so a new item or a new name each set their own dirty bit. The bits are 0x1 for
 * the item, 0x2 for the area name and 0x4 for a full invalidation. executeBindings updates the
 * text for any bit, but the click handler only for the item or an invalidation.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewAuthItemSelectAreaBindingImpl extends ViewAuthItemSelectAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ViewAuthItemSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two views: index 0 is the root, 1 the area name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAuthItemSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observed slots: the item and its area_name field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches both branches, since both masks used later, 0x7 and 0x5,
                // include it.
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
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaItemFunc) variable);
        }
        else {
            // Any other variable id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaItemFunc Item) {
        // Registers slot 0 on the new item before storing it, so later property changes on that
        // item mark it dirty.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaItemFunc) object, fieldId);
            case 1 :
                return onChangeItemAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaItemFunc Item, int fieldId) {
        // Only field id 0 counts as an item change; other property ids return false and trigger
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAreaName(androidx.databinding.ObservableField<java.lang.String> ItemAreaName, int fieldId) {
        // Fires when area_name's value is set, marking only the text as stale.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaItemFunc item = mItem;
        // item.onAccountClick
        com.mirovik.bender.binding.OnClickCallback itemOnAccountClick = null;
        // item.area_name
        androidx.databinding.ObservableField<java.lang.String> itemAreaName = null;
        // item.area_name.get()
        java.lang.String itemAreaNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.area_name
                    itemAreaName = item.area_name;
                }
                // Re-registers slot 1 on every pass so it follows whichever field the current item
                // holds. With a null item the slot gets null and no name is observed.
                updateRegistration(1, itemAreaName);

                if (itemAreaName != null) {
                    // read item.area_name.get()
                    itemAreaNameGet = itemAreaName.get();
                }
                // Example: area_name.set leaves mask 0x2. 0x2 & 0x7 is nonzero, so the text
                // updates. 0x2 & 0x5 is 0, so the click handler is neither read again nor reset.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        itemOnAccountClick = item.getOnAccountClick();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.mirovik.bender.binding.Adapter.setOnClick(this.mboundView0, itemOnAccountClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or a null field sends null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAreaNameGet);
        }
    }
}
