/*
 * Binds an ItemContent to a row made of a Fresco image and an ImageView used for delete. setItem
 * registers the item, onFieldChange marks which of its values changed, and executeBindings
 * re-reads only those values. The media path goes to the image, the item's click callback to the
 * image, and its delete callback to the ImageView. mDirtyFlags is the only shared state and is
 * accessed under synchronized(this).
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewItemImageBindingImpl extends ViewItemImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-only views, mapBindings finds all three bound views itself.
        sViewsWithIds = null;
    }

    /**
     * 0x1 means the item was replaced or changed as a whole, 0x2 means field 318 changed, and 0x4
     * means a full rebind. The initial -1 marks everything pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ViewItemImageBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Three slots: 0 is the root RelativeLayout, 1 is the image passed to the superclass, and
        // 2 is the delete ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemImageBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // One observed field, the item in local slot 0.
        super(bindingComponent, root, 1
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the image url and both click handlers even while the item
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in both masks, 0x5 and 0x7, so it reruns every read.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 295 is the item's variable id. Any other id returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.subject.ItemContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.subject.ItemContent Item) {
        // Registers the new item in slot 0, so its changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.subject.ItemContent) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.subject.ItemContent Item, int fieldId) {
        // Field 0 marks everything, field 318 marks only the media path, and any other field is
        // ignored with false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 318) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localMediaPath = null;
        com.mirovik.sdaccountkey.business.circle.subject.ItemContent Item = mItem;
        com.mirovik.bender.binding.OnClickCallback onClickCallback = null;
        com.mirovik.bender.binding.OnClickCallback onDeleteClick = null;

        // Mask 0x7 covers all three bits, so field 318 alone re-reads the media path.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Item != null) {
                // read Item.localMediaPath
                localMediaPath = Item.getLocalMediaPath();
            }
        }
        // Mask 0x5 leaves out 0x2, so a change to field 318 does not re-read either callback. Only
        // a new item or a full rebind re-reads them.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {
                // read Item.onClickCallback
                onClickCallback = Item.getOnClickCallback();
            }
            if (Item != null) {
                // read Item.onDeleteClick
                onDeleteClick = Item.getOnDeleteClick();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The image receives the item's click callback, and the ImageView in slot 2 receives
            // its delete callback. Both are null while no item is set.
            com.mirovik.bender.binding.Adapter.setOnClick(this.image, onClickCallback);
            com.mirovik.bender.binding.Adapter.setOnClick(this.mboundView2, onDeleteClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Loads the image from the item's local media path.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.image, localMediaPath);
        }
    }
}
