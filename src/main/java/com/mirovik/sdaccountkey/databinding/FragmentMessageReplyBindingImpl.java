/*
 * Binds a vertical page of title bar, loading layout and pull-to-refresh list to a ReplyViewModel
 * and a PageManager. Each setter sets one dirty bit and requests a rebind: bit 1 for info, bit 2
 * for the page manager, and bit 4 for the one-time list setup. executeBindings later takes and
 * clears the bits and updates only the views that depend on them. The view model is observed as
 * local field 0, so its own change notifications set bit 1 again. The title bar's left button and
 * the loading layout's first button call the view model's finish and refrehData.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.recycleview.LayoutManagers;

public class FragmentMessageReplyBindingImpl extends FragmentMessageReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached listener objects reused on every rebind; setValue points them at the current view
     * model instead of allocating new listeners.
     */
    private OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;
    private OnClickCallbackImpl mInfoRefrehDataComSdoBenderBindingOnClickCallback;

    public FragmentMessageReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views to locate; indexes 0 to 3 are the root LinearLayout, title
        // bar, loading layout and list, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the ReplyViewModel, is ever
        // registered.
        super(bindingComponent, root, 1
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        // Tags are cleared once each view has been located.
        this.lvReply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // Queues the first pass, which is the only one carrying bit 4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones start value is reduced to 0x4. Bit 4
                // alone still passes both the 0x5 and 0x6 masks in executeBindings, so the first
                // pass runs every block.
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
        // Ids are matched using the numbers named in the comment below; any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        // 364: pageManager, 262: info
        if (364 == variableId) {
            setPageManager((com.mirovik.sdaccountkey.common.recyclerview.PageManager) variable);
        }
        else if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.me.message.ReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageManager(@Nullable com.mirovik.sdaccountkey.common.recyclerview.PageManager PageManager) {
        // The page manager is not registered for change notifications, so changes inside it do not
        // trigger a rebind; only another setPageManager call does.
        this.mPageManager = PageManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.ReplyViewModel Info) {
        // Moves the field 0 observer to the new view model before it is stored, so its
        // notifications reach onFieldChange; a null argument leaves nothing observed.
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.message.ReplyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.message.ReplyViewModel Info, int fieldId) {
        // Only fieldId 0, meaning every property, sets a bit. Specific property ids are ignored
        // because the views use only the finish and refrehData method references, not properties.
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
        // The flags are copied and zeroed under the lock, so a setter racing with this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.common.recyclerview.PageManager pageManager = mPageManager;
        com.mirovik.sdaccountkey.business.me.message.ReplyViewModel info = mInfo;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;
        com.mirovik.bender.binding.OnClickCallback infoRefrehDataComSdoBenderBindingOnClickCallback = null;

        // 0x5 means info changed (bit 1) or this is the initial pass (bit 4).
        long javaLangObjectRawInfoFlag = (dirtyFlags & 0x5L);
        if (javaLangObjectRawInfoFlag != 0) {

                // With a null info both callbacks stay null, and the listeners on the title bar
                // and loading layout are cleared.
                if (info != null) {
                    // read info::finish
                    infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                    // read info::refrehData
                    infoRefrehDataComSdoBenderBindingOnClickCallback = (((mInfoRefrehDataComSdoBenderBindingOnClickCallback == null) ? (mInfoRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoRefrehDataComSdoBenderBindingOnClickCallback).setValue(info));
                }
        }
        // Runs on the initial pass only: removes the item animator and installs
        // LayoutManagers.linear(1, false) on the list.
        if ((dirtyFlags & 0x4L) != 0) {
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.lvReply, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.lvReply, LayoutManagers.linear(1,false));
        }
        // 0x6 means the page manager changed (bit 2) or this is the initial pass; a null page
        // manager is passed through to both adapters.
        if ((dirtyFlags & 0x6L) != 0) {
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.lvReply, pageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, pageManager);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, (infoFinishComSdoBenderBindingOnClickCallback));
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, (infoRefrehDataComSdoBenderBindingOnClickCallback));
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.message.ReplyViewModel value;
        /**
         * Returns null when given null, so the caller's callback variable becomes null rather than
         * a listener that holds nothing.
         */
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.me.message.ReplyViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            // executeBindings stores a callback only after setValue with a non-null info, so value
            // is set when it is attached from there.
            this.value.finish();
        }
    }
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.message.ReplyViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.ReplyViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.refrehData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
