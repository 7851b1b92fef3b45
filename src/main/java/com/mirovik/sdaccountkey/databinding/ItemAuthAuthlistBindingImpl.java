/*
 * Shows an AuthListAccount in a row. The display name goes into the first text view, and the
 * status text goes into the second, coloured green or grey. A tap on the row calls the item's
 * accountClick. setItem, or a change notice from the item or one of its three observable fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits, re-reads
 * and re-registers only the fields they cover, and writes the affected views. The constructor maps
 * the inflated views into four slots and then invalidates everything, so the first pass writes
 * every view and attaches the click listener.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

/**
 * The view references are final, so one instance serves one inflated row for its whole life.
 */
public class ItemAuthAuthlistBindingImpl extends ItemAuthAuthlistBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The right arrow has no binding expression, so this entry maps its id to slot 3; without
        // it, mapBindings would leave bindings[3] null and the superclass would receive no arrow
        // view.
        sViewsWithIds.put(R.id.right_arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback333;

    public ItemAuthAuthlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 and 2 are the two text views, and 3 is the
        // arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAuthAuthlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags mapBindings used to locate the views leaves them free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback333 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits in mDirtyFlags: 0x1 item, 0x2 beAuthStatus, 0x4 beAuthStatusTxt, 0x8
                // displayName, and 0x10 everything. Assigning 0x10 replaces any other bits,
                // because every update mask below includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit stays set from a setter or change notice until executeBindings clears all
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the variable id for item. Any other id changes nothing and returns false. A
        // non-AuthListAccount value throws ClassCastException at the cast.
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
        // Slot 0 now observes the new item in place of the old one, so the item's own change
        // notices reach onFieldChange with local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // First notifies listeners of this binding that item changed, then schedules
        // executeBindings.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration slots: 0 is item, 1 is
        // item.beAuthStatus, 2 is item.beAuthStatusTxt, and 3 is item.displayName. Returning true
        // means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeItem((com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount) object, fieldId);
        case 1 :
            return onChangeItemBeAuthStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 2 :
            return onChangeItemBeAuthStatusTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeItemDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount Item, int fieldId) {
        // Only fieldId 0, which the library uses for a change to the whole object, marks item
        // dirty. Notices carrying a specific property id return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeAuthStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemBeAuthStatus, int fieldId) {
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
    private boolean onChangeItemDisplayName(androidx.databinding.ObservableField<java.lang.String> ItemDisplayName, int fieldId) {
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
        // Taking the bits and clearing them under the lock means a change that arrives during the
        // update sets new bits. That change then triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemDisplayName = null;
        int colorBindingOnItemBeAuthStatus = 0;
        java.lang.Integer itemBeAuthStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemBeAuthStatus = null;
        com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount item = mItem;
        boolean boxItemBeAuthStatusInt1 = false;
        java.lang.String itemBeAuthStatusTxtGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemBeAuthStatusTxt = null;

        // 0x1f is any of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is item, beAuthStatus or everything. For example, if only beAuthStatus changed,
            // dirtyFlags is 0x2: 0x2 & 0x13 is non-zero, so the colour is recomputed, while 0x2 &
            // 0x15 and 0x2 & 0x19 are zero, so neither text is touched.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.beAuthStatus
                        itemBeAuthStatus = item.beAuthStatus;
                    }
                    // This runs even when the field is null, so an old field stops being observed
                    // once the item or its field is replaced.
                    updateRegistration(1, itemBeAuthStatus);

                    if (itemBeAuthStatus != null) {
                        // read item.beAuthStatus.get()
                        itemBeAuthStatusGet = itemBeAuthStatus.get();
                    }


                    // read ViewDataBinding.safeUnbox(item.beAuthStatus.get())
                    boxItemBeAuthStatusInt1 = ViewDataBinding.safeUnbox(itemBeAuthStatusGet) == 1;
                // Here boxItemBeAuthStatusInt1 is true only for a status of 1. safeUnbox turns a
                // null Integer (no item, no field, or an empty field) into 0, so those cases take
                // the grey colour.
                if((dirtyFlags & 0x13L) != 0) {
                    if(boxItemBeAuthStatusInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(item.beAuthStatus.get()) == 1 ? @color/font_green : @color/font_grey1
                    colorBindingOnItemBeAuthStatus = ((boxItemBeAuthStatusInt1) ? (getColorFromResource(mboundView2, R.color.font_green)) : (getColorFromResource(mboundView2, R.color.font_grey1)));
            }
            // 0x15 is item, beAuthStatusTxt or everything.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.beAuthStatusTxt
                        itemBeAuthStatusTxt = item.beAuthStatusTxt;
                    }
                    updateRegistration(2, itemBeAuthStatusTxt);

                    if (itemBeAuthStatusTxt != null) {
                        // read item.beAuthStatusTxt.get()
                        itemBeAuthStatusTxtGet = itemBeAuthStatusTxt.get();
                    }
            }
            // 0x19 is item, displayName or everything.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.displayName
                        itemDisplayName = item.displayName;
                    }
                    updateRegistration(3, itemDisplayName);

                    if (itemDisplayName != null) {
                        // read item.displayName.get()
                        itemDisplayNameGet = itemDisplayName.get();
                    }
            }
        }
        // The listener is attached only on a full pass. It never changes, and it reads mItem when
        // tapped, so replacing the item needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback333);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null item or field leaves the name view with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDisplayNameGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // mboundView2 takes its colour from beAuthStatus and its text from beAuthStatusTxt, so
            // the two can update on separate passes.
            this.mboundView2.setTextColor(colorBindingOnItemBeAuthStatus);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeAuthStatusTxtGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount item = mItem;



        // A null item makes the tap do nothing. sourceId is not checked, because this binding
        // creates only the one callback, with id 1.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.accountClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
