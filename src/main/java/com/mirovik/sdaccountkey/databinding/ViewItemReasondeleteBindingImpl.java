/*
 * Applies a DeleteType to the deletion-reason row. The reason text goes to a TextView, the click
 * callback goes to the RelativeLayout through Adapter.setOnClick, and the selected state picks one
 * of two drawables for the ImageView. setItem, change callbacks from the observed item and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then clears those
 * bits under the lock and updates only the views whose masks match. The item sits in local field
 * slot 0; desc and selected each have their own bit, while the click callback is refreshed only
 * when the item is replaced or everything is invalidated.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.DeleteType;

public class ViewItemReasondeleteBindingImpl extends ViewItemReasondeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ViewItemReasondeleteBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root,
                    mapBindings(bindingComponent, root, 4, ViewItemReasondeleteBindingImpl.sIncludes, ViewItemReasondeleteBindingImpl.sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewItemReasondeleteBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // One observable slot, slot 0, used for the item; no views are handed to the base class
        // because it declares none.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x8 and schedules the first bind, so all
        // three views are set even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside all three masks, 0x9, 0xb and 0xd, so a full invalidation rebinds
                // the click handler, the text and the image.
                mDirtyFlags = 0x8L;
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
        // Only id 295 is accepted, and it is routed to setItem; other ids return false.
        if (295 == variableId) {
            setItem((DeleteType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DeleteType Item) {
        // Re-registers slot 0 on the new item, dropping the listener on the old one, before the
        // field is replaced and flag 0x1 is raised.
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
                return onChangeItem((DeleteType) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties notification and marks the whole item with 0x1. Id 148 sets
     * 0x2, which only the text mask 0xb holds, and id 478 sets 0x4, which only the image mask 0xd
     * holds. No field id maps to the click callback, so a changed onReasonSelect is picked up only
     * through 0x1 or 0x8.
     */
    private boolean onChangeItem(DeleteType Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 478) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps any flag raised
            // afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        Drawable mboundView3AndroidDrawableIconMeSexChoosedMboundView3AndroidDrawableIconMeSexUccheckedInt0 = null;
        java.lang.String itemDesc = null;
        com.mirovik.sdaccountkey.business.circle.detail.DeleteType item = mItem;
        OnClickCallback itemOnReasonSelect = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // A null item leaves itemSelected false, so the drawable below falls back to
                    // icon_me_sex__unchecked. The drawable is loaded with the image view's own
                    // context, so it resolves against that view's resources and theme.
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read itemSelected? @drawable/icon_me_sex_choosed : @drawable/icon_me_sex__unchecked
                    mboundView3AndroidDrawableIconMeSexChoosedMboundView3AndroidDrawableIconMeSexUccheckedInt0 = AppCompatResources.getDrawable(mboundView3.getContext(), itemSelected ? R.drawable.icon_me_sex_choosed : R.drawable.icon_me_sex__unchecked);
            }

            // Example: a desc-only change leaves 0x2; 0x2 & 0xb is nonzero, but 0x2 & 0xd and 0x2
            // & 0x9 are zero, so only the text is read and set.
            if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                }
            }
            // 0x9 holds only the whole-item bit and the invalidate bit.
            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.onReasonSelect
                    itemOnReasonSelect = item.getOnReasonSelect();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            Adapter.setOnClick(this.mboundView1, itemOnReasonSelect);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemDesc);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableIconMeSexChoosedMboundView3AndroidDrawableIconMeSexUccheckedInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.desc
        flag 2 (0x4L): item.selected
        flag 3 (0x8L): null
    flag mapping end*/
}
