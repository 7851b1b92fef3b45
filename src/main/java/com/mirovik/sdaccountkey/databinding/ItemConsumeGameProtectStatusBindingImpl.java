/*
 * Fills the consume-protect status row from a ConsumeGameInfo and sends switch clicks to the view
 * model. Setters and change callbacks only set bits in mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. Bit 0x1 is the item, 0x2 the view model, 0x4 a change to the item's protect
 * status, and 0x8 the full pass after construction or invalidateAll, which also installs the click
 * listener. The view model is read only when the switch is clicked, never while binding.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ItemConsumeGameProtectStatusBindingImpl extends ItemConsumeGameProtectStatusBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their bindings-array slots 4 and
        // 5. The slots before them are the root (0), game name (1), lock text (2) and switch (3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutConsumeProtect, 4);
        sViewsWithIds.put(R.id.static_key_block_txt_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback85;

    public ItemConsumeGameProtectStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 6 views, which the private
        // constructor casts into the typed fields by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConsumeGameProtectStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's marker tags from the bound views; setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.slipBtnProtectSwitch.setTag(null);
        this.tvGameLockText.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which fills the row and attaches the switch's click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits rather than adding to them. This is
                // harmless because 0x8 lies inside every mask executeBindings tests (0xd, 0x9,
                // 0x8), so the pass redraws everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter: 295 goes to setItem and 622 to setViewModel. Any other
        // id returns false. A value of the wrong type throws ClassCastException from the cast.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo) variable);
        }
        else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo Item) {
        // Moves observable slot 0 from the old item to the new one, so later property changes on
        // this item arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then requests the rebind that runs executeBindings
        // with 0x1 set.
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel ViewModel) {
        // Slot 1 watches the view model. Its bit 0x2 is outside every mask in executeBindings, so
        // a new view model changes no view and only affects later clicks.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to the handler for that input; returning true
        // makes the base class schedule a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo Item, int fieldId) {
        // Field id 0 means the whole item changed, so the name, status text and switch all
        // refresh. Id 95 sets only 0x4, which refreshes the switch and status text but leaves the
        // game name (mask 0x9) untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel ViewModel, int fieldId) {
        // Only a whole-object change counts; any named property change on the view model returns
        // false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // the views are being updated sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGameName = null;
        com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo item = mItem;
        com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel viewModel = mViewModel;
        java.lang.String itemStatusNameText = null;
        boolean booleanItemConsumeProtectStatu = false;

        if ((dirtyFlags & 0xdL) != 0) {


                // The name is read only for an item change or a full pass. A status-only change
                // (0x4) skips this read, and it also skips the setText under mask 0x9, so the null
                // local never clears the shown name.
                if ((dirtyFlags & 0x9L) != 0 && item != null) {
                    // read item.gameName
                    itemGameName = item.getGameName();
                }


                // With no item, the status counts as off. Example: status 1 gives a checked switch
                // and the first text; status 0 or 2, or a null item, gives an unchecked switch and
                // the second text.
                if (item != null) {
                    // read item.consumeProtectStatus == 1
                    booleanItemConsumeProtectStatu = item.getConsumeProtectStatus() == 1;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(booleanItemConsumeProtectStatu) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.consumeProtectStatus == 1 ? allowed text : forbidden text
                itemStatusNameText = ((booleanItemConsumeProtectStatu) ? ("\u5df2\u8bbe\u7f6e\u5141\u8bb8\u672c\u6e38\u620f\u70b9\u5238\u6d88\u8d39\uff0c\u5feb\u53bb\u73a9\u5427\uff01") : ("\u5df2\u7981\u6b62\u6e38\u620f\u70b9\u5238\u6d88\u8d39\uff0c\u5982\u9700\u70b9\u5238\u6d88\u8d39\u8bf7\u5f00\u542f"));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full pass, so the listener is installed once and not on every
            // data change.
            this.slipBtnProtectSwitch.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The checked state and the lock text come from the same status test, so they always
            // agree.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.slipBtnProtectSwitch, booleanItemConsumeProtectStatu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameLockText, itemStatusNameText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null item reaching here sets the name text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, itemGameName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel viewModel = mViewModel;
        // item
        com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both fields are read once into locals, so the null check and the call see the same
        // values. A click with no view model does nothing, and the item passed on may still be
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked because mCallback85, created with id 1, is the only callback
            // this class routes here.
            viewModel.onConsumeProtect(item);
        }
    }
}
// flag mapping
//        flag 0 (0x1L): item
//        flag 1 (0x2L): viewModel
//        flag 2 (0x4L): item.consumeProtectStatus
//        flag 3 (0x8L): null
//    flag mapping end
