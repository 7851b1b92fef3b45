/*
 * Binds a PostUsersViewModel to the post users screen: a title bar, a loading layout and a
 * pull-to-refresh recycler view under a LinearLayout root. setInfo and the change callbacks from
 * the model or its postUserItems list only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 0x1
 * marks a new model, 0x2 the item list or property 389, 0x4, 0x8 and 0x10 single model properties,
 * and 0x20 a full invalidation; each mask in executeBindings includes both 0x20 and 0x1. Two
 * listener stubs route the title bar's left button to finish and the loading layout's button to
 * refrehData.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPostUsersBindingImpl extends FragmentPostUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.TitleBar mboundView1;
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView mboundView3;
    /**
     * Both stubs are created on first need and reused, re-pointed at the current model whenever
     * bit 0x1 or 0x20 is set.
     */
    private com.mirovik.sdaccountkey.databinding.FragmentPostUsersBindingImpl.OnClickCallbackImpl mInfoRefrehDataComSdoBenderBindingOnClickCallback;
    private com.mirovik.sdaccountkey.databinding.FragmentPostUsersBindingImpl.OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentPostUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views (root, title bar, loading layout, recycler view) in the
        // index order the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPostUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: slot 0 for the model and slot 1 for its postUserItems list.
        super(bindingComponent, root, 2
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first pass finds every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing: every mask in executeBindings contains 0x20, so a
                // full pass rereads the model and sets up every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 262 names this layout's model; any other id returns false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel Info) {
        // The model is registered in slot 0 before it is stored, so its property changes reach
        // onChangeInfo; bit 0x1 then marks all model-derived values stale.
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
        // Slot 0 is the model and slot 1 the list registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel) object, fieldId);
            case 1 :
                return onChangeInfoPostUserItems((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel.PostUserItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel InfoObj, int fieldId) {
        // fieldId 0 means the whole model changed, the same as setInfo; the other ids each set one
        // bit, e.g. 560 sets 0x4, which only the 0x25 masks test, so only the title is reread and
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 389) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoPostUserItems(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel.PostUserItem> InfoPostUserItems, int fieldId) {
        // A change to the list arrives as fieldId 0 and sets 0x2, so the adapter is rebuilt.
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
        // Copy-then-clear under the lock: a change arriving during the update sets new bits and is
        // bound on the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String InfoTitle = null;
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel.PostUserItem> InfoPostUserItems = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel.PostUserItem> InfoPageManager = null;
        com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel InfoObj = mInfo;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel.PostUserItem> InfoItemBinding = null;
        com.mirovik.bender.binding.OnClickCallback InfoRefrehData = null;
        com.mirovik.bender.binding.OnClickCallback InfoFinish = null;

        // Masks: 0x25 = 0x20|0x4|0x1 for the title, 0x21 = 0x20|0x1 for the listeners, 0x29 =
        // 0x20|0x8|0x1 for the page manager, 0x33 = 0x20|0x10|0x2|0x1 for the list and
        // itemBinding; e.g. a change under field 364 (0x8) rereads only the page manager.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x25L) != 0) {

                        if (InfoObj != null) {
                            // read InfoObj.title
                            InfoTitle = InfoObj.getTitle();
                        }
                }
                if ((dirtyFlags & 0x21L) != 0) {

                        // Skipped for a null model, leaving both callbacks null so the title bar
                        // and loading layout get null listeners.
                        if (InfoObj != null) {
                            // the listener stubs are created once and rebound to the current model
                            if (mInfoRefrehDataComSdoBenderBindingOnClickCallback == null) {
                                mInfoRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                            }
                            InfoRefrehData = mInfoRefrehDataComSdoBenderBindingOnClickCallback.setValue(InfoObj);
                            if (mInfoFinishComSdoBenderBindingOnClickCallback == null) {
                                mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1();
                            }
                            InfoFinish = mInfoFinishComSdoBenderBindingOnClickCallback.setValue(InfoObj);
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (InfoObj != null) {
                            // read InfoObj.pageManager
                            InfoPageManager = InfoObj.getPageManager();
                        }
                }
                if ((dirtyFlags & 0x33L) != 0) {

                        if (InfoObj != null) {
                            // read InfoObj.postUserItems
                            InfoPostUserItems = InfoObj.getPostUserItems();
                            // read InfoObj.itemBinding
                            InfoItemBinding = InfoObj.getItemBinding();
                        }
                        // Runs even with a null model, so slot 1 is updated to the list just read,
                        // possibly null.
                        updateRegistration(1, InfoPostUserItems);
                }
        }

        if ((dirtyFlags & 0x25L) != 0) {
            // A null model leaves InfoTitle null, and setTitle receives that null.
            this.mboundView1.setTitle(InfoTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.mboundView1, InfoFinish);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, InfoRefrehData);
        }
        // The animator and layout manager use no model values, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView3, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView3, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The recycler view and the loading layout get the same page manager, or null when
            // there is no model.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView3, InfoPageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, InfoPageManager);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Here itemBinding is already an ItemBinding and goes to setAdapter without
            // conversion.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView3, InfoItemBinding, InfoPostUserItems, null, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * The model whose refrehData runs when the loading layout's button is clicked.
         */
        private com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel value) {
            this.value = value;
            // A null model yields a null listener instead of a stub that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.refrehData();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * The model whose finish runs when the title bar's left button is clicked.
         */
        private com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // No null check: this stub is only handed out by setValue for a non-null model.
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
