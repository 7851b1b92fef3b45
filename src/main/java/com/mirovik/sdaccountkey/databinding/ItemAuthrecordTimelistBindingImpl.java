/*
 * Binds an AuthAccountRecordList item to a list row made of three text views, a status label and a
 * clickable root layout. setItem stores the item, observes it in local slot 0 and sets dirty bit
 * 0x1. Changes to the item, or to its createTime, beAuthStatusTxt, beAuthStatus, authAccount and
 * displayName observable fields, come back through onFieldChange and set bits 0x1 to 0x20 in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, rereads only the fields
 * whose bits are set, re-registers observers on them in slots 1 to 5, and then writes the values
 * into the views. A click on the root goes to _internalCallbackOnClick, which hands it to the
 * item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

/**
 * Implementing the OnClickListener.Listener interface lets the root's click listener call back
 * into this binding with source id 1.
 */
public class ItemAuthrecordTimelistBindingImpl extends ItemAuthrecordTimelistBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public ItemAuthrecordTimelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views at indices 0 to 4, with no included layouts
        // and no views looked up by id, and passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAuthrecordTimelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots are reserved, one for each local field id 0 to 5 handled in
        // onFieldChange. Index 4 becomes authTimeRange, 1 becomes displayName and 3 becomes
        // createTime, while index 0 (root) and index 2 (status label) are kept in private fields.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that were used to locate each view are cleared once the view is held in a
        // field.
        this.authTimeRange.setTag(null);
        this.createTime.setTag(null);
        this.displayName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback76 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass binds every view, including the click listener, which
        // is only attached under the 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40, rather than OR-ing it in, replaces any pending bits. 0x40 is
                // part of every mask that executeBindings tests, so a single pass refreshes all
                // views.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 295 is accepted, and it is routed to setItem. Any other id returns
        // false, so the caller learns that nothing was set.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList Item) {
        // Slot 0 observes the item itself, so a whole-object change (field id 0) reaches
        // onChangeItem. A null item is registered as well.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every field mask (0x43, 0x45, 0x49, 0x51, 0x61), so a new item
            // makes all five values reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. 0 is the item, and 1 to 5
        // are its fields in this order: createTime, beAuthStatusTxt, beAuthStatus, authAccount,
        // displayName.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList) object, fieldId);
            case 1 :
                return onChangeItemCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemBeAuthStatusTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemBeAuthStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemAuthAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Returning false for an unknown slot means no rebind is requested.
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList Item, int fieldId) {
        // Only field id 0 (the whole object changed) is handled here. The item's own fields are
        // observed separately through slots 1 to 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreateTime(androidx.databinding.ObservableField<java.lang.String> ItemCreateTime, int fieldId) {
        // An ObservableField reports a new value as field id 0, which this handler maps to bit
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeAuthStatusTxt(androidx.databinding.ObservableField<java.lang.String> ItemBeAuthStatusTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeAuthStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemBeAuthStatus, int fieldId) {
        // Bit 0x8 feeds only the visibility branch, so a status change does not rewrite the label
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAuthAccount(androidx.databinding.ObservableField<java.lang.String> ItemAuthAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDisplayName(androidx.databinding.ObservableField<java.lang.String> ItemDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each branch below tests a mask made of its field's bit, the item bit 0x1 and the
     * invalidate-all bit 0x40. For example, 0x43 = 0x40 | 0x2 | 0x1, so createTime is reread when
     * everything is invalidated, when the item changes or when createTime itself changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under the same lock the change handlers use. A change
            // that arrives during this pass therefore sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayNameJavaLangStringResourcesGetStringCanLogin_txt = null;
        java.lang.String itemCreateTimeGet = null;
        java.lang.String itemBeAuthStatusTxtGet = null;
        boolean itemBeAuthStatusGetInt1 = false;
        int itemBeAuthStatusVisibility = 0;
        java.lang.Integer itemBeAuthStatusGet = null;
        java.lang.String itemAuthAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemDisplayName = null;
        androidx.databinding.ObservableField<java.lang.String> ItemCreateTime = null;
        androidx.databinding.ObservableField<java.lang.String> ItemAuthAccount = null;
        java.lang.String itemDisplayNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemBeAuthStatus = null;
        com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList Item = mItem;
        androidx.databinding.ObservableField<java.lang.String> ItemBeAuthStatusTxt = null;

        // 0x7f covers bits 0x1 through 0x40. When none of them is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                if (Item != null) {
                    // read Item.createTime
                    ItemCreateTime = Item.createTime;
                }
                // Points slot 1 at the current item's createTime field, so later changes to it
                // arrive as onFieldChange case 1.
                updateRegistration(1, ItemCreateTime);


                // With a null item or a null field, itemCreateTimeGet stays null and null is
                // written to createTime.
                if (ItemCreateTime != null) {
                    // read Item.createTime.get()
                    itemCreateTimeGet = ItemCreateTime.get();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (Item != null) {
                    // read Item.beAuthStatusTxt
                    ItemBeAuthStatusTxt = Item.beAuthStatusTxt;
                }
                updateRegistration(2, ItemBeAuthStatusTxt);


                if (ItemBeAuthStatusTxt != null) {
                    // read Item.beAuthStatusTxt.get()
                    itemBeAuthStatusTxtGet = ItemBeAuthStatusTxt.get();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (Item != null) {
                    // read Item.beAuthStatus
                    ItemBeAuthStatus = Item.beAuthStatus;
                }
                // Slot 3 observes the status field, so its changes set bit 0x8.
                updateRegistration(3, ItemBeAuthStatus);


                if (ItemBeAuthStatus != null) {
                    // read Item.beAuthStatus.get()
                    itemBeAuthStatusGet = ItemBeAuthStatus.get();
                }


                // read safeUnbox(Item.beAuthStatus.get()) == 1
                itemBeAuthStatusGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeAuthStatusGet) == 1;
                // safeUnbox turns a null status into 0, so a missing item or status compares false
                // here. The label is then INVISIBLE, which keeps its space in the row, unlike
                // GONE.
                if(itemBeAuthStatusGetInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // the status text is shown only for status 1
                itemBeAuthStatusVisibility = itemBeAuthStatusGetInt1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (Item != null) {
                    // read Item.authAccount
                    ItemAuthAccount = Item.authAccount;
                }
                // Slot 4 observes authAccount, whose value goes into the displayName view.
                updateRegistration(4, ItemAuthAccount);


                if (ItemAuthAccount != null) {
                    // read Item.authAccount.get()
                    itemAuthAccountGet = ItemAuthAccount.get();
                }
            }
            // The prefix from the canLogin_txt resource is joined with the display name. For
            // example, prefix P and name "Ann" give "PAnn". A null name is appended as the text
            // "null" by Java string concatenation.
            if ((dirtyFlags & 0x61L) != 0) {

                if (Item != null) {
                    // read Item.displayName
                    ItemDisplayName = Item.displayName;
                }
                updateRegistration(5, ItemDisplayName);


                if (ItemDisplayName != null) {
                    // read Item.displayName.get()
                    itemDisplayNameGet = ItemDisplayName.get();
                }


                // read @string/canLogin_txt
                itemDisplayNameJavaLangStringResourcesGetStringCanLogin_txt = authTimeRange.getResources().getString(R.string.canLogin_txt);


                // read @string/canLogin_txt + Item.displayName.get()
                itemDisplayNameJavaLangStringResourcesGetStringCanLogin_txt = itemDisplayNameJavaLangStringResourcesGetStringCanLogin_txt + itemDisplayNameGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // authTimeRange receives the combined prefix-and-name string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authTimeRange, itemDisplayNameJavaLangStringResourcesGetStringCanLogin_txt);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, itemCreateTimeGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The displayName view shows Item.authAccount. Item.displayName goes into
            // authTimeRange instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, itemAuthAccountGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on an invalidate-all pass. It reads mItem when
            // clicked, so it does not need resetting when the item changes.
            this.mboundView0.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Visibility follows bit 0x8 and the label text follows bit 0x4, so each can change
            // without touching the other.
            this.mboundView2.setVisibility(itemBeAuthStatusVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeAuthStatusTxtGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read at the moment of the click. sourceId is not examined because this binding
        // creates only callback id 1.
        com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList Item = mItem;
        // Item != null
        boolean ItemJavaLangObjectNull = false;



        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {



            // Hands the row click to the item. When no item is bound, the click does nothing.
            Item.timelistClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Item.createTime
        flag 2 (0x4L): Item.beAuthStatusTxt
        flag 3 (0x8L): Item.beAuthStatus
        flag 4 (0x10L): Item.authAccount
        flag 5 (0x20L): Item.displayName
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): safeUnbox(Item.beAuthStatus.get()) != 1
        flag 8 (0x100L): safeUnbox(Item.beAuthStatus.get()) == 1
    flag mapping end*/
}
