/*
 * Writes the game name of a ConsumeGameInfo item into tvLockedGameName whenever the item is set,
 * reports a change, or the binding is invalidated. setItem registers the item in observable slot 0
 * so its change events reach onFieldChange and set dirty bit 0x1. executeBindings then copies and
 * clears mDirtyFlags and updates the text. The view model is only stored and plays no part in what
 * is shown.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ItemAccountConsumeProtectGameBindingImpl extends ItemAccountConsumeProtectGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // rl_item has no binding tag, so it is found by id and placed at index 2 of the mapped
        // views; index 0 is the root and 1 the name text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAccountConsumeProtectGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: the root, tvLockedGameName and rlItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAccountConsumeProtectGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for the view model.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLockedGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 makes the first pass set the text even when no item is set, in which case
            // null is passed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo) variable);
        } else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo Item) {
        // Registering the item lets its change notifications refresh the name without another
        // setItem call.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the item handler and slot 1 to the view model handler; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo) object, fieldId);
            case 1:
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo Item, int fieldId) {
        // Only field id 0 marks the item dirty; other field ids leave the text as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.consumeprotect.ConsumeProtectGamesVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by setters during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo item = mItem;

        java.lang.String itemGameName = null;

        // 0x5 covers item changes (0x1) and the initial pass (0x4); view model bit 0x2 alone does
        // not touch the text, and a null item leaves the name null.
        if ((dirtyFlags & 0x5L) != 0) {



            if (item != null) {
                // read item.gameName
                itemGameName = item.getGameName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockedGameName, itemGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
