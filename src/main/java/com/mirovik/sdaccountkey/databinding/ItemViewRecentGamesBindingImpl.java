/*
 * Keeps an item_view_recent_games row in step with a RecenGames item and the SelectGameItemFunc
 * returned by its getRecenlyGame. Two objects are observed. Slot 0 is the item, registered in
 * setItem. Slot 1 is the nested game, re-registered on each executeBindings pass so that the
 * observer follows whichever game the item currently holds. Change callbacks only set bits in
 * mDirtyFlags; executeBindings takes and clears them and updates the logo through the Fresco URL
 * adapter and the name text as needed. A click on the root calls the item's changeGame.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemViewRecentGamesBindingImpl extends ItemViewRecentGamesBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback433;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemViewRecentGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root kept here, and indices 1 and 2 go
        // to the base class as gameLogo and gameName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewRecentGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 for the item, slot 1 for its recenlyGame.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.gameLogo.setTag(null);
        this.gameName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback433 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in both view masks (0x17 and 0x1b) and guards the listener, so
                // this bit alone rebinds everything.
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
        // Only 295, the id setItem notifies, is accepted; other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.RecenGames) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.RecenGames Item) {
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
                return onChangeItem((com.mirovik.sdaccountkey.business.home.RecenGames) object, fieldId);
            case 1 :
                return onChangepItemRecenlyGame((com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.RecenGames Item, int fieldId) {
        // Field 429 on the item sets 0x2, the same bit the nested game's _all sets, so a new or
        // wholly changed game refreshes both the logo and the name.
        if (fieldId == com.mirovik.bender.binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 429) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangepItemRecenlyGame(com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc pItemRecenlyGame, int fieldId) {
        // Ids 205 and 206 on the game set 0x4 for gameLogo and 0x8 for gameName, so a rename
        // touches only the text.
        if (fieldId == com.mirovik.bender.binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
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
            // The bits are copied and cleared under the lock, so changes made during binding
            // schedule another pass instead of vanishing.
            mDirtyFlags = 0;
        }
        java.lang.String itemRecenlyGameGameLogo = null;
        java.lang.String itemRecenlyGameGameName = null;
        com.mirovik.sdaccountkey.business.home.RecenGames item = mItem;
        com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc pItemRecenlyGame = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // recenlyGame is re-read on every pass that has any bit set. updateRegistration
                // then moves the slot 1 observer to it, or drops the observer when the item or the
                // game is null; without this, the row would keep listening to a game that has been
                // replaced.
                if (item != null) {
                    // read item.recenlyGame
                    pItemRecenlyGame = item.getRecenlyGame();
                }
                updateRegistration(1, pItemRecenlyGame);

            // Example: a game name change alone yields 0x8, which fails the 0x17 test and passes
            // 0x1b, so the logo is not reloaded.
            if ((dirtyFlags & 0x17L) != 0) {
                if (pItemRecenlyGame != null) {
                    // read itemRecenlyGame.gameLogo
                    itemRecenlyGameGameLogo = pItemRecenlyGame.getGameLogo();
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (pItemRecenlyGame != null) {
                    // read itemRecenlyGame.gameName
                    itemRecenlyGameGameName = pItemRecenlyGame.getGameName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x17L) != 0) {
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.gameLogo, itemRecenlyGameGameLogo);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, itemRecenlyGameGameName);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback433);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.home.RecenGames item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // A null item makes the click a no-op; otherwise changeGame runs on whichever item is
        // bound when the tap happens.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.changeGame();
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.recenlyGame
        flag 2 (0x4L): pItemRecenlyGame.gameLogo
        flag 3 (0x8L): pItemRecenlyGame.gameName
        flag 4 (0x10L): null
    flag mapping end*/
}
