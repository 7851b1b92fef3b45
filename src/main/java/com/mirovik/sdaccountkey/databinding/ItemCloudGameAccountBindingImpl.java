/*
 * Implements the cloud game account row by observing the account and two of its ObservableField
 * values, isChecked and displayName, each in its own slot. A change in any of them sets a dirty
 * bit under a lock. executeBindings then refreshes only the dependent views: the check icon from
 * isChecked, the item layout's click callback from the account, and the name label from
 * displayName. The inner fields are re-registered whenever the account changes, so swapping the
 * account also moves the observation to the new account's fields.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ItemCloudGameAccountBindingImpl extends ItemCloudGameAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCloudGameAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views by index: 0 root, 1 item layout, 2 name label and 3 check icon, read by
        // position in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCloudGameAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three slots: 0 for the account, 1 for its isChecked field and 2 for its displayName
        // field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCheck.setTag(null);
        this.llItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so this one bit rebuilds all three
                // views.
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
        // Only id 295 is handled here; any other id returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.openapi.ui.account.AccountFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.openapi.ui.account.AccountFunc Item) {
        // Re-registers only slot 0; slots 1 and 2 move to the new account's fields during the next
        // executeBindings.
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
        // Each handler accepts only fieldId 0, meaning the object as a whole, and sets its own
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.openapi.ui.account.AccountFunc) object, fieldId);
            case 1 :
                return onChangeItemIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.openapi.ui.account.AccountFunc Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsChecked, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.openapi.ui.account.AccountFunc item = mItem;
        com.mirovik.bender.binding.OnClickCallback item1SnapshotOnAccountClickCallback = null;
        java.lang.Boolean itemIsCheckedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsChecked = null;
        boolean itemIsCheckedGetBoolean = false;
        android.graphics.drawable.Drawable ivCheckAndroidIdDrawableIconBoxAccountChoosedIvCheckAndroidIdDrawableIconBoxAccountUncheckedItemIsCheckedGetIvCheckAndroidIdDrawableIconBoxAccountUnchecked = null;
        androidx.databinding.ObservableField<java.lang.String> itemDisplayName = null;
        java.lang.String itemDisplayNameGet = null;

        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.onAccountClickCallback
                    item1SnapshotOnAccountClickCallback = item.getOnAccountClickCallback();
                }
        }
        // 0xb covers an account change, an isChecked change or a full refresh. Example: isChecked
        // set to true sets 0x2; 0x2 & 0xb is nonzero, so the icon becomes
        // icon_box_account_choosed, while 0x2 & 0x9 and 0x2 & 0xd are 0, leaving the callback and
        // name alone.
        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.isChecked
                    itemIsChecked = item.getIsChecked();
                }
                // Called even with null, which drops any earlier field from slot 1, so a previous
                // account's field stops triggering rebinds.
                updateRegistration(1, itemIsChecked);


                if (itemIsChecked != null) {
                    // read item.isChecked.get()
                    itemIsCheckedGet = itemIsChecked.get();
                }


                // read safeUnbox(item.isChecked.get())
                itemIsCheckedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemIsCheckedGet);
            if((dirtyFlags & 0xbL) != 0) {
                if(itemIsCheckedGetBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(item.isChecked.get()) ? @drawable/icon_box_account_choosed : @drawable/icon_box_account_unchecked
                ivCheckAndroidIdDrawableIconBoxAccountChoosedIvCheckAndroidIdDrawableIconBoxAccountUncheckedItemIsCheckedGetIvCheckAndroidIdDrawableIconBoxAccountUnchecked = itemIsCheckedGetBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.icon_box_account_choosed) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.icon_box_account_unchecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }
                // Same slot swap as for isChecked; a null field clears slot 2 and leaves the label
                // text null.
                updateRegistration(2, itemDisplayName);


                if (itemDisplayName != null) {
                    // read item.displayName.get()
                    itemDisplayNameGet = itemDisplayName.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCheck, ivCheckAndroidIdDrawableIconBoxAccountChoosedIvCheckAndroidIdDrawableIconBoxAccountUncheckedItemIsCheckedGetIvCheckAndroidIdDrawableIconBoxAccountUnchecked);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Reapplied when the account changes or on a full refresh; a null account passes a
            // null callback.
            com.mirovik.bender.binding.Adapter.setOnClick(this.llItem, item1SnapshotOnAccountClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, itemDisplayNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isChecked
        flag 2 (0x4L): item.displayName
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(item.isChecked.get()) false
        flag 5 (0x20L): safeUnbox(item.isChecked.get()) true
    flag mapping end*/
}
