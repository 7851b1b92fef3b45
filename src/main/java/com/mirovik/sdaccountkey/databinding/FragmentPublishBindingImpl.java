/*
 * Pushes a PublishViewModel's data and actions into the fragment_publish views. Setters and
 * observable-change callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and refreshes only the
 * views whose bits were set. Registration slot 0 observes the model and slot 1 observes its post
 * list, so list edits or model property notices bring the adapter back up to date. Two small
 * holder classes each keep one reused instance and forward title-bar and loading-layout clicks to
 * the model.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPublishBindingImpl extends FragmentPublishBinding {

    /**
     * Both tables are null because no views are reached through includes or by id alone.
     * mapBindings finds every view through its binding tag.
     */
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
     * Cached across rebinds so that binding a model again reuses the same callback object instead
     * of allocating a new one.
     */
    private OnClickCallbackImpl mPublishFinishComSdoBenderBindingOnClickCallback;
    private OnClickCallbackImpl1 mPublishRefrehDataComSdoBenderBindingOnClickCallback;

    public FragmentPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 4 views and fills bindings[0] through bindings[3] in the
        // order used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for its post list.
        super(bindingComponent, root, 2
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed to locate the views, so they are cleared once mapping
        // is done.
        this.mboundView0.setTag(null);
        this.publishRecyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the one-time list setup guarded by flag 0x10 runs before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones starting value with 0x10
                // alone. Every mask tested in executeBindings includes 0x10 (0x1f, 0x11, 0x15,
                // 0x1b), so this one bit still makes every binding run.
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
        // Only variable id 413 maps to the model. Any other id changes nothing and returns false.
        if (413 == variableId) {
            setPublish((com.mirovik.sdaccountkey.business.me.PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPublish(@Nullable com.mirovik.sdaccountkey.business.me.PublishViewModel Publish) {
        // Moves the slot-0 observer from the old model to the new one before the field is
        // replaced. After that, only the current model's property changes reach onFieldChange.
        updateRegistration(0, Publish);
        this.mPublish = Publish;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot that fired: 0 is the model and 1 is the post list.
        switch (localFieldId) {
            case 0 :
                return onChangePublish((com.mirovik.sdaccountkey.business.me.PublishViewModel) object, fieldId);
            case 1 :
                return onChangePublishPostList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublish(com.mirovik.sdaccountkey.business.me.PublishViewModel Publish, int fieldId) {
        // fieldId 0 means the whole model changed, so bit 0x1 is set. The other ids set the bits
        // listed in the flag mapping: 364 sets 0x4 (pageManager), 297 sets 0x8 (itemBinding) and
        // 383 sets 0x2 (postList). An unknown id returns false and requests nothing.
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
        else if (fieldId == 383) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishPostList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> PublishPostList, int fieldId) {
        // List content changes arrive here with fieldId 0 and set bit 0x2, which later rebinds the
        // adapter.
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
            // The bits are read and cleared in one locked step. Changes that arrive during the
            // pass then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> publishPostList = null;
        com.mirovik.sdaccountkey.business.me.PublishViewModel publish = mPublish;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager pageManager = null;
        com.mirovik.bender.binding.OnClickCallback publishRefrehDataComSdoBenderBindingOnClickCallback = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> itemBinding = null;
        com.mirovik.bender.binding.OnClickCallback publishFinishComSdoBenderBindingOnClickCallback = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs when the model was replaced or on the first pass. With a null model, both
            // callbacks stay null and the listeners below are cleared. Example: dirtyFlags 0x2
            // (only the list changed) gives 0x2 & 0x11 = 0 and 0x2 & 0x15 = 0, so only the 0x1b
            // block runs.
            if ((dirtyFlags & 0x11L) != 0 && publish != null) {
                // read Publish::finish
                publishFinishComSdoBenderBindingOnClickCallback = (((mPublishFinishComSdoBenderBindingOnClickCallback == null) ? (mPublishFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mPublishFinishComSdoBenderBindingOnClickCallback).setValue(publish));
                // read Publish::refrehData
                publishRefrehDataComSdoBenderBindingOnClickCallback = (((mPublishRefrehDataComSdoBenderBindingOnClickCallback == null) ? (mPublishRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mPublishRefrehDataComSdoBenderBindingOnClickCallback).setValue(publish));
            }
            if ((dirtyFlags & 0x15L) != 0 && publish != null) {
                // read publish.pageManager
                pageManager = publish.getPageManager();
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                if (publish != null) {
                    // read publish.postList
                    publishPostList = publish.getPostList();
                    // read publish.itemBinding
                    itemBinding = publish.getItemBinding();
                }
                // Points slot 1 at the current list, or at null, so that edits to a list the model
                // no longer returns stop triggering rebinds.
                updateRegistration(1, publishPostList);
            }
        }
        // Runs only on an invalidateAll pass. It removes the item animator and installs a
        // vertical, non-reversed linear layout manager.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.publishRecyclerView, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.publishRecyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The page manager is tied to both the list and the loading layout. Both calls receive
            // null when no model is set.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.publishRecyclerView, pageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, pageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The trailing nulls leave the adapter's optional arguments unset. The list and the
            // item binding come from the same model read.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.publishRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), publishPostList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The title bar's left button calls finish, and the loading layout's first button
            // calls refrehData.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, publishFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, publishRefrehDataComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.PublishViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.PublishViewModel value) {
            this.value = value;
            // Returns null for a null model so that the listener is cleared. An instance is
            // therefore only handed out while value is non-null, which onClick depends on.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.PublishViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.me.PublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.refrehData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publish
        flag 1 (0x2L): publish.postList
        flag 2 (0x4L): publish.pageManager
        flag 3 (0x8L): publish.itemBinding
        flag 4 (0x10L): null
    flag mapping end*/
}
