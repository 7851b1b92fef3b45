/*
 * Binds a SubscribeDetailViewModel to a title bar and a pull-to-refresh RecyclerView. Two
 * observables are watched: the model in slot 0 and its messageItems list in slot 1, and the list's
 * registration is renewed on each pass that rereads it. Change events set dirty bits, and
 * executeBindings then refreshes only what those bits cover: the adapter built from the item
 * binding and the list, the page manager, and the title bar's left-button listener. A one-time
 * setup pass first configures the list's layout manager and item animator.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSubscribeDetailBindingImpl extends FragmentSubscribeDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view in this layout has an id without an expression, so mapBindings gets no id map
        // and fills three slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView mboundView2;
    // listeners
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    /**
     * Bit 0x1 is the model or a field-0 event, 0x2 is field 336 or any change to the list, 0x4 is
     * field 297, 0x8 is field 364 and 0x10 is setup. The constructor's invalidateAll replaces the
     * start value of -1.
     */
    private long mDirtyFlags = -1;

    public FragmentSubscribeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubscribeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots: 0 for the model and 1 for its message list.
        super(bindingComponent, root, 2
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x10. Each mask in executeBindings includes this bit, so the call
                // rebinds everything and reruns the setup block.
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
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 listener to the new model and sets 0x1, which matches every mask, so the
     * list, page manager and left listener are all refreshed.
     */
    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel Info) {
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel) object, fieldId);
            // Slot 1 holds whatever list executeBindings last registered, and it is cast without a
            // check.
            case 1 :
                return onChangeInfoMessageItems((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel.MessageViewItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: an event with id 364 sets 0x8, which only mask 0x19 matches, so the page manager is
     * reread and reattached and the adapter is left alone.
     */
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel Info, int fieldId) {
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
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes arrive here with field id 0 and set 0x2. Mask 0x17 then hands the current list
     * and item binding to setAdapter again.
     */
    private boolean onChangeInfoMessageItems(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel.MessageViewItem> InfoMessageItems, int fieldId) {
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
        // Copying and clearing the bits under the lock means that changes arriving mid-pass
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // info
        com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel info = mInfo;
        // info.finish()
        com.mirovik.bender.binding.OnClickCallback infoOnLeftButtonClick = null;
        // info.pageManager
        com.mirovik.sdaccountkey.common.recyclerview.PageManager infoMessagePageManager = null;
        // info.messageItems
        androidx.databinding.ObservableArrayList infoMessageItems = null;
        // info.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding infoItemBinding = null;

        if ((dirtyFlags & 0x17L) != 0) {

                if (info != null) {
                    // read info.messageItems
                    infoMessageItems = info.getMessageItems();
                    // read info.itemBinding
                    infoItemBinding = info.getItemBinding();
                }
                // The registration follows the list that was just read: a new list replaces the
                // old one in slot 1, and a null list, when there is no model, drops the watch.
                updateRegistration(1, infoMessageItems);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (info != null) {
                    // read info.pageManager
                    infoMessagePageManager = info.getPageManager();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                if (info != null) {
                    // read info.finish()
                    infoOnLeftButtonClick = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                }
        }
        // Runs only on setup. It clears the item animator and installs a linear layout manager
        // before setAdapter runs in the same pass.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView2, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView2, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Attaches the page manager before setAdapter whenever both run. With no model, null
            // is passed.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView2, infoMessagePageManager);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Passes the item binding and list to the adapter helper, with every remaining
            // argument null; both values are null when no model is bound.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView2, infoItemBinding, infoMessageItems, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoOnLeftButtonClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel value) {
            this.value = value;
            // Returns null for a null model, which clears the left listener; otherwise it returns
            // this cached wrapper, pointed at the new model.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
}
