/*
 * Keeps an item_type_view row in step with a TypeItemViewModel. setItem and the item's property
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later copies and
 * clears those bits and rewrites only the views whose inputs changed. The item's image URL goes to
 * the SimpleDraweeView through the Fresco URL adapter, its menu name goes to the TextView and to
 * the root's content description, and its red-point value shows or hides the ImageView. One click
 * listener on the root is attached on a full invalidation and forwards taps to the item's
 * onItemClick. The flag mapping block at the end names each bit.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTypeViewBindingImpl extends ItemTypeViewBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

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
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views into an array indexed 0 to 3, which the
        // private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTypeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the observed item registered by setItem.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        // Each bound view's tag is cleared, and the root is then tagged with this binding, so a
        // later bind on the same root can find it.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.test.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is part of every mask in executeBindings,
                // so this one bit rebinds every view and attaches the click listener.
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
        // 295 is the same id that setItem notifies. Any other id returns false, telling the caller
        // this layout has no such variable. A value of the wrong type throws ClassCastException at
        // the cast.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.TypeViewModel.TypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.TypeViewModel.TypeItemViewModel Item) {
        // Moves the slot 0 observer from the old item to the new one, so the new item's property
        // changes reach onFieldChange. Bit 0x1 is in every item mask, so setting it marks all
        // item-derived views dirty.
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
        // Slot 0 is the only observed object; returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.home.TypeViewModel.TypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.TypeViewModel.TypeItemViewModel Item, int fieldId) {
        // _all means the whole item changed and sets the same 0x1 bit as setItem. Each numeric id
        // sets one property bit per the flag mapping; for example, 333 sets 0x2 for menuName.
        if (fieldId == com.mirovik.bender.binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 504) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMenuName = null;
        int showRedPointJavaLangObjectNullItemShowRedPointInt0Int1 = 0;
        com.mirovik.sdaccountkey.business.home.TypeViewModel.TypeItemViewModel item = mItem;
        java.lang.String itemAndroidImage = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Each mask joins the item bit, one property bit and the full-invalidate bit; for
            // example, 0x13 is 0x1|0x2|0x10. If only menuName changed, dirtyFlags is 0x2, so the
            // text and content description update while the image and red point are skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.menuName
                    itemMenuName = item.getMenuName();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.androidImage
                    itemAndroidImage = item.getAndroidImage();
                }
            }
            // A null item or a showRedPoint of 0 gives 1, which sets the red point to GONE; any
            // non-zero value gives 0 and makes it VISIBLE.
            if((dirtyFlags & 0x19L) != 0) {
                // read ((item != null) && (item.getShowRedPoint() != 0)) ? 0 : 1
                showRedPointJavaLangObjectNullItemShowRedPointInt0Int1 = (((item != null) && (item.getShowRedPoint() != 0)) ? 0 : 1);
                if(showRedPointJavaLangObjectNullItemShowRedPointInt0Int1 != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView1, itemAndroidImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(((showRedPointJavaLangObjectNullItemShowRedPointInt0Int1 != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // The root's content description is kept equal to the menu text, so accessibility services
        // announce the row with the same label.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMenuName);
            if (getBuildSdkInt() >= 4) {
                this.test.setContentDescription(itemMenuName);
            }
        }
        // The listener does not depend on the item, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.test.setOnClickListener(mCallback91);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.home.TypeViewModel.TypeItemViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // mItem is read when the click happens, so a row rebound to another item dispatches to
        // that new item; with no item, the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onItemClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.menuName
        flag 2 (0x4L): item.androidImage
        flag 3 (0x8L): item.showRedPoint
        flag 4 (0x10L): null
        flag 5 (0x20L): ((item != null) && (item.showRedPoint != 0)) ? 0 : 1
        flag 6 (0x40L): ((item != null) && (item.showRedPoint != 0)) ? 0 : 1
    flag mapping end*/
}
