/*
 * Binds an account-locked-games screen to an AccountLockedGamesViewModel. The title bar's second
 * line shows the view model's mGameName, the recycler view lists its data with its item binding,
 * and the title bar's left button calls finish on the view model. Setting the view model, or a
 * change reported by it or by its data list, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits in one locked step and refreshes only the views
 * whose bits are set. Bit 0x10 also triggers the one-time setup of the item animator and click
 * listener.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ActivityAccountLockGamesBindingImpl extends ActivityAccountLockGamesBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression. The numbers are their slots in the
        // bindings array, so rl_tip lands in bindings[3] and iv_tips in bindings[4], which the
        // private constructor passes on as the tip layout and image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_tip, 3);
        sViewsWithIds.put(R.id.iv_tips, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback105;

    public ActivityAccountLockGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indexes 0 to 4, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLockGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves observer slots for the view model (slot 0) and its data list
        // (slot 1), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBarNewTitle) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Runs last, after the views and callback exist, so the first executeBindings finds
        // everything it touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10 alone. Because 0x10 is part of both the 0x15 and
                // 0x1b masks, the next pass still reads the view model and fills both the title
                // and the list, besides doing the one-time setup.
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
        // Only the view model id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel ViewModel) {
        // Moves the slot 0 observer from the old view model to the new one, so later changes
        // reported by the old object no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object reported a change, so it is treated like a new
            // view model and refreshes both title and list.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 206: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 297: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo> ViewModelData, int fieldId) {
        switch (fieldId) {
            // Any change to the list contents reports field id 0 here, and bit 0x2 reruns only the
            // adapter step.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means changes reported while views are being
        // updated set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel viewModel = mViewModel;
        java.lang.String viewModelGameName = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo> viewModelData = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBinding = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x15 is nonzero, so the
            // game name is reread. A list change alone gives 0x2, and 0x2 & 0x15 is 0, so the
            // title is left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mGameName
                    viewModelGameName = viewModel.mGameName;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                // Called even when viewModelData is null, so the observer on a previous list is
                // removed and a replaced list stops triggering rebinds.
                updateRegistration(1, viewModelData);
            }
        }
        // Only invalidateAll sets this bit, so this block runs on the first pass and after full
        // invalidations, not for ordinary property changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.recyclerView.setItemAnimator(null);
            this.titleBar.setLeftButtonClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelData, null, null, null, null) ;
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.titleBar.setTitlesecondline(viewModelGameName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirovik.sdaccountkey.business.account.manage.AccountLockedGamesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When no view model is set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.mGameName
        flag 3 (0x8L): viewModel.itemBinding
        flag 4 (0x10L): null
    flag mapping end*/
}
