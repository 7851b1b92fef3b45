/*
 * Binds a reply list screen to a ReplyViewModel. The title bar's left button and the loading
 * layout's first button call the model's finish and refrehData. The model's page manager is
 * attached to both the pull-to-refresh list and the loading layout, and the comment list with its
 * item binding feeds the list adapter. setItem and observed property or list changes set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits and updates only
 * what they mark. Two small callback classes hold the model so the views can call it directly.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class FragmentReplyMeBindingImpl extends FragmentReplyMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is captured by id alone, so mapBindings fills only the four slots of bound
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final PullToRefreshRecyclerView mboundView3;
    // cached click callbacks
    @Nullable
    private OnClickCallbackImpl mItemFinishComSdoBenderBindingOnClickCallback;
    @Nullable
    private OnClickCallbackImpl1 mItemRefrehDataComSdoBenderBindingOnClickCallback;

    public FragmentReplyMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title bar, 2 loading layout, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReplyMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the model and 1 for its comment list.
        super(bindingComponent, root, 2
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (PullToRefreshRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBar.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set. Because 0x10 is in every mask, the first pass both does the
        // list setup and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 295; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 295: item
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.me.ReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.ReplyViewModel Item) {
        // Observes the new model as local field 0 so its property changes reach onFieldChange. Bit
        // 0x1 then forces every model value to be re-read.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.me.ReplyViewModel) object, fieldId);
            case 1 :
                return onChangeItemCommentList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits set here: whole object 0x1, page manager (364) 0x4, item binding (297) 0x8.
     * Comment-list changes arrive only through local field 1 as 0x2. Other ids return false.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.me.ReplyViewModel Item, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // page manager
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item binding
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCommentList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc> ItemCommentList, int fieldId) {
        // Field id 0 on the observed list sets 0x2, which is part of the adapter mask 0x1b.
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
        // Snapshots and clears the flags under the lock, so changes that arrive mid-pass land in a
        // fresh set of flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.bender.binding.OnClickCallback ItemFinishComSdoBenderBindingOnClickCallback = null;
        com.mirovik.bender.binding.OnClickCallback ItemRefrehDataComSdoBenderBindingOnClickCallback = null;
        // A single read of mItem keeps the whole pass on one model.
        com.mirovik.sdaccountkey.business.me.ReplyViewModel item = mItem;
        OnItemBind<com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc> itemBinding = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager itemPageManager = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc> itemCommentList = null;

        // Each mask joins a property bit with 0x1 and 0x10. For example, page manager is 0x4 | 0x1
        // | 0x10 = 0x15, and adapter input is 0x8 | 0x2 | 0x1 | 0x10 = 0x1b.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The callbacks depend only on the model reference, so they are refreshed only when
            // the model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x11L) != 0)) {

                    // With a null model both callbacks stay null, and the buttons then get null
                    // listeners.
                    if (item != null) {
                        // read item::finish
                        ItemFinishComSdoBenderBindingOnClickCallback = (((mItemFinishComSdoBenderBindingOnClickCallback == null) ? (mItemFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mItemFinishComSdoBenderBindingOnClickCallback).setValue(item));
                        // read item::refrehData
                        ItemRefrehDataComSdoBenderBindingOnClickCallback = (((mItemRefrehDataComSdoBenderBindingOnClickCallback == null) ? (mItemRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mItemRefrehDataComSdoBenderBindingOnClickCallback).setValue(item));
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (item != null) {
                        // read item.pageManager
                        itemPageManager = item.getPageManager();
                    }
            }
            if (((dirtyFlags & 0x1bL) != 0)) {

                    if (item != null) {
                        // read item.itemBinding
                        itemBinding = item.getItemBinding();
                        // read item.commentList
                        itemCommentList = item.getCommentList();
                    }
                    // Moves the list observer to the current comment list; a null list leaves slot
                    // 1 unobserved.
                    updateRegistration(1, itemCommentList);
            }
        }
        // List animator and layout manager are set only on invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView3, null);
            PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView3, LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The same page manager is given to both the list and the loading layout.
            ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView3, itemPageManager);
            ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, itemPageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // toItemBinding wraps the model's OnItemBind in the ItemBinding type the adapter
            // takes.
            PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), itemCommentList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, ItemFinishComSdoBenderBindingOnClickCallback);
            LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, ItemRefrehDataComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements OnClickCallback{
        /**
         * The model that the title bar's left button acts on.
         */
        private com.mirovik.sdaccountkey.business.me.ReplyViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener; otherwise it returns this
         * same instance.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.ReplyViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick() {
            // This instance is handed out only after setValue with a non-null model, so value is
            // set when onClick runs.
            this.value.finish();
        }
    }
    public static class OnClickCallbackImpl1 implements OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.ReplyViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.me.ReplyViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick() {
            // Runs refrehData, the action of the loading layout's first button.
            this.value.refrehData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
