/*
 * Concrete binding for the head-image selection dialog. It locates five views, watches the
 * SelectHeadImg model and its head list, and writes their state into the grid and the loading
 * layout. Observers in slot 1 (the model) and slot 0 (the current head list) set bits in
 * mDirtyFlags. executeBindings takes those bits under the lock and refreshes only the affected
 * views. Bit 0x10 is the full refresh used by invalidateAll, which also installs the back-button
 * listener, the item animator and the three-column grid. The back button reaches the model through
 * mCallback352 and _internalCallbackOnClick, and the loading layout's button reaches reloadData
 * through OnClickCallbackImpl.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class DialogSelectHeadImgBindingImpl extends DialogSelectHeadImgBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title text is located by id, in slot 4. The other views are found through
        // binding tags.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickCallbackImpl mViewModelReloadDataComSdoBenderBindingOnClickCallback;
    /**
     * Created in the constructor with source id 1. Its clicks come back to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback352;

    public DialogSelectHeadImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectHeadImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the head list and 1 for the model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback352 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, so this alone repaints every view
                // and repeats the one-time setup.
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
        // viewModel
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImg) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImg ViewModel) {
        // Slot 1 follows the model. The head list in slot 0 is registered later, during
        // executeBindings, from whatever getHeadList returns.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 only receives the list registered in executeBindings, which is what this
                // cast relies on.
                return onChangeViewModelHeadList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.me.myedit.ItemHeadImg>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImg) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.me.myedit.ItemHeadImg> ViewModelHeadList, int fieldId) {
        // Here field id 0 is a change to the list contents. It marks 0x1 so the adapter is handed
        // the list again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImg ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.pageManager
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.itemBinding
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.headList
        else if (fieldId == 231) {
            // Replacing the headList property shares bit 0x1 with list-content changes, since both
            // need the same adapter update.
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset under the lock, so changes during the pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        com.mirovik.bender.binding.OnClickCallback viewModelReloadDataComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<com.mirovik.sdaccountkey.business.me.myedit.ItemHeadImg> viewModelPageManager = null;
        com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImg viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelHeadList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x12 is refresh plus model, because the reload callback depends on nothing else.
            if (((dirtyFlags & 0x12L) != 0)
                    && viewModel != null) {
                    // read viewModel::reloadData
                viewModelReloadDataComSdoBenderBindingOnClickCallback = (((mViewModelReloadDataComSdoBenderBindingOnClickCallback == null) ? (mViewModelReloadDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mViewModelReloadDataComSdoBenderBindingOnClickCallback).setValue(viewModel));
            }
            // 0x16 adds pageManager. Without a model, the page manager is null for both the grid
            // and the loading layout.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel.pageManager
                viewModelPageManager = (viewModel != null) ? viewModel.getPageManager() : null;
            }
            // 0x1b joins refresh, model, itemBinding and headList, because one adapter call needs
            // both itemBinding and the list.
            if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.headList
                    viewModelHeadList = viewModel.getHeadList();
                }
                // Re-pointing slot 0 here keeps list-content events coming from the list now
                // bound. Without a model it registers null and stops watching the old list.
                updateRegistration(0, viewModelHeadList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs on a full refresh only, setting the back click, no item animator and a 3-column
            // grid, none of which read the model.
            this.ivBack.setOnClickListener(mCallback352);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.recyclerView, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.recyclerView, viewModelPageManager);
            // The same page manager drives both the grid and the loading layout, so both are
            // updated under one mask.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, viewModelPageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelHeadList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Without a model the callback local is null, so the loading layout's button gets no
            // listener.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, viewModelReloadDataComSdoBenderBindingOnClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImg viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Because the model was read into a local once, the null check and the cancel call see the
        // same object. sourceId is not consulted because this binding creates one such callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.cancel();
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImg value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImg value) {
            this.value = value;
            // Null in, null out, so no reload listener is installed without a model.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Fires from the loading layout's button1.
            this.value.reloadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
