/*
 * Loads an ItemContent's local media path into the image view of view_item_gif. Three dirty bits
 * lead to the same outcome: 0x1 from setItem, 0x2 from the item's field-318 notice and 0x4 from
 * invalidateAll. executeBindings reloads the image whenever any of them is set under mask 0x7. The
 * constructor calls invalidateAll, so the first pass always runs.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.business.circle.subject.ItemContent;

public class ViewItemGifBindingImpl extends ViewItemGifBinding {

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
    private final RelativeLayout mboundView0;

    public ViewItemGifBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped. Index 0 is the RelativeLayout root, and index 1 becomes image
        // through the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with the full-refresh bit 0x4.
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
        // Only id 295 is handled. Other ids return false and change nothing.
        if (295 == variableId) {
            setItem((ItemContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemContent Item) {
        // Moves slot-0 observation to the new item before storing it, so the item's later property
        // notices reach onFieldChange.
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
                return onChangeItem((ItemContent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemContent Item, int fieldId) {
        // Any id other than 0 and 318 returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 318) {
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
            // Copy-and-clear under the lock, so notices arriving during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLocalMediaPath = null;
        com.mirovik.sdaccountkey.business.circle.subject.ItemContent item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null item the path stays null, and null is what reaches setFrescoUrl.
                if (item != null) {
                    // read item.localMediaPath
                    itemLocalMediaPath = item.getLocalMediaPath();
                }
        }
        // Every bit in 0x7 leads here, so a new item, a path change or a full invalidation each
        // reload the image.
        if ((dirtyFlags & 0x7L) != 0) {
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.image, itemLocalMediaPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.localMediaPath
    flag mapping end*/
}
