/*
 * Binds the blacklist layout to a BlacklistViewModel. The model's observable list and item binding
 * go to a pull-to-refresh recycler view, and its page manager goes to that view and the loading
 * layout. The title bar's left button calls finish, and the loading layout's button calls
 * refrehData. setViewModel registers the model in observable slot 1 and executeBindings registers
 * the list in slot 0. Change callbacks turn property ids into bits of mDirtyFlags, and
 * executeBindings reads only the values its set bits need before pushing them to the views.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBlacklistBindingImpl extends FragmentBlacklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView mboundView3;
    // listeners
    private OnClickCallbackImpl mViewModelRefrehDataComSdoBenderBindingOnClickCallback;
    private OnClickCallbackImpl1 mViewModelFinishComSdoBenderBindingOnClickCallback;

    public FragmentBlacklistBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root LinearLayout, 1 title bar, 2 loading layout, 3 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBlacklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the blacklist ObservableList, 1 the view model.
        super(bindingComponent, root, 2
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBar.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one-time setup bit, and it lies in every mask (0x1f, 0x1b, 0x16,
                // 0x12, 0x10), so the pass after this runs every step.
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
        // 622 is the binding id for viewModel; other ids return false.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.me.BlacklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.me.BlacklistViewModel ViewModel) {
        // Moves the slot-1 listener from the old model to the new one, so the new model's property
        // changes reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in 0x1b, 0x16 and 0x12 but not 0x10, so a new model refreshes the list,
            // page manager and listeners without redoing the layout setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match what was registered: the list in slot 0, the model in slot 1.
                return onChangeViewModelBlacklist((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.me.BlacklistViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBlacklist(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel> ViewModelBlacklist, int fieldId) {
        // A change to the list marks bit 0x1, and 0x1 & 0x1b is nonzero, so setAdapter runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.me.BlacklistViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock sends bits set by another thread during
            // this pass to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel> viewModelBlacklist = null;
        com.mirovik.sdaccountkey.business.me.BlacklistViewModel viewModel = mViewModel;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager viewModelPageManager = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.me.BlacklistViewModel.BlackItemViewModel> viewModelItemBinding = null;
        com.mirovik.bender.binding.OnClickCallback viewModelRefrehDataComSdoBenderBindingOnClickCallback = null;
        com.mirovik.bender.binding.OnClickCallback viewModelFinishComSdoBenderBindingOnClickCallback = null;

        // 0x1f covers all five bits, so any pending change reaches the reads below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b = bits 0, 1, 3 and 4: the list, the model, the item binding and setup.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blacklist
                        viewModelBlacklist = viewModel.getBlacklist();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Runs even when the model is null, so the list slot is then cleared and the
                    // old list's changes no longer mark bits.
                    updateRegistration(0, viewModelBlacklist);
            }
            // 0x16 = bits 1, 2 and 4: the model, the page manager and setup.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageManager
                        viewModelPageManager = viewModel.getPageManager();
                    }
            }
            // 0x12 = bits 1 and 4: the listeners depend only on which model is bound.
            if ((dirtyFlags & 0x12L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::refrehData
                        viewModelRefrehDataComSdoBenderBindingOnClickCallback = (((mViewModelRefrehDataComSdoBenderBindingOnClickCallback == null) ? (mViewModelRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mViewModelRefrehDataComSdoBenderBindingOnClickCallback).setValue(viewModel));
                        // read viewModel::finish
                        viewModelFinishComSdoBenderBindingOnClickCallback = (((mViewModelFinishComSdoBenderBindingOnClickCallback == null) ? (mViewModelFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mViewModelFinishComSdoBenderBindingOnClickCallback).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the setup bit reaches here: no item animator, and a vertical, non-reversed
            // linear layout manager.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView3, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView3, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.OrientationHelper.VERTICAL, false));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The page manager is null when no model is bound.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView3, viewModelPageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, viewModelPageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The item binding and the list are passed together; both are null without a model.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView3, viewModelItemBinding, viewModelBlacklist, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The left title button goes to finish and the loading layout's first button to
            // refrehData; both are null when there is no model.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, (com.mirovik.bender.binding.OnClickCallback) viewModelFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, (com.mirovik.bender.binding.OnClickCallback) viewModelRefrehDataComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.BlacklistViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.BlacklistViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the views no listener rather
            // than one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Reached only through an instance that setValue returned for a non-null model.
            this.value.refrehData();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.BlacklistViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.me.BlacklistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.blacklist
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.pageManager
        flag 3 (0x8L): viewModel.itemBinding
        flag 4 (0x10L): null
    flag mapping end*/
}
