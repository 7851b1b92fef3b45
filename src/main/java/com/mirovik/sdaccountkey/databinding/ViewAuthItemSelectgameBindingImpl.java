/*
 * Binds one game-selection row: a clickable root, a logo image loaded by URL and a game name text.
 * Three slots are observed: the item, its game_name field and its game_logo field. The dirty bits
 * are 0x1 for the item, 0x2 for the name, 0x4 for the logo and 0x8 for a full invalidation.
 * executeBindings matches each view against its own mask, so a change to one field refreshes only
 * the view that shows it.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewAuthItemSelectgameBindingImpl extends ViewAuthItemSelectgameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ViewAuthItemSelectgameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three views: index 0 is the root, 1 the logo image (handed to the base class) and 2 the
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAuthItemSelectgameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // The image field is assigned by the super constructor, so its tag can only be cleared
        // after that call.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks, 0x9, 0xb and 0xd, so it refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameItemFunc Item) {
        // Moves slot 0 to the new item, so that item's property notifications set bit 0x1.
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
                return onChangeItem((com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameItemFunc) object, fieldId);
            case 1 :
                return onChangeItemGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemGameLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameItemFunc Item, int fieldId) {
        // Only field id 0 on the item counts; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGameName(androidx.databinding.ObservableField<java.lang.String> ItemGameName, int fieldId) {
        // A set on game_name marks only the name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGameLogo(androidx.databinding.ObservableField<java.lang.String> ItemGameLogo, int fieldId) {
        // A set on game_logo marks only the logo image.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameItemFunc item = mItem;
        // item.game_name.get()
        java.lang.String itemGameNameGet = null;
        // item.onAccountClick
        com.mirovik.bender.binding.OnClickCallback itemOnAccountClick = null;
        // item.game_logo
        androidx.databinding.ObservableField<java.lang.String> itemGameLogo = null;
        // item.game_name
        androidx.databinding.ObservableField<java.lang.String> itemGameName = null;
        // item.game_logo.get()
        java.lang.String itemGameLogoGet = null;

        // 0xf covers every bit; the inner masks then pick which item fields to read.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0x9 is the item or an invalidation. A name or logo change alone does not read
                // the click callback again.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        itemOnAccountClick = item.getOnAccountClick();
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.game_name
                        itemGameName = item.game_name;
                    }
                    // Re-registers slot 1 to the field the current item holds, or to null when
                    // there is no item.
                    updateRegistration(1, itemGameName);


                    if (itemGameName != null) {
                        // read item.game_name.get()
                        itemGameNameGet = itemGameName.get();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.game_logo
                        itemGameLogo = item.game_logo;
                    }
                    // Same for slot 2 with the logo field, so a replaced item's old logo field
                    // stops marking this row.
                    updateRegistration(2, itemGameLogo);


                    if (itemGameLogo != null) {
                        // read item.game_logo.get()
                        itemGameLogoGet = itemGameLogo.get();
                    }
                }
        }
        // Example: game_logo.set leaves mask 0x4. 0x4 & 0xd is nonzero, so the logo reloads, while
        // 0x4 & 0xb and 0x4 & 0x9 are 0, so the name and click stay as they were. setItem leaves
        // 0x1, which matches all three masks.
        if ((dirtyFlags & 0xdL) != 0) {
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.image, itemGameLogoGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.mirovik.bender.binding.Adapter.setOnClick(this.mboundView0, itemOnAccountClick);
        }
        // A null item or null name field sends null text.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGameNameGet);
        }
    }
}
