/*
 * Shows a PromotionItemFunc's promotion image in a single DynamicImage root view and forwards
 * clicks on it to the item's goPromotion. A generated OnClickListener created with source id 1
 * calls back into _internalCallbackOnClick. setItem and onChangeItem mark dirty bits, and
 * executeBindings uses them to decide whether to reload the image URI and whether to attach the
 * click listener.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewTreasurePromotiongoldBindingImpl extends ViewTreasurePromotiongoldBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewTreasurePromotiongoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewTreasurePromotiongoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 295: binding variable id of "item"
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.treasure.func.PromotionItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.treasure.func.PromotionItemFunc Item) {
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
                return onChangeItem((com.mirovik.sdaccountkey.business.treasure.func.PromotionItemFunc) object, fieldId);
        }
        return false;
    }

    // Maps changed property ids of the item to dirty flag bits
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.treasure.func.PromotionItemFunc Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 401) {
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
        com.mirovik.sdaccountkey.business.treasure.func.PromotionItemFunc item = mItem;
        java.lang.String itemPromotionImage = null;

        // 0x7 covers every bit. A null item leaves the URI null, and that null is passed to
        // setImageURI.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (item != null) {
                        // read item.promotion_image
                        itemPromotionImage = item.getPromotion_image();
                    }
        }
        // Only the full-invalidation bit 0x4 attaches the listener, so it is set on the first pass
        // and not on item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setImageURI(itemPromotionImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.mirovik.sdaccountkey.business.treasure.func.PromotionItemFunc item = mItem;

        if (item != null) {

            item.goPromotion();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
