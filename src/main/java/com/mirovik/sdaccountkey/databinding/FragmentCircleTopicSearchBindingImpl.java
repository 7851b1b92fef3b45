/*
 * Binds a CircleSearchTopicViewModel to a pull-to-refresh list and a loading layout. Model and
 * list changes only set bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * bits under the lock and decides what to refresh. Unlike the other search bindings here, it has
 * no page-manager bit: the page manager is read again only for a new model or a full rebind, while
 * any set bit rebuilds the adapter. Slot 0 observes the model and slot 1 observes the topic list
 * last read from it.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCircleTopicSearchBindingImpl extends FragmentCircleTopicSearchBinding  {

    /**
     * Both are null: the layout has no included layouts and no views that are looked up by id
     * alone.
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
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView mboundView2;

    public FragmentCircleTopicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields 3 views in order: root LinearLayout, LoadingLayout, recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCircleTopicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the model and 1 for the topic list, which are the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewLoading.setTag(null);
        // Associates the root view with this binding, so a later bind on it finds this instance.
        setRootTag(root);
        // Sets only 0x8, the full-rebind bit, which is inside both 0x9 and 0xf, so the first pass
        // performs every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags is enough here because 0x8 alone satisfies every mask used
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means executeBindings still has unconsumed changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 295 is accepted; it is the id that setItem notifies. Other ids return
        // false and change nothing.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.search.CircleSearchTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.search.CircleSearchTopicViewModel Item) {
        // Re-targets the slot-0 observer at the new model before the model is stored.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in both 0x9 and 0xf, so a new model refreshes the page manager and the
            // adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches by observer slot. A true result makes the base class schedule a
                // rebind.
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.search.CircleSearchTopicViewModel) object, fieldId);
            case 1 :
                return onChangeItemTopicList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.search.CircleSearchTopicViewModel Item, int fieldId) {
        // Field id 0 is a change reported for the whole model, so it is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            // Field 297 sets 0x4. With dirtyFlags 0x4, 0x4 & 0x9 is 0, so the page manager is
            // skipped, while 0x4 & 0xf is non-zero, so the adapter is rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopicList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc> ItemTopicList, int fieldId) {
        // Only whole-list change notifications (field 0) are handled. They set 0x2, which only the
        // adapter mask 0xf includes.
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
            // Taking and clearing the bits in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.search.CircleSearchTopicViewModel item = mItem;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc> itemItemBinding = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager itemPageManager = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.search.TopicItemFunc> itemTopicList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is the new-model or full-rebind case, the only time the page manager is re-read.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.pageManager
                        itemPageManager = item.getPageManager();
                    }
            }
            if ((dirtyFlags & 0xfL) != 0) {

                    // When the model is null, nothing is read and the adapters below receive
                    // nulls.
                    if (item != null) {
                        // read item.itemBinding
                        itemItemBinding = item.getItemBinding();
                        // read item.topicList
                        itemTopicList = item.getTopicList();
                    }
                    // Runs for every pass that reaches this block, so slot 1 always follows the
                    // list that was just read.
                    updateRegistration(1, itemTopicList);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This happens only on a full rebind: it clears the item animator and installs a
            // linear layout manager, independent of the model.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView2, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView2, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The page manager goes to the list view first and then to the loading layout.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView2, itemPageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, itemPageManager);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The model's ItemBinding is passed as is, together with the topic list. The remaining
            // adapter options are left null.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView2, itemItemBinding, itemTopicList, null, null, null, null, null);
        }
    }
    // dirty flag: 0x1 item, 0x2 topic list, 0x4 item binding, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
