/*
 * Shows an AuthListAccount's display name, creation time and time range in three text views. A tap
 * on the row calls the item's accountClick. setItem, or a change notice from the item or one of
 * its three observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then re-reads, re-registers and writes only the views those bits cover. A full invalidation in
 * the constructor makes the first pass write every view and attach the click listener.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAuthBeauthlistBindingImpl extends ItemAuthBeauthlistBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ItemAuthBeauthlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 is createTime, 2 is displayName, and 3 is
        // authTimeRange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAuthBeauthlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order: slot 3 first, then 1, then 2.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.authTimeRange.setTag(null);
        this.createTime.setTag(null);
        this.displayName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits in mDirtyFlags: 0x1 createTime, 0x2 item, 0x4 displayName, 0x8 timeRange,
                // and 0x10 everything. Here item is bit 0x2 and local field 1, unlike the other
                // list row.
                mDirtyFlags = 0x10L;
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
        // 295 is the variable id for item. Any other id changes nothing and returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount Item) {
        // Slot 1 now observes the new item in place of the old one, so the item's change notices
        // arrive as local field 1.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration slots: 0 is item.createTime, 1 is item,
        // 2 is item.displayName, and 3 is item.timeRange.
        switch (localFieldId) {
        case 0 :
            return onChangeItemCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeItem((com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount) object, fieldId);
        case 2 :
            return onChangeItemDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeItemTimeRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCreateTime(androidx.databinding.ObservableField<java.lang.String> ItemCreateTime, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the field dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDisplayName(androidx.databinding.ObservableField<java.lang.String> ItemDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimeRange(androidx.databinding.ObservableField<java.lang.String> ItemTimeRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them under the lock means changes that arrive during the
        // update trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCreateTime = null;
        java.lang.String itemDisplayNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemDisplayName = null;
        com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount item = mItem;
        java.lang.String itemTimeRangeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTimeRange = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is createTime, item or everything.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.createTime
                        itemCreateTime = item.createTime;
                    }
                    // This runs even when the field is null, so a replaced item's old field stops
                    // being observed.
                    updateRegistration(0, itemCreateTime);

                    if (itemCreateTime != null) {
                        // read item.createTime.get()
                        itemCreateTimeGet = itemCreateTime.get();
                    }
            }
            // 0x16 is item, displayName or everything.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.displayName
                        itemDisplayName = item.displayName;
                    }
                    updateRegistration(2, itemDisplayName);

                    if (itemDisplayName != null) {
                        // read item.displayName.get()
                        itemDisplayNameGet = itemDisplayName.get();
                    }
            }
            // 0x1a is item, timeRange or everything. For example, if only timeRange changed,
            // dirtyFlags is 0x8: 0x8 & 0x1a is non-zero, while 0x8 & 0x13 and 0x8 & 0x16 are zero,
            // so only authTimeRange is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.timeRange
                        itemTimeRange = item.timeRange;
                    }
                    updateRegistration(3, itemTimeRange);

                    if (itemTimeRange != null) {
                        // read item.timeRange.get()
                        itemTimeRangeGet = itemTimeRange.get();
                    }
            }
        }
        // A null item or field writes null text into the view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authTimeRange, itemTimeRangeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, itemCreateTimeGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, itemDisplayNameGet);
        }
        // The listener is attached only on a full pass, because it never changes and reads mItem
        // when tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount item = mItem;



        // A null item makes the tap do nothing. sourceId is unused, because this binding creates
        // only callback id 1.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.accountClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
