/*
 * Pushes the values of a MainTab object into a tab view made of a root RelativeLayout, two
 * ImageViews and two TextViews, and keeps them current as the object reports property changes.
 * setItem and onChangeItem only record which values are stale, as bits in mDirtyFlags, and then
 * request a rebind. executeBindings later takes and clears those bits, reads only the stale values
 * from the item and applies them to the views. The item's show-bulge flag chooses which of the two
 * icons is visible, and a positive unread count shows the unread view.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMainTabBindingImpl extends ViewMainTabBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings collects just the five tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks the root and returns five views by tag: index 0 is the root
     * RelativeLayout, 1 ivTabAlien, 2 ivTab, 3 tvTab and 4 tvUnreadCount.
     */
    public ViewMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observable, the item in slot 0, is watched for
        // changes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings located the views by their layout tags, so the tags are cleared once the
        // views are held in fields.
        this.ivTab.setTag(null);
        this.ivTabAlien.setTag(null);
        this.root.setTag(null);
        this.tvTab.setTag(null);
        this.tvUnreadCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Returns false for any id other than 295, which tells the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        // 295: binding variable id of "item"
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.MainTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.MainTab Item) {
        // Moves the change listener from the previous item to the new one in slot 0, which is the
        // slot that onFieldChange routes to onChangeItem.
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
                return onChangeItem((com.mirovik.sdaccountkey.business.MainTab) object, fieldId);
        }
        return false;
    }

    // Maps changed property ids of the item to dirty flag bits
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.MainTab Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 490) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 540) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 590) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int boolItemShowBulgeGONEVISIBLE = 0;
        boolean itemShowBulge = false;
        java.lang.String localizeTabNameItemTabName = null;
        boolean itemUnreadCountGreaterThan0 = false;
        int boolItemShowBulgeVISIBLEGONE = 0;
        com.mirovik.sdaccountkey.model.IconImage itemIconNormalImage = null;
        com.mirovik.sdaccountkey.business.MainTab item = mItem;
        int itemUnreadCount = 0;
        com.mirovik.sdaccountkey.model.IconImage itemIconBulgeImage = null;
        int boolItemUnreadCountGreaterThan0VISIBLEGONE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is 0x40, 0x2 and 0x1: a full invalidation, a show-bulge change or a replaced
            // item.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (item != null) {
                        // read item.showBulge
                        itemShowBulge = item.isShowBulge();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(itemShowBulge) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read itemShowBulge ? View.VISIBLE : View.GONE
                    boolItemShowBulgeVISIBLEGONE = ((itemShowBulge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read itemShowBulge ? View.GONE : View.VISIBLE
                    boolItemShowBulgeGONEVISIBLE = ((itemShowBulge) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            if ((dirtyFlags & 0x51L) != 0) {


                    if (item != null) {
                        // read item.tabName
                        localizeTabNameItemTabName = item.getTabName();
                    }
            }


            if ((dirtyFlags & 0x49L) != 0) {


                    if (item != null) {
                        // read item.iconNormalImage
                        itemIconNormalImage = item.getIconNormalImage();
                    }
            }


            if ((dirtyFlags & 0x45L) != 0) {


                    if (item != null) {
                        // read item.iconBulgeImage
                        itemIconBulgeImage = item.getIconBulgeImage();
                    }
            }


            if ((dirtyFlags & 0x61L) != 0) {


                    if (item != null) {
                        // read item.unreadCount
                        itemUnreadCount = item.getUnreadCount();
                    }


                    // read item.unreadCount > 0
                    itemUnreadCountGreaterThan0 = (itemUnreadCount) > (0);
                if((dirtyFlags & 0x61L) != 0) {
                    if(itemUnreadCountGreaterThan0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read itemUnreadCount > 0 ? View.VISIBLE : View.GONE
                    boolItemUnreadCountGreaterThan0VISIBLEGONE = ((itemUnreadCountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write is guarded by the same mask as its read, so a value left at its default
        // because its mask was clear is never applied.
        if ((dirtyFlags & 0x43L) != 0) {

            this.ivTab.setVisibility(boolItemShowBulgeGONEVISIBLE);
            this.ivTabAlien.setVisibility(boolItemShowBulgeVISIBLEGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Receives null as the image whenever the item is null.
            com.mirovik.sdaccountkey.common.binding.BindingAdapter.setMainTabIcon(this.ivTab, itemIconNormalImage);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.mirovik.sdaccountkey.common.binding.BindingAdapter.setMainTabIcon(this.ivTabAlien, itemIconBulgeImage);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, localizeTabNameItemTabName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvUnreadCount.setVisibility(boolItemUnreadCountGreaterThan0VISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
