/*
 * Binds one SndaAccount to a LinearLayout row: the account's display name goes into the TextView
 * and its click callback onto the row. setItem and whole-item notices from the observed account
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes values into the views, so several changes fold into one pass.
 * Bit 0x1 means the item changed and bit 0x2 means a full refresh.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewItemDaoyuAccountBindingImpl extends ViewItemDaoyuAccountBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewItemDaoyuAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, the root at index 0 and the TextView at index 1; neither needs an
        // id, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemDaoyuAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, which setItem fills with the observed item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to locate these views, now that
        // they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x2, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone satisfies the 0x3 test that guards
                // every step of executeBindings.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than the item id, so a generic caller can tell this layout
     * has no such variable; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: item
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.activity.openapi.SndaAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.activity.openapi.SndaAccount Item) {
        // Moves observation in slot 0 to the new item, so its later notices reach onFieldChange
        // with localFieldId 0; passing null just stops observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item property changed, before the rebind is
        // requested.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class schedule a rebind; any other slot returns
                // false and is ignored.
                return onChangeItem((com.mirovik.sdaccountkey.activity.openapi.SndaAccount) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.activity.openapi.SndaAccount Item, int fieldId) {
        // 0: any property of item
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
            // Reading and clearing the flags inside one lock means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.activity.openapi.SndaAccount item = mItem;
        com.mirovik.bender.binding.OnClickCallback itemOnAccountClick = null;
        java.lang.String itemDisplayname = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both values stay null, so the row gets a null click callback
                // and the text is set from null.
                if (item != null) {
                    // read item.onAccountClick
                    itemOnAccountClick = item.getOnAccountClick();
                    // read item.displayname
                    itemDisplayname = item.getDisplayname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters run under the same 0x3 test, so a dirty value of 0x1 from setItem and
            // one of 0x2 from invalidateAll each rebind both the click handler and the text.
            com.mirovik.bender.binding.Adapter.setOnClick(this.mboundView0, itemOnAccountClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDisplayname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
