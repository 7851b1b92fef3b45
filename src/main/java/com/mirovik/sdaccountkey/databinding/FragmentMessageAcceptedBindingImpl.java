/*
 * Concrete binding for the accepted-messages screen. It wires an AcceptedViewModel's refrehData
 * and finish actions to the loading layout's first button and to the title bar's left button, and
 * it hands a PageManager to the pull-to-refresh list and the loading layout. Three dirty bits
 * track pending work: 0x1 for the view model, 0x2 for the page manager and 0x4 for a full rebind.
 * executeBindings applies only the groups whose bits are set. Only the view model is observed; the
 * page manager is rebound solely through setPageManager.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMessageAcceptedBindingImpl extends FragmentMessageAcceptedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, and no layout is included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickCallbackImpl mInfoRefrehDataComSdoBenderBindingOnClickCallback;
    /**
     * Both callback objects are created on the first bind with a non-null view model and reused
     * after that; later binds only swap their target.
     */
    private OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentMessageAcceptedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root LinearLayout at 0, titleBar at 1, viewLoading at 2 and
        // lvAcceptation at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageAcceptedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setInfo uses for the view model.
        super(bindingComponent, root, 1
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        this.lvAcceptation.setTag(null);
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
                // 0x4 appears in the 0x5, 0x6 and 0x4 tests, so a full rebind reapplies the
                // listeners, the page manager and the one-time list setup.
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
        // 364 selects the page manager and 262 the view model; any other id returns false and
        // changes nothing.
        if (364 == variableId) {
            setPageManager((com.mirovik.sdaccountkey.common.recyclerview.PageManager) variable);
        }
        else if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageManager(@Nullable com.mirovik.sdaccountkey.common.recyclerview.PageManager PageManager) {
        // There is no updateRegistration here, so changes inside a PageManager never trigger a
        // rebind; only calling this setter does.
        this.mPageManager = PageManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel Info) {
        // Slot 0 moves the property-change registration from the old view model to the new one, or
        // drops it for null.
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel Info, int fieldId) {
        // Only field id 0 marks 0x1; any other property id from the view model returns false, so
        // those notifications leave this layout unchanged.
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
            // The flags are taken and cleared under the lock, so changes arriving during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.common.recyclerview.PageManager pageManager = mPageManager;
        com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel info = mInfo;
        com.mirovik.sdaccountkey.databinding.FragmentMessageAcceptedBindingImpl.OnClickCallbackImpl infoRefrehDataComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.databinding.FragmentMessageAcceptedBindingImpl.OnClickCallbackImpl1 infoFinishComSdoBenderBindingOnClickCallback = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null view model both callbacks stay null, so the title bar and loading
                // buttons receive null listeners; otherwise setValue points the cached object at
                // this view model and returns it.
                if (info != null) {
                    // read info.refrehData()
                    infoRefrehDataComSdoBenderBindingOnClickCallback = (((mInfoRefrehDataComSdoBenderBindingOnClickCallback == null) ? (mInfoRefrehDataComSdoBenderBindingOnClickCallback = new FragmentMessageAcceptedBindingImpl.OnClickCallbackImpl()) : mInfoRefrehDataComSdoBenderBindingOnClickCallback).setValue(info));
                    // read info.finish()
                    infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new FragmentMessageAcceptedBindingImpl.OnClickCallbackImpl1()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                }
        }
        // This runs only on a full rebind: it removes the item animator and installs a vertical,
        // non-reversed linear layout manager.
        if ((dirtyFlags & 0x4L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.lvAcceptation, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.lvAcceptation, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        // This runs when the page manager changes or on a full rebind, and passes the page manager
        // even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.lvAcceptation, pageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, pageManager);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, infoRefrehDataComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * The view model whose refrehData runs on click; setValue returns null for a null value,
         * so a null view model yields no listener.
         */
        private com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // This acts on the view model stored by the most recent setValue.
            this.value.refrehData();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * This follows the same pattern as OnClickCallbackImpl, but clicking calls finish on the
         * stored view model.
         */
        private com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel value) {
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
