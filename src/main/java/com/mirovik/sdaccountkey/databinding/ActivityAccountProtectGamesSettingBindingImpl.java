/*
 * Keeps a LinearLayout holding a title bar and a RecyclerView in step with an
 * AccountConsumeProtectGamesVModel. Changes arrive through setViewModel or through observer
 * callbacks into onFieldChange. Each one ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. The view model is observed as local field 0 and its data list as local field 1, and the
 * list is re-registered on each pass that reads it. A tap on the title bar's left button reaches
 * _internalCallbackOnClick through mCallback1 and calls finish on the view model.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountProtectGamesSettingBindingImpl extends ActivityAccountProtectGamesSettingBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits: 0x1 view model replaced, 0x2 data list changed, 0x4 view model field 150
     * changed, 0x8 field 297 changed, 0x10 full rebind. Starting at -1 makes hasPendingBindings
     * report true until the constructor's invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAccountProtectGamesSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by position: 0 is the root LinearLayout, 1 the title bar and 2
        // the RecyclerView, and the private constructor casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAccountProtectGamesSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the view model (0) and its data list (1).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBarNewTitle) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, and this is the only
        // callback the binding creates.
        mCallback1 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits. 0x10 is in every mask
                // executeBindings tests, so the next pass redoes all bindings plus the one-time
                // setup.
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
        // Only variable id 622 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel ViewModel) {
        // Moves the local-field-0 observer to the new view model before storing it, so its later
        // property changes reach onChangeViewModel.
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
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel ViewModel, int fieldId) {
        // fieldId 0 is a whole-object notification and is treated like a new view model (bit 0x1),
        // which refreshes both the title and the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // Bit 0x4 appears only in mask 0x15, so a change with id 150 updates just the title's
            // second line.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 297) {
            // Bit 0x8 appears only in mask 0x1b, so a change with id 297 rebuilds the adapter
            // without touching the title.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change notification from the list itself (id 0) sets bit 0x2, which
                    // re-runs only the adapter binding.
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
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayName = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo> viewModelData = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBinding = null;
        com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel viewModel = mViewModel;

        // Mask 0x1f covers every bit. With a null view model the reads are skipped, and a null
        // title, item binding and list are pushed to the views.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.displayName;
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.data
                        viewModelData = viewModel.data;
                    }
                    // Re-points the local-field-1 observer to the list just read, so a replaced
                    // list is the one watched from now on; null is passed when there is no view
                    // model.
                    updateRegistration(1, viewModelData);
            }
        }
        // Bit 0x10 is set only by invalidateAll, so this setup runs on the first pass and after
        // each later full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.recyclerView.setItemAnimator(null);
            this.titleBar.setLeftButtonClickListener(mCallback1);
        }
        // Example: if only field 297 changed, dirtyFlags is 0x8. That matches 0x1b here but not
        // 0x15 below, so the list is rebound and the title is kept.
        if ((dirtyFlags & 0x1bL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelData, null, null, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.titleBar.setTitlesecondline(viewModelDisplayName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectGamesVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback1 is the only source; with no view model set,
        // the tap does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.finish();
        }
    }
}
