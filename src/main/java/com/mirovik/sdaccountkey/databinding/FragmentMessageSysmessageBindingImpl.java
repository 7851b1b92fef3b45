/*
 * Binds a system-message screen: a title bar, a loading layout and a pull-to-refresh list inside a
 * root LinearLayout, all driven by one SysMessageViewModel set through setInfo. Observers on the
 * view model (slot 0) and on its message list (slot 1) turn property changes into bits of
 * mDirtyFlags. Each requested rebind runs executeBindings, which reads only the view-model parts
 * whose bits are set and pushes them to the views through binding adapters. Bit 0x10 marks a full
 * pass, set by invalidateAll when the binding is built, and it alone installs the list's fixed
 * layout manager and animator. Clicks on the title bar's left button and the loading layout's
 * button reach the view model through two small callback holders reused across passes.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMessageSysmessageBindingImpl extends FragmentMessageSysmessageBinding {

    /**
     * Both stay null: the layout includes no other binding layouts and names no views by id alone,
     * so mapBindings fills the array only from tagged views.
     */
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
    /**
     * The list view at bindings index 3; executeBindings gives it its layout manager, item
     * animator, adapter and page manager.
     */
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView mboundView3;
    // listeners
    @Nullable
    private OnClickCallbackImpl mInfoRefreshDataComSdoBenderBindingOnClickCallback;
    /**
     * Both listener holders are created on the first pass that has a non-null view model, then
     * reused, each later pass only swapping the model they forward to.
     */
    @Nullable
    private OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentMessageSysmessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 root layout, 1 title bar, 2 loading layout, 3 list; the private
        // constructor reads them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSysmessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots: slot 0 watches the view model, slot 1 its message
        // list.
        super(bindingComponent, root, 2
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been mapped, so the view no longer carries the
        // marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBar.setTag(null);
        this.viewLoading.setTag(null);
        // Ties the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the 0x10 full-pass bit and schedules the first executeBindings, which installs
        // every value and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x10 alone already matches every mask tested in
        // executeBindings, so any earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; a non-zero value means
        // executeBindings still has work to do.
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
        // 262 is the same variable id that setInfo announces through notifyPropertyChanged; any
        // other id is left unset and reported as false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel Info) {
        // Moves the slot-0 observer from the old view model to the new one, so later property
        // changes of the new model reach onChangeInfo; a null model leaves the slot unobserved.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 makes every model-dependent branch of executeBindings re-read the model,
            // since each of their masks includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the view model and 1 for its
        // message list; returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel) object, fieldId);
            case 1 :
                return onChangeInfoMessageItems((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel.MessageViewItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel Info, int fieldId) {
        // Each known property id raises only the bit whose branch re-reads it: field 0 (a
        // whole-object change) raises 0x1, 364 raises 0x4 (page manager), while 297 and 336 raise
        // 0x8 and 0x2, which both re-read only the list and item binding; unknown ids return false
        // and cause no rebind.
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
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMessageItems(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel.MessageViewItem> InfoMessageItems, int fieldId) {
        // A change signal from the list itself raises 0x2, so the adapter is handed the list again
        // on the next pass.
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
        // Copying and clearing in one locked step means a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel.MessageViewItem> infoMessageItems = null;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel.MessageViewItem> infoItemBinding = null;
        com.mirovik.bender.binding.OnClickCallback infoRefreshDataComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel info = mInfo;
        com.mirovik.sdaccountkey.common.recyclerview.PageManagerBundle infoPageManager = null;

        // 0x1f is the union of all bits; the nested masks decide which getters run. For example,
        // with only 0x4 set (property 364 changed) the 0x1b test fails and the 0x15 test passes,
        // so only the page manager is re-read and only the two page-manager adapters below are
        // called.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1bL) != 0) {

                if (info != null) {
                    // read info.messageItems
                    infoMessageItems = info.getMessageItems();
                    // read info.itemBinding
                    infoItemBinding = info.getItemBinding();
                }
                // Runs even when info is null, moving slot 1 onto the current list, or off any
                // list, so edits to a replaced list no longer trigger rebinds.
                updateRegistration(1, infoMessageItems);
            }

            if ((dirtyFlags & 0x15L) != 0) {

                if (info != null) {
                    // read info.pageManager
                    infoPageManager = info.getPageManager();
                }
            }

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null model both callback locals stay null, which removes the click
                // handlers set below.
                if (info != null) {

                    if (mInfoRefreshDataComSdoBenderBindingOnClickCallback == null) {
                        mInfoRefreshDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                    }
                    infoRefreshDataComSdoBenderBindingOnClickCallback = mInfoRefreshDataComSdoBenderBindingOnClickCallback.setValue(info);

                    if (mInfoFinishComSdoBenderBindingOnClickCallback == null) {
                        mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1();
                    }
                    infoFinishComSdoBenderBindingOnClickCallback = mInfoFinishComSdoBenderBindingOnClickCallback.setValue(info);
                }
            }
        }
        // Layout manager and animator never depend on the model, so they are applied only on a
        // full pass, with null passed as the animator.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView3, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView3, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The same page manager instance is handed to both the list and the loading layout in
            // one pass, so the two never hold different ones.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView3, infoPageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, infoPageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Item binding and list are always passed together, so a change to either one reaches
            // the adapter along with the current value of the other.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView3, infoItemBinding, infoMessageItems, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The title bar's left button forwards to finish and the loading layout's first button
            // to refreshData, each through the holder filled above.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, infoRefreshDataComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * onClick relies on this being non-null, which holds because executeBindings only hands
         * out the holder after setValue with a non-null model.
         */
        private com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel value) {
            this.value = value;
            // Returning null for a null model lets callers use the result directly as having no
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.refreshData();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel value) {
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
