/*
 * Applies a SelectGameItemFunc to the rank game-selection row: the logo URL goes to gameImage
 * through Adapter.setFrescoUrl, and the name goes to the TextView at bindings index 2. setItem,
 * change callbacks from the observed item and invalidateAll each set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose bits were set. The item is watched through local field slot 0, so a
 * notification from it marks just the affected view dirty.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.bender.binding.Adapter;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;

public class ViewItemRankSelectGameBindingImpl extends ViewItemRankSelectGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings has no include or id tables to
        // consult.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ViewItemRankSelectGameBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings returns an array of the 3 bound views: index 0 is the root RelativeLayout, 1
        // the image passed up as gameImage, and 2 the name TextView.
        this(bindingComponent, root,
                    mapBindings(bindingComponent, root, 3, ViewItemRankSelectGameBindingImpl.sIncludes, ViewItemRankSelectGameBindingImpl.sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewItemRankSelectGameBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[1]
            );
        // Each view's tag is cleared once it has been mapped into a field.
        this.gameImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x8 and schedules the first
        // bind, so both views are set even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both update masks, 0xb for the logo and 0xd for the name, so a full
                // invalidation refreshes the image and the text.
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

    /**
     * 295 is the only variable id accepted, and it is routed to setItem; any other id returns
     * false so the caller knows nothing was applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (295 == variableId) {
            setItem((SelectGameItemFunc) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectGameItemFunc Item) {
        // Moves the change listener in slot 0 from the previous item to the new one before storing
        // it, so notifications from the old item stop reaching this binding.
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
                return onChangeItem((SelectGameItemFunc) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties notification and marks the whole item dirty with 0x1. Id 205
     * sets 0x2, which only the logo mask 0xb contains, and id 206 sets 0x4, which only the name
     * mask 0xd contains. Returning true makes the base class schedule a rebind; false ignores the
     * change.
     */
    private boolean onChangeItem(SelectGameItemFunc Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 206) {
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
        // Reading and zeroing the flags together under the lock means a flag raised by another
        // thread after this point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGameLogo = null;
        java.lang.String itemGameName = null;
        com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc item = mItem;

        // 0xf covers every flag, and the inner masks pick out what changed. For example, a
        // logo-only change leaves 0x2: 0x2 & 0xb is nonzero while 0x2 & 0xd is zero, so only the
        // image is read and rebound.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                // With no item, the logo and name stay null and are still passed to the views.
                if (item != null) {
                    // read item.gameLogo
                    itemGameLogo = item.getGameLogo();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.gameName
                    itemGameName = item.getGameName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            Adapter.setFrescoUrl(this.gameImage, itemGameLogo);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.gameLogo
        flag 2 (0x4L): item.gameName
        flag 3 (0x8L): null
    flag mapping end*/
}
