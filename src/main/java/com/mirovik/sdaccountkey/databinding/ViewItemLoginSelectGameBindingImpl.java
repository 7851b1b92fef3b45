/*
 * Shows a SelectGameItemFunc in one row layout: its logo in gameImage, its name in a text view,
 * and a checked or unchecked box in ivCheck depending on isfollow. Changes reach the views in two
 * steps. First, setItem and onChangeItem OR bits into mDirtyFlags under the object lock and
 * request a rebind. Then executeBindings swaps the flags to zero and updates only the views whose
 * bits are set. Bit 0x1 stands for the whole item; 0x2, 0x4 and 0x8 stand for isfollow, gameLogo
 * and gameName; 0x10 stands for a full invalidate.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class ViewItemLoginSelectGameBindingImpl extends ViewItemLoginSelectGameBinding {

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
    private final android.widget.TextView mboundView3;

    public ViewItemLoginSelectGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at index 0, ivCheck at 1, gameImage at 2 and the name
        // text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemLoginSelectGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.gameImage.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is needed, because every update mask in
                // executeBindings includes 0x10.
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
        // Only id 295, which setItem also reports through notifyPropertyChanged, is accepted;
        // other ids return false and change nothing.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc Item) {
        // Moves observation slot 0 to the new item, so its property changes arrive in
        // onFieldChange with localFieldId 0.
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
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc Item, int fieldId) {
        // Field id 0 means the whole item changed, and it maps to the same bit as setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isfollow
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // gameLogo
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // gameName
        else if (fieldId == 206) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGameLogo = null;
        android.graphics.drawable.Drawable ivCheckAndroidxAppcompatContentResResDrawableIcBoxAccountChoosedIvCheckAndroidxAppcompatContentResResDrawableIcBoxAccountUnchecked = null;
        int itemIsfollow = 0;
        boolean itemIsfollowInt0 = false;
        com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc item = mItem;
        java.lang.String itemGameName = null;

        // 0x1f covers bits 0x1 through 0x10; with none set, all getters are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    itemGameLogo = item.getGameLogo();
                }
            }
            // 0x13 is 0x10|0x2|0x1, so the check icon is recomputed on a full invalidate, a new
            // item or an isfollow change, but not on a logo or name change.
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    itemIsfollow = item.getIsfollow();
                }
                // Example: isfollow 1 gives true and the chosen icon; 0, a negative value or a
                // null item (itemIsfollow stays 0) gives the unchecked icon.
                itemIsfollowInt0 = itemIsfollow > 0;
                if ((dirtyFlags & 0x13L) != 0) {
                    if (itemIsfollowInt0) {
                        // Bits 0x40 and 0x20 exist only in this local copy, recording which
                        // drawable branch applies; they never reach mDirtyFlags.
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // The drawable is looked up through AppCompatResources with ivCheck's context each
                // time this branch runs.
                ivCheckAndroidxAppcompatContentResResDrawableIcBoxAccountChoosedIvCheckAndroidxAppcompatContentResResDrawableIcBoxAccountUnchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCheck.getContext(),
                        itemIsfollowInt0 ? R.drawable.icon_box_account_choosed : R.drawable.icon_box_account_unchecked);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    itemGameName = item.getGameName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.gameImage, itemGameLogo);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, ivCheckAndroidxAppcompatContentResResDrawableIcBoxAccountChoosedIvCheckAndroidxAppcompatContentResResDrawableIcBoxAccountUnchecked);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null item or a null name sets null text on the label instead of keeping the
            // previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGameName);
        }
    }
    // dirty flag or listener change count
    private long mDirtyFlags = -1L;
}
