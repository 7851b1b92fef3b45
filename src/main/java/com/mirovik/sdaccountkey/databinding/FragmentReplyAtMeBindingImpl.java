/*
 * Binds an AtMessageReplyViewModel to a pull-to-refresh list and a loading layout. Two things are
 * observed: the model in slot 0, and the model's comment list in slot 1, so both property changes
 * and changes inside the list mark bits in mDirtyFlags. executeBindings snapshots those bits. It
 * then rebinds only the pieces whose masks match: the page manager (0x4), the list adapter (items
 * 0x8, list 0x2) and the retry button, with 0x1 for a new model and 0x10 for the initial pass. The
 * initial pass also sets the list's item animator and layout manager once.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc;

public class FragmentReplyAtMeBindingImpl extends FragmentReplyAtMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills the three slots without lookups by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView mboundView2;

    public FragmentReplyAtMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root, slot 1 the loading layout and
        // slot 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReplyAtMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the model and slot 1 for its comment list.
        super(bindingComponent, root, 2
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings; for example, 0x15, 0x1b and
                // 0x11 each include it.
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
        // item
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.me.message.AtMessageReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.message.AtMessageReplyViewModel Item) {
        // Registers the model at slot 0; the comment list is registered to slot 1 later, during
        // executeBindings.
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
                return onChangeItem((com.mirovik.sdaccountkey.business.me.message.AtMessageReplyViewModel) object, fieldId);
            case 1 :
                // Slot 1 only ever receives the list registered in executeBindings, which is why
                // this cast holds.
                return onChangeItemCommentList((ObservableArrayList<CommentItemFunc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.me.message.AtMessageReplyViewModel Item, int fieldId) {
        // all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // pageManager
        else if (fieldId == 364) {
            synchronized(this) {
                    // The page manager bit drives mask 0x15, which reattaches the manager to both
                    // the list and the loading layout.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // itemBinding
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // commentList
        else if (fieldId == 90) {
            // Replacing the list on the model sets the same bit (0x2) as a change inside the list,
            // because both need the adapter rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCommentList(ObservableArrayList<CommentItemFunc> ItemCommentList, int fieldId) {
        // all fields
        if (fieldId == 0) {
            // Any change reported by the list sets 0x2, so the adapter is rebound on the next
            // pass.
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
        // item
        com.mirovik.sdaccountkey.business.me.message.AtMessageReplyViewModel item = mItem;
        // pageManager
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<CommentItemFunc> pageManager = null;
        // item.refreshData()
        OnClickCallbackImpl itemRefreshDataComSdoBenderBindingOnClickProps = null;
        // item.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.circle.func.CommentItemFunc> itemItemBinding = null;
        // item.commentList
        ObservableArrayList<CommentItemFunc> itemCommentList = null;
        // item != null
        boolean itemJavaLangObjectNull = false;



        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.pageManager
                        pageManager = item.getPageManager();
                    }
                }


                // 0x1b is 0x10, 0x8, 0x2 and 0x1, so the item binding and the list are read
                // together whenever either of them, the model or the initial pass changes.
                if ((dirtyFlags & 0x1bL) != 0) {


                        if (item != null) {
                            // read item.itemBinding
                            itemItemBinding = item.getItemBinding();
                            // read item.commentList
                            itemCommentList = item.getCommentList();
                        }
                        // Runs even when the model is null, with a null list. Each time it runs,
                        // slot 1 follows whichever list the model currently returns.
                        updateRegistration(1, itemCommentList);

                }
                // 0x11 is 0x10 and 0x1: the retry callback depends only on which model is bound.
                if ((dirtyFlags & 0x11L) != 0) {



                        // read item != null
                        itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {


                        if (mItemRefreshDataComSdoBenderBindingOnClickCallback == null) {
                            mItemRefreshDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                        }
                        // Reuses one lazily created callback and points it at the current model.
                        itemRefreshDataComSdoBenderBindingOnClickProps = mItemRefreshDataComSdoBenderBindingOnClickCallback.setValue(item);
                    }


                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // Runs only on the initial pass, because only invalidateAll sets 0x10.
                com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView2, null);
                com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView2, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // The same page manager goes to the list and to the loading layout. Both receive
                // null when no model is bound.
                com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView2, pageManager);
                com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, pageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // The item binding and the list are passed together; both are null when no model
                // is bound.
                com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView2, itemItemBinding, itemCommentList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // Button 1 of the loading layout calls refreshData on the model. It gets a null
                // listener when no model is bound.
                com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, itemRefreshDataComSdoBenderBindingOnClickProps);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.message.AtMessageReplyViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.AtMessageReplyViewModel value) {
            this.value = value;
            // Returns null for a null model, because onClick calls refreshData without a null
            // check.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(){
            this.value.refreshData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private OnClickCallbackImpl mItemRefreshDataComSdoBenderBindingOnClickCallback;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.commentList
        flag 2 (0x4L): item.pageManager
        flag 3 (0x8L): item.itemBinding
    flag mapping end*/
}
