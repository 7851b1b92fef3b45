/*
 * Binds one video item row to an ItemContent so that its two clickable views forward taps to the
 * item's callbacks. The constructor collects the views, then calls invalidateAll, which schedules
 * the first binding. setItem and property-change notifications only set bits in mDirtyFlags.
 * executeBindings later reads and clears those bits under the object's lock and attaches both
 * click handlers.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class ViewItemVideoBindingImpl extends ViewItemVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.image to slot 3 of the bindings array that mapBindings fills; slots 0 to 2 hold
     * the remaining views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView2;

    public ViewItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 4 slots, one per view this binding keeps, including the view
        // registered under R.id.image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the item, at index 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags set during layout processing leaves the views with no binding tag
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlImage.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag so the first executeBindings attaches handlers even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, setting only flag 1 (0x2); the 0x3 mask in
                // executeBindings still matches it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 295 is the id this binding uses for its item variable; any other id sets nothing and
        // returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.subject.ItemContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.mirovik.sdaccountkey.business.circle.subject.ItemContent Item) {
        // Registering the item as local field 0 routes its change notifications to onFieldChange
        // case 0.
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
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.subject.ItemContent) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the item dirty; any other field id returns
     * false and sets no flag.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.subject.ItemContent Item, int fieldId) {
        // fieldId 0 means all properties changed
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
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.bender.binding.OnClickCallback itemOnClickCallback = null;
        com.mirovik.sdaccountkey.business.circle.subject.ItemContent item = mItem;
        com.mirovik.bender.binding.OnClickCallback itemOnDeleteClick = null;

        // With the mask 0x3, either flag triggers a rebind; for example, the constructor leaves
        // 0x2, and 0x2 & 0x3 is nonzero. When item is null, both callbacks stay null and null is
        // passed to setOnClick.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.onClickCallback
                    itemOnClickCallback = item.getOnClickCallback();
                    // read item.onDeleteClick
                    itemOnDeleteClick = item.getOnDeleteClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The delete callback goes to the unnamed image at slot 2; the main click goes to
            // rlImage.
            com.mirovik.bender.binding.Adapter.setOnClick(this.mboundView2, itemOnDeleteClick);
            com.mirovik.bender.binding.Adapter.setOnClick(this.rlImage, itemOnClickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
