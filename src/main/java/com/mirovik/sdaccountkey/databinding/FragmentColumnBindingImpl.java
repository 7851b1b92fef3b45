/*
 * Binds a Column to a fragment layout holding a title bar, a loading layout and a pull-to-refresh
 * list. setItem and the observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and pushes to the views only what the set bits
 * require. The Column, its contentList and its menuName are watched as local fields 0, 1 and 2,
 * and each change sets its own bit. Click callbacks are cached per binding and pointed at the
 * current Column, so the title bar's left button calls finish and the loading layout's button
 * calls refreshData.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.business.contentcolumn.Column;
import com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class FragmentColumnBindingImpl extends FragmentColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created lazily in executeBindings and then reused, so a new Column only swaps the target
     * instead of creating a new listener.
     */
    private OnClickCallbackImpl mItemFinishComSdoBenderBindingOnClickCallback;
    private OnClickCallbackImpl1 mItemRefreshDataComSdoBenderBindingOnClickCallback;

    public static class OnClickCallbackImpl implements OnClickCallback {

        private Column value;
        /**
         * Returns null for a null Column, so the view gets no listener rather than one that would
         * throw in onClick.
         */
        public OnClickCallbackImpl setValue(Column value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            value.finish();
        }
    }
    public static class OnClickCallbackImpl1 implements OnClickCallback {

        private Column value;
        public OnClickCallbackImpl1 setValue(Column value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            value.refreshData();
        }
    }

    // dirty flags: 0x1 item, 0x2 item.contentList, 0x4 item.menuName,
    // 0x8 item page manager, 0x10 item binding, 0x20 initial binding
    private long mDirtyFlags = -1L;

    /**
     * Four binding slots: the root LinearLayout in slot 0, then the title bar, loading layout and
     * recycler view in slots 1 to 3.
     */
    public FragmentColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch: the Column, its contentList
        // and its menuName.
        super(bindingComponent, root, 3
            , (PullToRefreshRecyclerView) bindings[3]
            , (TitleBar) bindings[1]
            , (LoadingLayout) bindings[2]
            );
        // Clearing the layout tags marks these views as already mapped, so they are not treated as
        // unbound views later.
        this.hottopicRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titlebar.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // Sets only bit 0x20; every branch mask in executeBindings includes it, so the first pass
        // binds every view and also sets up the list's animator and layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        // This is the same id setItem announces through notifyPropertyChanged; any other id is
        // reported as not handled.
        if (295 == variableId) {
            setItem((Column) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Column Item) {
        // Watches the new Column as local field 0, so its property changes reach onFieldChange.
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
        // The local field id is the slot passed to updateRegistration, which chooses which bit the
        // change sets.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Column) object, fieldId);
            case 1 :
                return onChangeItemContentList((ObservableArrayList<PostItemFunc>) object, fieldId);
            case 2 :
                return onChangeItemMenuName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Column Item, int fieldId) {
        // Field id 0 means the whole object changed, so 0x1 marks every Column-derived value
        // stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        return false;
    }
    private boolean onChangeItemContentList(ObservableArrayList<PostItemFunc> ItemContentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMenuName(ObservableField<String> ItemMenuName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive while the
            // views are bound set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> itemMenuName = null;
        Column item = mItem;
        OnClickCallbackImpl itemFinishComSdoBenderBindingOnClickCallback = null;
        PageManager commItemPageManager = null;
        ObservableArrayList<PostItemFunc> itemContentList = null;
        OnItemBind<PostItemFunc> commItemBinding = null;
        OnClickCallbackImpl1 itemRefreshDataComSdoBenderBindingOnClickCallback = null;
        String itemMenuNameGetAndroidDatabindingObservableFieldMGet = null;

        // 0x3f covers all six bits; each branch below tests the bit of its own source plus 0x1
        // (Column) and 0x20 (initial).
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, a new Column (0x1) rebuilds the callbacks; 0x21 leaves out the other
            // bits, so a list or title change does not.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (item != null) {
                        itemFinishComSdoBenderBindingOnClickCallback = (mItemFinishComSdoBenderBindingOnClickCallback == null) ? (mItemFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mItemFinishComSdoBenderBindingOnClickCallback;
                        itemFinishComSdoBenderBindingOnClickCallback = itemFinishComSdoBenderBindingOnClickCallback.setValue(item);
                    }


                    if (item != null) {
                        itemRefreshDataComSdoBenderBindingOnClickCallback = (mItemRefreshDataComSdoBenderBindingOnClickCallback == null) ? (mItemRefreshDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mItemRefreshDataComSdoBenderBindingOnClickCallback;
                        itemRefreshDataComSdoBenderBindingOnClickCallback = itemRefreshDataComSdoBenderBindingOnClickCallback.setValue(item);
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (item != null) {
                        commItemPageManager = item.getPageManager();
                    }
            }
            // 0x33 is 0x20, 0x10 and 0x1, plus 0x2 for list changes, because both the item binding
            // and the list feed the adapter.
            if ((dirtyFlags & 0x33L) != 0) {


                    if (item != null) {
                        commItemBinding = item.getItemBinding();
                        itemContentList = item.contentList;
                    }
                    // Runs even when the Column is null, so the old list is unregistered and its
                    // changes no longer mark this binding dirty.
                    updateRegistration(1, itemContentList);
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (item != null) {
                        itemMenuName = item.menuName;
                    }
                    // Watching menuName as field 2 means a later set on it changes only 0x4, which
                    // refreshes the title and nothing else.
                    updateRegistration(2, itemMenuName);


                    if (itemMenuName != null) {
                        itemMenuNameGetAndroidDatabindingObservableFieldMGet = itemMenuName.get();
                    }
            }
        }
        // Only the initial pass, or a later invalidateAll, sets 0x20, so the animator and the
        // vertical linear layout manager are applied once per invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.hottopicRecyclerView, null);
            PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.hottopicRecyclerView, LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ViewBindingAdapter.pageManagerAttachRecyclerView(this.hottopicRecyclerView, commItemPageManager);
            ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, commItemPageManager);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // A null item binding or a null list is still passed on, so a null Column reaches the
            // adapter call.
            PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.hottopicRecyclerView, BindingCollectionAdapters.toItemBinding(commItemBinding), itemContentList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.titlebar.setTitle(itemMenuNameGetAndroidDatabindingObservableFieldMGet);
        }
        // With a null Column both callbacks stay null, which clears the listeners on the title bar
        // and the loading layout.
        if ((dirtyFlags & 0x21L) != 0) {

            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, itemFinishComSdoBenderBindingOnClickCallback);
            LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, itemRefreshDataComSdoBenderBindingOnClickCallback);
        }
    }
}
