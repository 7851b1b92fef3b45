/*
 * Shows one ContentViewModel in a LinearLayout that holds a GifPlayView and an ImageView. setItem
 * stores the item, observes it in slot 0 and sets bit 0x1. A change to the whole item, or to its
 * type property, arrives in onChangeItem and sets bit 0x1 or 0x2. executeBindings snapshots and
 * clears the bits, passes the item to the GifPlayView when the item changed or everything was
 * invalidated, and shows the ImageView only when the item's type is "gif".
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBigImageBindingImpl extends ItemBigImageBinding {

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
    private final com.mirovik.sdaccountkey.ui.common.widget.GifPlayView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is used, and it holds the item itself.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.GifPlayView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks in executeBindings (0x5 and 0x7), so one pass
                // updates both views.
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
        // Only id 295 is routed to setItem. Other ids return false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel Item) {
        // Slot 0 observes the item, so its property changes reach onFieldChange.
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
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel Item, int fieldId) {
        // Field id 0 means the whole item changed. Id 586 maps to bit 0x2, which the flag mapping
        // lists as Item.type. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 586) {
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
            // The bits are taken and cleared under the lock, so changes made during the pass count
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemTypeEqualsGif = false;
        com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel Item = mItem;
        java.lang.String itemType = null;

        // The type is reread when the item bit, the type bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item or a null type the gif check is false. For example, type "gif"
                // gives true, while type "jpg" or null gives false.
                if (Item != null) {
                    // read Item.type
                    itemType = Item.getType();
                }


                // read Item.type.equals("gif")
                itemTypeEqualsGif = (itemType) != null ? (itemType.equals("gif")) : (false);
            // Bits 0x10 and 0x8 record the outcome of the gif check, and only in this local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemTypeEqualsGif) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Under mask 0x5 the GifPlayView receives the whole item. A change to the type alone
            // (bit 0x2) does not push the item again.
            this.mboundView1.setValue(Item);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE takes the ImageView out of the layout when the item is not a gif.
            this.mboundView2.setVisibility(itemTypeEqualsGif ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Item.type
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): !Item.type.equals("gif")
        flag 4 (0x10L): Item.type.equals("gif")
    flag mapping end*/
}
