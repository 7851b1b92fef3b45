/*
 * Feeds a MessageAtPostViewModel into the pull-to-refresh list and the loading layout of
 * fragment_message_at_post. The binding watches the model as local field 0 and the model's atDatas
 * list as local field 1, and a change to either sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then attaches the model's page manager to both views, gives the list an adapter
 * built from itemBinding and atDatas, and wires the loading layout's button to refreshData. It
 * redoes only the steps whose inputs changed, and sets the list's animator and layout manager only
 * on a full refresh.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMessageAtPostBindingImpl extends FragmentMessageAtPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: no view in this layout is looked up through an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickCallbackImpl mInfoRefreshDataComSdoBenderBindingOnClickCallback;

    /**
     * Bits: 0x1 means the model was replaced, 0x2 means the list or field 44 changed, 0x4 means
     * field 364 changed, 0x8 means field 297 changed, and 0x10 means full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageAtPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageAtPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields, the model and its atDatas list; in the three-entry bindings
        // array, slot 2 is the list, slot 1 the loading layout and slot 0 the root.
        super(bindingComponent, root, 2
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.lvReply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so this bit alone redoes
                // every step, including the one-time list setup.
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
        // variable id of "info"
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel Info) {
        // Moves the model observer to the new value; the list observer is moved later, in
        // executeBindings, when atDatas is read again.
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel) object, fieldId);
            case 1 :
                // Local field 1 is the atDatas list that executeBindings registers.
                return onChangeInfoAtDatas((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.model.UserResourceListResponse.Resource_list>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel Info, int fieldId) {
        // Field 0 counts as a full replacement; 364 reruns only the page-manager step (0x15),
        // while 44 and 297 rerun the adapter step (0x1b). Unknown ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoAtDatas(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.model.UserResourceListResponse.Resource_list> InfoAtDatas, int fieldId) {
        // Field id 0 from the list's observer marks 0x2, so setAdapter runs again with the changed
        // contents.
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
            // The flags are taken and reset in one locked step, so any change during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.model.UserResourceListResponse.Resource_list> infoAtDatas = null;
        OnClickCallbackImpl infoRefreshDataComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel Info = mInfo;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<com.mirovik.sdaccountkey.model.UserResourceListResponse.Resource_list> infoPageManager = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding infoItemBinding = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (Info != null) {
                        // read info.pageManager
                        infoPageManager = Info.getPageManager();
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (Info != null) {
                        // read info.atDatas
                        infoAtDatas = Info.getAtDatas();
                        // read info.itemBinding
                        infoItemBinding = Info.getItemBinding();
                    }
                    // Re-registers on every pass through this block so that the observer follows
                    // whichever list the model returns now; with a null model the list is null and
                    // no list stays observed.
                    updateRegistration(1, infoAtDatas);
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (Info != null) {
                        // read Info::refreshData
                        infoRefreshDataComSdoBenderBindingOnClickCallback = (((mInfoRefreshDataComSdoBenderBindingOnClickCallback == null) ? (mInfoRefreshDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoRefreshDataComSdoBenderBindingOnClickCallback)).setValue(Info);
                    }
            }
        }
        // Runs only on a full refresh: the list gets no item animator and a linear layout manager,
        // and neither depends on the model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.lvReply, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.lvReply, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both views receive the same page manager, and with a null model each adapter call
            // receives null.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.lvReply, infoPageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, infoPageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: a list change sets only 0x2, so this step runs while the page-manager step
            // and the button step are skipped.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.lvReply, infoItemBinding, infoAtDatas, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The callback is null when the model is null, so the button then has no action.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, infoRefreshDataComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel value) {
            this.value = value;
            // Null in gives null out, so a missing model yields no listener.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick() {
            this.value.refreshData();
        }
    }
}
