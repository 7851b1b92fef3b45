/*
 * Binds the praise list screen: a PraiseViewModel supplies the title bar's back action and the
 * loading layout's retry button, and a PageManager is attached to the recycler view and the
 * loading layout. Setters and view model change notifications set bits in mDirtyFlags and request
 * a rebind. executeBindings copies and clears the bits under the lock, then updates only the views
 * whose bits are set. Bit 0x1 is info, 0x2 is the page manager and 0x4 is a full invalidation.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMessagePraiseBindingImpl extends FragmentMessagePraiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id, so mapBindings fills the four slots, 0 to 3, without an id
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickCallbackImpl mInfoRefrehDataComSdoBenderBindingOnClickCallback;
    @Nullable
    private OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentMessagePraiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessagePraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as recycler view 3, title bar 1 and loading layout 2; one observable slot is
        // reserved for info.
        super(bindingComponent, root, 1
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        this.lvPraise.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, yet it selects every block in executeBindings,
                // including the recycler setup that is guarded by 0x4 alone.
                mDirtyFlags = 0x4L;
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
        // Ids 364 and 262 match the ids notified by setPageManager and setInfo; an unknown id
        // returns false.
        if (364 == variableId) {
            setPageManager((com.mirovik.sdaccountkey.common.recyclerview.PageManager) variable);
        }
        else if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.me.message.PraiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageManager(@Nullable com.mirovik.sdaccountkey.common.recyclerview.PageManager PageManager) {
        // The page manager is not registered as an observable, so only a new call to this setter
        // rebinds the views that use it.
        this.mPageManager = PageManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.PraiseViewModel Info) {
        // Registering at slot 0 routes the view model's change notifications to onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.message.PraiseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.message.PraiseViewModel Info, int fieldId) {
        // A field id other than 0 returns false and leaves the flags alone.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.common.recyclerview.PageManager pageManager = mPageManager;
        com.mirovik.sdaccountkey.business.me.message.PraiseViewModel info = mInfo;
        com.mirovik.bender.binding.OnClickCallback infoRefrehDataComSdoBenderBindingOnClickCallback = null;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;
        // Both callbacks stay null when info is null, so a null model clears the title bar and
        // retry listeners.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.refrehData()
                    infoRefrehDataComSdoBenderBindingOnClickCallback = (((mInfoRefrehDataComSdoBenderBindingOnClickCallback == null) ? (mInfoRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoRefrehDataComSdoBenderBindingOnClickCallback).setValue(info));
                    // read info.finish()
                    infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                }
        }
        // Runs only on a full invalidation, so the vertical, non-reversed linear layout and the
        // null item animator are not reapplied when only info or the page manager changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.lvPraise, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.lvPraise, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL ,false));
        }
        // Example: setPageManager alone leaves the flags at 0x2; 0x2 & 0x6 is non-zero, so the
        // page manager is attached again, while 0x2 & 0x5 is zero, so both listeners keep their
        // previous values.
        if ((dirtyFlags & 0x6L) != 0) {

            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.lvPraise, pageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, pageManager);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, (com.mirovik.bender.binding.OnClickCallback) infoFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, (com.mirovik.bender.binding.OnClickCallback) infoRefrehDataComSdoBenderBindingOnClickCallback);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.message.PraiseViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.PraiseViewModel value) {
            this.value = value;
            // A null model yields a null callback rather than this instance.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.refrehData();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.message.PraiseViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.me.message.PraiseViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
