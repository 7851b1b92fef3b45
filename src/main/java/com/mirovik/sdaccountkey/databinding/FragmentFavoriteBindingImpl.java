/*
 * Binds the favorites screen layout to a FavoriteViewModel. The model's item binding and favList
 * drive the pull-to-refresh recycler, and its page manager is attached to the recycler and the
 * loading layout. Reused callbacks send the title bar's left button to finish and the loading
 * layout's first button to refreshData. Setters and observed changes only set bits in mDirtyFlags
 * and request a rebind; executeBindings then takes and clears the bits under the lock and
 * reapplies only the groups whose masks match.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding  {

    /**
     * Null tables mean no included layouts and no views looked up by id.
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
    // variables
    @Nullable
    private OnClickCallbackImpl mRefreshDataCallback;
    /**
     * Each callback is created lazily on a pass with a non-null model, then reused with setValue
     * repointing it.
     */
    @Nullable
    private OnClickCallbackImpl1 mFinishCallback;

    public FragmentFavoriteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 mapped slots are 0 the root LinearLayout, 1 the title bar, 2 the loading layout
        // and 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the view model and 1 its favList.
        super(bindingComponent, root, 2
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        this.favorRecyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 hits every mask below (0x1f, 0x15, 0x1b, 0x11, 0x10), so the next
                // pass rebinds everything. In the constructor it also replaces the all-ones start
                // value.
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
            // 262 is the variable id for the model. Other ids return false and change nothing.
            if (262 == variableId) {
                setInfo((com.mirovik.sdaccountkey.business.me.FavoriteViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.FavoriteViewModel Info) {
        // Observes the new model as local field 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x15, 0x1b and 0x11, so a new model refreshes the page
            // manager, items and callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the caller a rebind was scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.FavoriteViewModel) object, fieldId);
            case 1 :
                return onChangeInfoFavList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.FavoriteViewModel Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoFavList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> InfoFavList, int fieldId) {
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
        // Clearing inside the lock keeps changes that arrive during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> InfoItemBinding = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> PageManager = null;
        com.mirovik.bender.binding.OnClickCallback androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged = null;
        // With a null model every local stays null, so the views receive null adapters data, page
        // manager and listeners.
        com.mirovik.sdaccountkey.business.me.FavoriteViewModel Info = mInfo;
        com.mirovik.bender.binding.OnClickCallback androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged1 = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> InfoFavList = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    if (Info != null) {
                        // read Info.PageManager
                        PageManager = Info.getPageManager();
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (Info != null) {
                        // read Info.itemBinding
                        InfoItemBinding = Info.getItemBinding();
                        // read Info.favList
                        InfoFavList = Info.getFavList();
                    }
                // Points local field 1 at the list just read, so later list changes reach
                // onChangeInfoFavList for that list.
                updateRegistration(1, InfoFavList);
            }
            // 0x11 holds only the model bit and the invalidate bit, so callbacks are rebuilt only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (Info != null) {
                        // read Info::refreshData
                        androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged = (((mRefreshDataCallback == null) ? (mRefreshDataCallback = new OnClickCallbackImpl()) : mRefreshDataCallback).setValue(Info));
                        // read Info::finish
                        androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged1 = (((mFinishCallback == null) ? (mFinishCallback = new OnClickCallbackImpl1()) : mFinishCallback).setValue(Info));
                    }
            }
        }
        // one-time setup, only after invalidateAll()
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only after invalidateAll, the only place that sets 0x10.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.favorRecyclerView, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.favorRecyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        // Example: field id 364 gives 0x4, and 0x4 & 0x15 = 0x4, so this block runs, while 0x4 &
        // 0x1b and 0x4 & 0x11 are zero.
        if ((dirtyFlags & 0x15L) != 0) {
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.favorRecyclerView, PageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, PageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // toItemBinding wraps the model's OnItemBind into the ItemBinding form the adapter
            // call takes.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.favorRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(InfoItemBinding), InfoFavList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The finish callback goes to the left title button, and refreshData goes to the
            // loading layout's first button.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged1);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, androidxDatabindingViewAdapterViewOnClickedOnClickAttrChanged);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.FavoriteViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.FavoriteViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Acts on the model stored by the last setValue.
            this.value.refreshData();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.FavoriteViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.me.FavoriteViewModel value) {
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
