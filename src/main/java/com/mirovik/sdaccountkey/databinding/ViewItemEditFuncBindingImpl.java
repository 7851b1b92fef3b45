/*
 * Binds an ItemEditFunc to a row made of a RelativeLayout root, a SimpleDraweeView icon, an
 * ImageView marker and a TextView label. menuLogo, topIconVisible and menuName each get their own
 * dirty bit from onFieldChange, while bit 0x1 marks a new or wholly changed item and 0x10 a full
 * refresh. executeBindings takes and clears the bits under the lock, then rereads and resets only
 * the views whose mask overlaps them, so a change to one property touches one view.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewItemEditFuncBindingImpl extends ViewItemEditFuncBinding {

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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewItemEditFuncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, indexes 0 to 3, are mapped; none needs an id, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemEditFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // The icon is handed to the base constructor, so its tag is cleared only after super
        // returns, like the other views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // the pass after this call rebinds all four views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: item
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.treasure.func.ItemEditFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.treasure.func.ItemEditFunc Item) {
        // Moves observation in slot 0 to the new item so its property notices reach onChangeItem;
        // passing null stops observing.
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
                return onChangeItem((com.mirovik.sdaccountkey.business.treasure.func.ItemEditFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.treasure.func.ItemEditFunc Item, int fieldId) {
        // 0: any property of item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 332: menuLogo
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 569: topIconVisible
        else if (fieldId == 569) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 333: menuName
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // onClickCallback has no branch here, so the click handler is rebound only through bit 0x1
        // or 0x10.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.treasure.func.ItemEditFunc item = mItem;
        java.lang.String itemMenuLogo = null;
        boolean itemTopIconVisible = false;
        int itemTopIconVisibleViewVISIBLEViewGONE = 0;
        com.mirovik.bender.binding.OnClickCallback itemOnClickCallback = null;
        java.lang.String itemMenuName = null;

        // 0x1f covers all five tracked bits; the reads below run only when at least one of them is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is the item bit, the menuLogo bit or the full refresh.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (item != null) {
                        // read item.menuLogo
                        itemMenuLogo = item.getMenuLogo();
                    }
            }
            // 0x15 is the item bit, the topIconVisible bit or the full refresh; for example, a
            // snapshot of 0x4 enters here but skips the 0x13, 0x11 and 0x19 blocks.
            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null item the flag stays false, so the marker is set to GONE.
                    if (item != null) {
                        // read item.topIconVisible
                        itemTopIconVisible = item.isTopIconVisible();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemTopIconVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read item.topIconVisible ? View.VISIBLE : View.GONE
                    itemTopIconVisibleViewVISIBLEViewGONE = ((itemTopIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x11 is the item bit or the full refresh only, since onClickCallback has no bit of
            // its own.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.onClickCallback
                        itemOnClickCallback = item.getOnClickCallback();
                    }
            }
            // 0x19 is the item bit, the menuName bit or the full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.menuName
                        itemMenuName = item.getMenuName();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives a null URL when no item is bound, and the adapter decides how to show that.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.ivIcon, itemMenuLogo);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.mirovik.bender.binding.Adapter.setOnClick(this.mboundView0, itemOnClickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // VISIBLE only when topIconVisible is true; otherwise GONE, so a hidden marker takes
            // no layout space.
            this.mboundView2.setVisibility(itemTopIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): menuLogo
        flag 2 (0x4L): topIconVisible
        flag 3 (0x8L): menuName
        flag 4 (0x10L): null
        flag 5 (0x20L): View.GONE
        flag 6 (0x40L): View.VISIBLE
    flag mapping end*/
}
