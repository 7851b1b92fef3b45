/*
 * Binds the fans screen layout to a FansViewModel. The model's item binding and fans list feed the
 * pull-to-refresh recycler view, and its page manager is attached to both the recycler and the
 * loading layout. Two reused click callbacks send the title bar's left button to finish and the
 * loading layout's first button to refrehData. Setters and observed changes only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and re-applies only the groups whose masks they hit.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentFansBindingImpl extends FragmentFansBinding  {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no views to
     * find by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept in this class rather than the base class, and filled from slot 3 of the mapped views.
     */
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView fansRecyclerView;
    // variables
    @Nullable
    private OnClickCallbackImpl mRefreshDataCallback;
    /**
     * Each callback is created on the first pass with a non-null model and then reused, with
     * setValue pointing it at the current model.
     */
    @Nullable
    private OnClickCallbackImpl1 mFinishCallback;

    public FragmentFansBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 4 views: slot 0 is the root LinearLayout, 1 the
        // title bar, 2 the loading layout and 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the fans list and 1 the view model.
        super(bindingComponent, root, 2
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the layout's binding markers once the view is captured.
        this.rootLayout.setTag(null);
        this.fansRecyclerView = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3];
        this.fansRecyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x10 alone hits every mask in executeBindings
                // (0x1f, 0x1b, 0x12, 0x16, 0x10), so the next pass rebinds everything. From the
                // constructor it also replaces the all-ones start value of mDirtyFlags, since
                // field initialisers run before the constructor body.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit counts as pending, including the 0x10 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 176 is the variable id for this binding's view model. Any other id changes nothing
            // and returns false.
            if (176 == variableId) {
                setFansList((com.mirovik.sdaccountkey.business.me.FansViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFansList(@Nullable com.mirovik.sdaccountkey.business.me.FansViewModel FansList) {
        // Registers the model as local field 1, so its property changes reach onFieldChange.
        updateRegistration(1, FansList);
        this.mFansList = FansList;
        synchronized(this) {
            // Bit 0x2 is in masks 0x1b, 0x12 and 0x16, so items, callbacks and the page manager
            // are all re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was set, which tells the caller a rebind is needed. Unknown
        // local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFansListFans((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel>) object, fieldId);
            case 1 :
                return onChangeFansList((com.mirovik.sdaccountkey.business.me.FansViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFansListFans(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel> FansListFans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFansList(com.mirovik.sdaccountkey.business.me.FansViewModel FansList, int fieldId) {
        // Field id 0 means the whole model changed, and it is handled like a new model with bit
        // 0x2.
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
        else if (fieldId == 174) {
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
        // Copying and clearing together under the lock means changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null, so a null model pushes null item binding, list, page manager and
        // listeners to the views.
        com.mirovik.sdaccountkey.business.me.FansViewModel FansList = mFansList;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel> androidxDatabindingViewAdapterRecyclerviewItemBinding = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel> PageManager = null;
        com.mirovik.bender.binding.OnClickCallback androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged = null;
        com.mirovik.bender.binding.OnClickCallback androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged1 = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.FansViewModel.FansItemViewModel> itemBindingFansList = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (FansList != null) {
                        // read itemBinding
                        androidxDatabindingViewAdapterRecyclerviewItemBinding = FansList.getItemBinding();
                        // read fansList.fans
                        itemBindingFansList = FansList.getFans();
                    }
                // Ties local field 0 to the list just read (or null), so later list changes reach
                // onChangeFansListFans for that list.
                updateRegistration(0, itemBindingFansList);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                    // Each cached callback is repointed at the current model and returned, so
                    // every pass reuses one object per button.
                    if (FansList != null) {
                        // read refreshData()
                        androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged = (((mRefreshDataCallback == null) ? (mRefreshDataCallback = new OnClickCallbackImpl()) : mRefreshDataCallback).setValue(FansList));
                        // read finish()
                        androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged1 = (((mFinishCallback == null) ? (mFinishCallback = new OnClickCallbackImpl1()) : mFinishCallback).setValue(FansList));
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (FansList != null) {
                        // read FansList.PageManager
                        PageManager = FansList.getPageManager();
                    }
            }
        }
        // one-time setup, only after invalidateAll()
        if ((dirtyFlags & 0x10L) != 0) {
            // The item animator is cleared and a vertical, non-reversed linear layout manager is
            // set only after invalidateAll, because nothing else sets 0x10.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.fansRecyclerView, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.fansRecyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Example: a 0x4 change gives 0x4 & 0x16 = 0x4, so this block runs, while 0x4 & 0x1b
            // and 0x4 & 0x12 are zero and those blocks are skipped.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.fansRecyclerView, PageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, PageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Item binding and list always go to the adapter together, as one pair.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.fansRecyclerView, androidxDatabindingViewAdapterRecyclerviewItemBinding, itemBindingFansList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The finish callback goes to the left title button, and the refrehData callback goes
            // to the loading layout's first button.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged1);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.FansViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.FansViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the view no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Uses whichever model the last setValue stored.
            this.value.refrehData();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.FansViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.me.FansViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
