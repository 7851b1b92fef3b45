/*
 * Binds one account row of the consume-protection list. From an AccountConsumeProtectInfo item it
 * fills a name text and a status text, sets whether a clickable layout is shown, and forwards
 * clicks on that layout to the view model. Setters store the item or view model, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits, recomputes
 * only the values whose inputs changed, and writes them to the views. The view model is observed
 * through slot 0 and is read only on click, while the item is read again on every pass and every
 * click.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Implements the generated click Listener so the single mCallback1 can route clicks back into
 * _internalCallbackOnClick.
 */
public class ItemAccountConsumeProtectBindingImpl extends ItemAccountConsumeProtectBinding
        implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAccountConsumeProtectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by their binding tags, because sViewsWithIds is null: index 0 is
        // the root, 1 rlConsumeInfo, 2 tvDispName and 3 tvAddressLoginCount, as the casts below
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAccountConsumeProtectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlConsumeInfo.setTag(null);
        this.tvAddressLoginCount.setTag(null);
        this.tvDispName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run with bit 0x4, which attaches the listener and
        // writes all views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits; 0x4 alone is enough because
            // every view write tests 0x4 or 0x6.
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

    /**
     * Routes a variable by id: 295 is the id this class notifies for the item and 622 the one for
     * the view model; any other id returns false, and an object of the wrong type makes the cast
     * throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.accountconsumeprotect.AccountConsumeProtectInfo) variable);
        } else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.accountconsumeprotect.AccountConsumeProtectInfo Item) {
        // The item is not registered for observation, so changes inside it appear only when a
        // later pass carries bit 0x2 or 0x4.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel ViewModel) {
        // Puts the view model in observable slot 0 so its change events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, so a new view model redraws no view; it
            // matters only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.model.accountconsumeprotect.AccountConsumeProtectInfo item = mItem;

        java.lang.String itemDispName = null;
        boolean itemConsumeProtectStatusInt0 = false;
        boolean itemDispNameSPECIAL = false;
        int itemDispNameSPECIALViewGONEViewVISIBLE = 0;
        List<?> itemConsumeGameList = null;
        int itemConsumeGameListSize = 0;
        boolean itemConsumeGameListSizeInt0 = false;
        boolean notProtected = false;
        java.lang.String protectedDesc = null;
        java.lang.String desc = null;

        // Bits 0x2 (item) or 0x4 (initial pass) mean the item values must be recomputed; a null
        // item leaves status 0 and name null, so the row shows as unprotected.
        if ((dirtyFlags & 0x6L) != 0) {
            int itemConsumeProtectStatus = 0;
            if (item != null) {
                // read item.consumeProtectStatus
                itemConsumeProtectStatus = item.getConsumeProtectStatus();
                // read item.dispName
                itemDispName = item.getDisplayName();
            }

            // read item.consumeProtectStatus == 0
            itemConsumeProtectStatusInt0 = itemConsumeProtectStatus == 0;
            // read "SPECIAL".equals(item.dispName)
            itemDispNameSPECIAL = "SPECIAL".equals(itemDispName);
            // Bits 0x8 to 0x100 only record which branch was taken; they live in the local copy
            // and gate the later blocks of this call.
            if (itemConsumeProtectStatusInt0) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            if (itemDispNameSPECIAL) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // read "SPECIAL".equals(item.dispName) ? View.GONE : View.VISIBLE
            itemDispNameSPECIALViewGONEViewVISIBLE = itemDispNameSPECIAL ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The game list is read only when status is non-zero (0x20). Example: status 1 with a list
        // of 3 gives size 3 and a false zero test; status 1 with a null list gives size 0 and a
        // true one.
        if ((dirtyFlags & 0x20L) != 0) {
            if (item != null) {
                // read item.consumeGameList
                itemConsumeGameList = item.getConsumeGameList();
            }
            if (itemConsumeGameList != null) {
                // read item.consumeGameList.size()
                itemConsumeGameListSize = itemConsumeGameList.size();
            }
            // read item.consumeGameList.size() == 0
            itemConsumeGameListSizeInt0 = itemConsumeGameListSize == 0;
        }

        // Status 0 makes the row unprotected at once; status 1 with an empty or null list is also
        // unprotected, otherwise 0x80 selects the counted text.
        if ((dirtyFlags & 0x6L) != 0) {
            // unprotected, or protected without any allowed app
            notProtected = itemConsumeProtectStatusInt0 || itemConsumeGameListSizeInt0;
            if (notProtected) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }

        // With status 1 and 3 games this builds the enabled-protection sentence with 3 in it,
        // falling back to the size computed above if the list is null.
        if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                // read item.consumeGameList
                itemConsumeGameList = item.getConsumeGameList();
            }
            // read "已开启保护，只允许" + item.consumeGameList.size() + "款应用消费点券"
            protectedDesc = "已开启保护，只允许"
                    + ((itemConsumeGameList != null ? itemConsumeGameList.size() : itemConsumeGameListSize) + "款应用消费点券");
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Unprotected rows get the fixed not-protected text; all others get the counted
            // sentence.
            desc = notProtected ? "未开启保护" : protectedDesc;
        }

        // The listener is attached only on passes carrying 0x4, which invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlConsumeInfo.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A display name equal to "SPECIAL" hides the clickable layout with GONE; any other
            // name, null included, keeps it VISIBLE.
            this.rlConsumeInfo.setVisibility(itemDispNameSPECIALViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLoginCount, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDispName, itemDispName);
        }
    }

    /**
     * Copies mItem and mViewModel into locals at click time and calls goItemDetail with the
     * current item only when a view model is set; the item passed may be null.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.model.accountconsumeprotect.AccountConsumeProtectInfo item = mItem;
        // viewModel
        com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goItemDetail(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/

}
