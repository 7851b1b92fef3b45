/*
 * Keeps the search-focused-user dialog in step with a SearchFocusedUserDialogModel by recording
 * what changed as bits in mDirtyFlags and applying only the affected parts in executeBindings.
 * setInfo and the four observed sources (the model, its focused-user list, the included title bar
 * and the model's SearchTitle) report changes through onFieldChange, which sets one bit per source
 * or property. A later pass of executeBindings snapshots and clears those bits under the lock,
 * reads what the bits require from the model, then updates views under matching masks. For
 * example, a change to the list alone re-runs only the adapter setup. The title bar is handed its
 * SearchTitle and then flushed at the end of every pass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;

public class DialogSearchFocusedUserBindingImpl extends DialogSearchFocusedUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots in all. Slot 3 is filled by the view_search_title_bar include under the
        // root (layout index 0), and mainView is found by id into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_title_bar"},
            new int[] {3},
            new int[] {R.layout.view_search_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView mboundView2;
    // variables
    private OnClickCallbackImpl mInfoButton1ClickComSdoBenderBindingOnClickCallback;

    public DialogSearchFocusedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the five-element array the private constructor
        // unpacks: 0 the root, 1 the loading layout, 2 the pull-to-refresh list, 3 the title bar
        // binding, 4 mainView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSearchFocusedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (com.mirovik.sdaccountkey.databinding.ViewSearchTitleBarBinding) bindings[3]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views have been collected, so the binding tags the layout placed on them are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleBar);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80. The first pass therefore
        // takes every branch, including the one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit: every mask in executeBindings contains it, and it
                // alone drives the item animator and layout manager setup.
                mDirtyFlags = 0x80L;
        }
        // The included title bar is reset too, so its views are rebuilt along with this dialog's.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as well, since executeBindings flushes it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 262: id of the "info" variable
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUserDialogModel) variable);
        }
        else {
            // Any id other than info is refused, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUserDialogModel Info) {
        // Slot 0 moves observation from the old model to the new one, or drops it when Info is
        // null. Later property changes on the model then reach onChangeInfo.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 is in every info-dependent mask, so each model value is read again on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUserDialogModel) object, fieldId);
            case 1 :
                return onChangeInfoFocusedUserList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.search.ItemSearchFocusedUser>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.mirovik.sdaccountkey.databinding.ViewSearchTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeInfoSearchTitle((com.mirovik.sdaccountkey.business.common.SearchTitle) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUserDialogModel Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 317) {
            // Bit 0x10 is tested only by the 0x91 mask. This property change therefore re-reads
            // isLoadingLayoutVisible and nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 364) {
            // Bit 0x20 is tested only by the 0xa1 mask, which re-runs the page-manager hookup.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 297) {
            // Bit 0x40 is tested only by the 0xc3 mask, which re-reads the list and item binding
            // and resets the adapter.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Property ids not listed return false, so no rebind is scheduled for them.
        return false;
    }
    private boolean onChangeInfoFocusedUserList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.search.ItemSearchFocusedUser> InfoFocusedUserList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // List changes arrive as fieldId 0 and set 0x2. That bit is covered only by
                    // the 0xc3 mask, so only the adapter is reset.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.mirovik.sdaccountkey.databinding.ViewSearchTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is left out of the 0xfb mask, so a title bar change reads nothing from
                    // the model. The bar is still flushed by executeBindingsOn at the end of the
                    // pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSearchTitle(com.mirovik.sdaccountkey.business.common.SearchTitle InfoSearchTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls in the 0x89 mask: a change on the SearchTitle object re-reads it
                    // and hands it to the title bar again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a change reported during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUserDialogModel info = mInfo;

        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.search.ItemSearchFocusedUser> infoFocusedUserList = null;
        int infoIsLoadingLayoutVisibleViewVisibilityViewGONEViewVISIBLE = 0;
        PageManager pageManager = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.circle.search.ItemSearchFocusedUser> infoItemBinding = null;
        OnClickCallbackImpl infoButton1ClickComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.business.common.SearchTitle infoSearchTitle = null;

        // 0xfb is every tracked bit except 0x4, so the model is read only when something other
        // than the title bar changed.
        if ((dirtyFlags & 0xfbL) != 0) {


            if ((dirtyFlags & 0xc3L) != 0) {
                    // With a null model, the list and item binding stay null and the adapter is
                    // reset with nulls.
                    if (info != null) {
                        // read info.focusedUserList
                        infoFocusedUserList = info.getFocusedUserList();
                        // read info.itemBinding
                        infoItemBinding = info.getItemBinding();
                    }
                // Registering slot 1 again after every read follows the model swapping in a new
                // list; a null list ends the observation.
                updateRegistration(1, infoFocusedUserList);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (info != null) {
                        // read info.pageManager
                        pageManager = info.getPageManager();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    // Defaults to false, so a null model or a false flag gives View.GONE and a
                    // true flag gives View.VISIBLE.
                    boolean infoIsLoadingLayoutVisible = false;
                    if (info != null) {
                        // read info.isLoadingLayoutVisible
                        infoIsLoadingLayoutVisible = info.isLoadingLayoutVisible();
                    }
                    if((dirtyFlags & 0x91L) != 0) {
                        if(infoIsLoadingLayoutVisible) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read info.isLoadingLayoutVisible ? View.VISIBLE : View.GONE
                    infoIsLoadingLayoutVisibleViewVisibilityViewGONEViewVISIBLE = ((infoIsLoadingLayoutVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One OnClickCallbackImpl is created lazily and reused. setValue points it at the
            // current model, so the loading layout gets the same listener object on every rebind.
            // With a null model the local stays null and the button gets no callback.
            if ((dirtyFlags & 0x81L) != 0) {


                    // read (info) -> info.button1Click


                    if (info != null) {
                        // read info::button1Click
                        infoButton1ClickComSdoBenderBindingOnClickCallback = (((mInfoButton1ClickComSdoBenderBindingOnClickCallback == null) ? (mInfoButton1ClickComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoButton1ClickComSdoBenderBindingOnClickCallback).setValue(info));
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {


                    if (info != null) {
                        // read info.searchTitle
                        infoSearchTitle = info.getSearchTitle();
                    }
                // Like slot 1, this follows a replaced SearchTitle and stops observing when it is
                // null.
                updateRegistration(3, infoSearchTitle);
            }
        }
        // Runs only on a full refresh, because these settings do not depend on the model.
        if ((dirtyFlags & 0x80L) != 0) {

            PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView2, null);
            // Vertical linear layout, not reversed.
            PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView2, LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Both calls get the same PageManager, which is null when the model is null.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView2, pageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, pageManager);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Re-run whenever the list instance, its contents or the item binding may have changed
            // (mask 0xc3).
            PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView2, infoItemBinding, infoFocusedUserList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Set before executeBindingsOn below, so the title bar applies the new SearchTitle in
            // this same pass.
            this.titleBar.setInfo(infoSearchTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.viewLoading.setVisibility(infoIsLoadingLayoutVisibleViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, infoButton1ClickComSdoBenderBindingOnClickCallback);
        }
        // Runs the title bar's pending bindings synchronously at the end of every pass, whatever
        // bits were set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations

    public static class OnClickCallbackImpl implements OnClickCallback{
        /**
         * The model whose button1Click runs on click. It is replaced on each rebind through
         * setValue.
         */
        private com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUserDialogModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUserDialogModel value) {
            this.value = value;
            // Returning null for a null model gives the loading layout no listener, rather than
            // one holding a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.button1Click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
