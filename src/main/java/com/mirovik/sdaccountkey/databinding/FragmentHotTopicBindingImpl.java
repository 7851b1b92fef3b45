/*
 * Keeps the hot topic screen's pull-to-refresh list, title bar and loading layout in step with a
 * HotTopicViewModel. setItem, or a model property change reported through onFieldChange, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, reads the
 * page manager, item binding, topic list and click targets that are marked, and applies them to
 * the views. Two cached callbacks send the title bar's left button to finish and the loading
 * layout's first button to refreshData.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentHotTopicBindingImpl extends FragmentHotTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click callbacks
    @Nullable
    private OnClickCallbackImpl mItemFinishComSdoBenderBindingOnClickCallback;
    /**
     * Both callback objects are created on the first bind with a model and reused afterwards; each
     * rebind only re-points them at the current item.
     */
    @Nullable
    private OnClickCallbackImpl1 mItemRefreshDataComSdoBenderBindingOnClickCallback;

    public FragmentHotTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four tagged views, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHotTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entry 0 is the root LinearLayout, and entries 1 to 3 fill the superclass fields. The 1
        // is the single observed slot that setItem uses.
        super(bindingComponent, root, 1
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        this.hottopicRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titlebar.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // Comes last because the bind it queues writes to the views assigned above; it also
        // overwrites the all-ones starting flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, which every mask in executeBindings includes, so a full
                // invalidation redoes every read and every view update.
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
        // 295 is the only variable id accepted; any other id returns false and leaves the item as
        // it was.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.HotTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.HotTopicViewModel Item) {
        // Moves observation slot 0 to the new item, so its property changes reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under the same id setVariable checks, then schedules
        // the rebind.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.home.HotTopicViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.HotTopicViewModel Item, int fieldId) {
        // Id 0 marks the whole item (bit 0x1). Each other recognised id sets one bit of its own,
        // named in the flag mapping below. Unknown ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step, so changes arriving mid-bind set
            // new bits and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.home.HotTopicViewModel item = mItem;
        java.util.List<com.mirovik.sdaccountkey.business.home.HotTopicInfo> hotTopicInfosItem = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager pageManagerItem = null;
        OnClickCallbackImpl itemFinishComSdoBenderBindingOnClickCallback = null;
        OnClickCallbackImpl1 itemRefreshDataComSdoBenderBindingOnClickCallback = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemItemBinding = null;

        // 0x1f is bits 0 to 4: the whole-item bit, the three property bits and the invalidation
        // bit.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Each mask adds the value's own bits to 0x1 and 0x10. For example, 0x1d is 0x10 |
                // 0x8 | 0x4 | 0x1, so the item binding and the topic list are always re-read and
                // passed to the adapter together.
                if ((dirtyFlags & 0x11L) != 0) {

                        // With a null item, both callback locals remain null and the views receive
                        // null listeners.
                        if (item != null) {
                            // read item::finish
                            itemFinishComSdoBenderBindingOnClickCallback = (((mItemFinishComSdoBenderBindingOnClickCallback == null) ? (mItemFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mItemFinishComSdoBenderBindingOnClickCallback).setValue(item));
                            // read item::refreshData
                            itemRefreshDataComSdoBenderBindingOnClickCallback = (((mItemRefreshDataComSdoBenderBindingOnClickCallback == null) ? (mItemRefreshDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mItemRefreshDataComSdoBenderBindingOnClickCallback).setValue(item));
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (item != null) {
                            // read pageManager
                            pageManagerItem = item.getPageManager();
                        }
                }
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (item != null) {
                            // read itemBinding
                            itemItemBinding = item.getItemBinding();
                            // read hotTopicInfos
                            hotTopicInfosItem = item.getHotTopicInfos();
                        }
                }
        }
        // Runs only on invalidateAll: it clears the item animator and installs a vertical,
        // non-reversed linear layout manager.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.hottopicRecyclerView, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.hottopicRecyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL,false));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The same page manager value, possibly null, goes to both the list and the loading
            // layout.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.hottopicRecyclerView, pageManagerItem);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, pageManagerItem);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The item binding is passed to the adapter as it stands, along with the topic list;
            // the five remaining arguments are null.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.hottopicRecyclerView, itemItemBinding, hotTopicInfosItem, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The left title button calls finish, and loading button 1 calls refreshData; no
            // second loading button listener is set here.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, itemFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, itemRefreshDataComSdoBenderBindingOnClickCallback);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.home.HotTopicViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.home.HotTopicViewModel value) {
            // A null item yields null, so a callback whose onClick would call a null item is never
            // returned as a listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.home.HotTopicViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.home.HotTopicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.refreshData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item.pageManager
        flag 2 (0x4L): item.itemBinding
        flag 3 (0x8L): item.hotTopicInfos
        flag 4 (0x10L): null
    flag mapping end*/
}
