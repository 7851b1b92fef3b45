/*
 * Keeps the hot home screen's views (a pull-to-refresh list, title bar, short tips text and
 * loading layout) in step with a HotInfoViewModel. setInfo, or a model property change reported
 * through onFieldChange, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, reads only the model getters whose bits are set, and then pushes
 * the values into the views. Three cached click callbacks forward title bar and loading layout
 * taps to the model's finish, refreshData and go2CircleHome. mDirtyFlags is shared by all these
 * paths and is read and written only under the object's lock.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentHotHomeBindingImpl extends FragmentHotHomeBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no views to look up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click callbacks
    @Nullable
    private OnClickCallbackImpl mInfoGo2CircleHomeComSdoBenderBindingOnClickCallback;
    /**
     * Each callback object is created on the first bind that has a model and is reused afterwards;
     * a rebind only re-points it at the current model.
     */
    @Nullable
    private OnClickCallbackImpl1 mInfoRefreshDataComSdoBenderBindingOnClickCallback;
    @Nullable
    private OnClickCallbackImpl2 mInfoFinishComSdoBenderBindingOnClickCallback;

    /**
     * mapBindings gathers the five tagged views into an array, indices 0 to 4, which the private
     * constructor unpacks.
     */
    public FragmentHotHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHotHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, where setInfo registers the model.
        // Entries 1 to 4 become the superclass view fields; entry 0 is the root LinearLayout kept
        // here.
        super(bindingComponent, root, 1
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        // Clears the tags mapBindings used to find each view.
        this.hotRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.tvShort.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // This must come after every view field is assigned, because the bind it queues writes to
        // those views. It also replaces the all-ones starting value of mDirtyFlags with just 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask tested in executeBindings includes 0x40. A
                // full invalidation therefore reruns every block, including the list setup gated
                // by 0x40 alone.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; the check takes the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 262 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel Info) {
        // Re-points observation slot 0 at the new model, so that model's property changes arrive
        // in onFieldChange as localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is part of every per-property mask, so a new model makes executeBindings
            // redo all its reads.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under the same id setVariable accepts, then schedules
        // the rebind.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to the superclass constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel Info, int fieldId) {
        // Field id 0 means the whole model changed and maps to bit 0x1. Each other recognised id
        // sets one bit of its own, named in the flag mapping below. Returning true asks for a
        // rebind; unknown ids return false and set nothing.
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
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 506) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 485) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock. A change that lands while this
            // method runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null: no listeners, no list, null text,
        // and a hidden tips view because false maps to View.GONE.
        int showShortTipsVisibleShowShortTipsGone = 0;
        java.lang.String shortTips = null;
        com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel info = mInfo;
        java.util.List<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> hotListInfo = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager pageManagerInfo = null;
        boolean showShortTips = false;
        OnClickCallbackImpl infoGo2CircleHomeComSdoBenderBindingOnClickCallback = null;
        OnClickCallbackImpl1 infoRefreshDataComSdoBenderBindingOnClickCallback = null;
        OnClickCallbackImpl2 infoFinishComSdoBenderBindingOnClickCallback = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind itemBindingInfo = null;

        // 0x7f covers bits 0 to 6, which are all the model bits plus the full-invalidation bit.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Each mask combines the whole-model bit 0x1, the invalidation bit 0x40 and that
                // value's own bits. For example, 0x4d is 0x40 | 0x8 | 0x4 | 0x1, so a change to
                // either the hot list or the item binding re-reads both together.
                if ((dirtyFlags & 0x41L) != 0) {

                        // With a null model the callback locals stay null, and the title bar and
                        // loading layout get null listeners below.
                        if (info != null) {
                            // read info::go2CircleHome
                            infoGo2CircleHomeComSdoBenderBindingOnClickCallback = (((mInfoGo2CircleHomeComSdoBenderBindingOnClickCallback == null) ? (mInfoGo2CircleHomeComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoGo2CircleHomeComSdoBenderBindingOnClickCallback).setValue(info));
                            // read info::refreshData
                            infoRefreshDataComSdoBenderBindingOnClickCallback = (((mInfoRefreshDataComSdoBenderBindingOnClickCallback == null) ? (mInfoRefreshDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mInfoRefreshDataComSdoBenderBindingOnClickCallback).setValue(info));
                            // read info::finish
                            infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl2()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                        }
                }
                if ((dirtyFlags & 0x43L) != 0) {

                        if (info != null) {
                            // read pageManager
                            pageManagerInfo = info.getPageManager();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (info != null) {
                            // read shortTips
                            shortTips = info.getShortTips();
                        }
                }
                if ((dirtyFlags & 0x4dL) != 0) {

                        if (info != null) {
                            // read hotList
                            hotListInfo = info.getHotList();
                            // read itemBinding
                            itemBindingInfo = info.getItemBinding();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (info != null) {
                            // read showShortTips
                            showShortTips = info.getShowShortTips();
                        }
                    if((dirtyFlags & 0x51L) != 0) {
                        if(showShortTips) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read showShortTips ? View.VISIBLE : View.GONE
                    showShortTipsVisibleShowShortTipsGone = ((showShortTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Bit 0x40 is set only by invalidateAll. The item animator is cleared and the vertical
        // linear layout manager is set only on a full invalidation, never on a model change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.hotRecyclerView, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.hotRecyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL,false));
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The list and the loading layout are handed the same page manager value, null
            // included.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.hotRecyclerView, pageManagerInfo);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, pageManagerInfo);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // toItemBinding wraps the model's OnItemBind into the item binding the adapter takes;
            // the five trailing arguments are passed as null.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.hotRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBindingInfo), hotListInfo, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The left title bar button calls finish, loading button 1 calls refreshData and
            // loading button 2 calls go2CircleHome.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, infoRefreshDataComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton2ClickListener(this.viewLoading, infoGo2CircleHomeComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Visibility and text are gated by separate bits (0x10 and 0x20), so a change to
            // showShortTips does not rewrite the text, and a text change does not touch
            // visibility.
            this.tvShort.setVisibility(showShortTipsVisibleShowShortTipsGone);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShort, shortTips);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel value;
        /**
         * Returns null for a null model, so the result is never a callback whose onClick would
         * dereference a null value.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.go2CircleHome();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.refreshData();
        }
    }
    public static class OnClickCallbackImpl2 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel value;
        public OnClickCallbackImpl2 setValue(com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel value) {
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
    /* flag mapping
        flag 0 (0x1L): info._all
        flag 1 (0x2L): info.pageManager
        flag 2 (0x4L): info.itemBinding
        flag 3 (0x8L): info.hotList
        flag 4 (0x10L): info.showShortTips
        flag 5 (0x20L): info.shortTips
        flag 6 (0x40L): null
        flag 7 (0x80L): info.showShortTips ? View.VISIBLE : View.GONE
        flag 8 (0x100L): info.showShortTips ? View.VISIBLE : View.GONE
    flag mapping end*/
}
