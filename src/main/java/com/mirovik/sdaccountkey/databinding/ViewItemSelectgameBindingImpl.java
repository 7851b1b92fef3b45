/*
 * Shows one selectable game row: an initial, a logo, a name, and a box background that follows the
 * item's isfollow value. setItem and property changes on the item set bits in mDirtyFlags and
 * request a rebind. executeBindings then calls only the getters whose bits are set. Clicks on the
 * inner RelativeLayout call onGameSelected on the current item. Bits: 0x1 whole item, 0x2
 * game_name_initial, 0x4 isfollow, 0x8 gameLogo, 0x10 gameName, 0x20 full invalidation.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.bender.binding.Adapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class ViewItemSelectgameBindingImpl extends ViewItemSelectgameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view this binding uses is tagged, so no id map is needed and all six come from
        // tag-indexed slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;

    public ViewItemSelectgameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root LinearLayout, 1 initial text, 2 clickable RelativeLayout, 3 box image,
        // 4 logo, 5 name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemSelectgameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which watches the item.
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[4]
            );
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings, so on its own it forces a full
                // read and attaches the listener.
                mDirtyFlags = 0x20L;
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
        // 295: item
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
        // Moves slot 0 from the previous item to the new one, so its property changes reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so all four displayed values are refreshed for the
            // new item.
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
    private boolean onChangeItem(SelectGameItemFunc Item, int fieldId) {
        // Field id 0 means every property changed and is handled like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // game_name_initial
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isfollow
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // gameLogo
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // gameName
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive during the update
        // queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGame_name_initial = null;
        String itemGameName = null;
        String itemGameLogo = null;
        SelectGameItemFunc item = mItem;
        boolean itemIsfollowInt0 = false;
        Drawable mboundView3Background = null;

        // 0x3f covers every bit, and each block below also runs on 0x1 or 0x20. Example: a
        // gameName change sets 0x10; 0x10 & 0x31 is nonzero, while 0x10 & 0x25, 0x23 and 0x29 are
        // all zero, so only the name text is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // A null item counts as not followed, so the unchecked drawable is chosen. An isfollow
            // of 1 or more selects the chosen drawable, and 0 or a negative value does not.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read item.isfollow > 0
                    itemIsfollowInt0 = item != null && item.getIsfollow() > 0;
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemIsfollowInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // checked box when the game is followed, unchecked otherwise
                mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), itemIsfollowInt0 ? R.drawable.icon_box_account_choosed : R.drawable.icon_box_account_unchecked);
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (item != null) {
                        // read item.gameName
                        itemGameName = item.getGameName();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    if (item != null) {
                        // read item.game_name_initial
                        itemGame_name_initial = item.getGame_name_initial();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (item != null) {
                        // read item.gameLogo
                        itemGameLogo = item.getGameLogo();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            Adapter.setFrescoUrl(this.image, itemGameLogo);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemGame_name_initial);
        }
        // mCallback13 is final, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The box is shown by replacing the background of mboundView3, not its image source.
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemGameName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SelectGameItemFunc item = mItem;
        boolean itemJavaLangObjectNull = false;



        // With no item set, the click is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onGameSelected();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
