/*
 * Binds a vertical page of title bar and pull-to-refresh list to a SubscribeViewModel. Two local
 * fields are observed: field 0 is the view model and field 1 is its subscribeItems list.
 * Notifications map to dirty bits: 1 for the whole view model, 2 for subscribeItems, 4 for
 * itemBinding and 8 for pageManager, while 16 marks the initial setup. executeBindings calls only
 * the getters whose bits are set, moves the list observer to the current list, then updates the
 * layout manager, page manager, adapter and back-button listener as their masks allow.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.recycleview.LayoutManagers;

public class FragmentMessageSubscribeBindingImpl extends FragmentMessageSubscribeBinding  {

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
     * Cached listener reused across rebinds; setValue retargets it to the current view model.
     */
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentMessageSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are located: index 0 is the root LinearLayout, 1 the title bar and 2 the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the view model (0) and its item list (1).
        super(bindingComponent, root, 2
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeList.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 alone passes the 0x1f, 0x17, 0x19 and 0x11 masks, so the first pass runs
                // every block.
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
        // 262: info
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel Info) {
        // Moves the field 0 observer to the new view model; the item list registration for field 1
        // follows in executeBindings.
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel) object, fieldId);
            case 1 :
                // Notifications from the observed item list arrive here as local field 1.
                return onChangeInfoSubscribeItems((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel.SubscribeItem>) object, fieldId);
        }
        return false;
    }
    // 0: all, 297: itemBinding, 535: subscribeItems, 364: pageManager
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel Info, int fieldId) {
        // fieldId 0 means every property changed. Bit 1 is in the 0x17, 0x19 and 0x11 masks, so
        // every getter is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 535) {
            // A new subscribeItems value sets bit 2, which is in 0x17, so the list is read again
            // and re-registered.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 364) {
            // A pageManager change sets bit 8, which only the 0x19 mask contains: 0x8 & 0x19 = 8,
            // while 0x8 & 0x17 and 0x8 & 0x11 are both 0.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSubscribeItems(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel.SubscribeItem> InfoSubscribeItems, int fieldId) {
        // A change in the list's contents sets bit 2, so the adapter is set again with the same
        // list.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel info = mInfo;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager infoPageManager = null;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel.SubscribeItem> androidDatabindingRecycleviewPageManagerItemBindingItemBinding = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel.SubscribeItem> infoSubscribeItems = null;

        // 0x1f covers all five bits, so any pending change reads from info.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x17 groups bits 1, 2, 4 and 16, the changes that affect the adapter.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (info != null) {
                        // read info.subscribeItems
                        infoSubscribeItems = info.getSubscribeItems();
                        // read info.itemBinding
                        androidDatabindingRecycleviewPageManagerItemBindingItemBinding = info.getItemBinding();
                    }


                    // Runs even when info is null. Field 1 then follows the current list, or null,
                    // so changes in an old list stop triggering rebinds.
                    updateRegistration(1, infoSubscribeItems);
            }
            // 0x19 groups bits 1, 8 and 16, the changes that affect the page manager.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (info != null) {
                        // read info.pageManager
                        infoPageManager = info.getPageManager();
                    }
            }
            // 0x11 groups bits 1 and 16; the finish listener depends only on the view model
            // itself.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (info != null) {
                        // read info::finish
                        infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.subscribeList, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.subscribeList, LayoutManagers.linear(1,false));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // When info is null, a null page manager is attached.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.subscribeList, infoPageManager);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Sets the list's adapter from the item binding and items read above; the five
            // trailing arguments are passed as null.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.subscribeList, androidDatabindingRecycleviewPageManagerItemBindingItemBinding, infoSubscribeItems, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, (infoFinishComSdoBenderBindingOnClickCallback));
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel value;
        /**
         * Returns null when given null, so the title bar listener is cleared instead of holding an
         * empty callback.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel value) {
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
