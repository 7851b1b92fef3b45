/*
 * Binds a FocusViewModel to a list screen made of a pull-to-refresh recycler view and a loading
 * layout whose button triggers a data refresh. Slot 0 watches the view model and slot 1 its focus
 * list. Changes to either only OR bits into mDirtyFlags. executeBindings then picks the work by
 * mask: adapter setup, page manager wiring or the refresh callback. invalidateAll's 0x10 bit also
 * performs the one-time layout manager setup.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentFocusItemBindingImpl extends FragmentFocusItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used, so all three slots are filled by mapBindings alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView recyclerView;
    // variables
    @Nullable
    private OnClickCallbackImpl mFocusListRefreshCallback;

    public FragmentFocusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, 1 the LoadingLayout and 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFocusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used: slot 0 for the view model and slot 1 for the list that
        // executeBindings registers.
        super(bindingComponent, root, 2
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask below, so after this call the next pass redoes
                // every step.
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
        // 189 is the variable id of focusList
        if (189 == variableId) {
            setFocusList((com.mirovik.sdaccountkey.business.me.FocusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFocusList(@Nullable com.mirovik.sdaccountkey.business.me.FocusViewModel FocusList) {
        // Moves the slot 0 listener to the new view model, so the old one no longer triggers
        // rebinds.
        updateRegistration(0, FocusList);
        this.mFocusList = FocusList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFocusList((com.mirovik.sdaccountkey.business.me.FocusViewModel) object, fieldId);
            case 1 :
                return onChangeFocusListFocus((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.me.FocusViewModel.FocusItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, 364 sets 0x4, 297 sets 0x8 and 188 sets 0x2. Unknown ids return false
     * without touching the flags.
     */
    private boolean onChangeFocusList(com.mirovik.sdaccountkey.business.me.FocusViewModel FocusList, int fieldId) {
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
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFocusListFocus(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.me.FocusViewModel.FocusItemViewModel> FocusListFocus, int fieldId) {
        // A change in the list's contents sets 0x2, so only the adapter step is redone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.me.FocusViewModel focusList = mFocusList;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager<com.mirovik.sdaccountkey.business.me.FocusViewModel.FocusItemViewModel> focusListPageManager = null;
        OnClickCallbackImpl focusListRefresh = null;
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.me.FocusViewModel.FocusItemViewModel> focusListFocus = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.me.FocusViewModel.FocusItemViewModel> focusListFocusItemBinding = null;

        // The list step runs on 0x1b (0x10, 0x8, 0x2, 0x1), the page manager step on 0x15 (0x10,
        // 0x4, 0x1), and the refresh callback on 0x11 (0x10, 0x1).
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a list content change gives flags 0x2. 0x2 & 0x1b is nonzero, while 0x2 &
            // 0x15 and 0x2 & 0x11 are zero, so only the adapter is reset.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (focusList != null) {
                        // read focusList.focus
                        focusListFocus = focusList.getFocus();
                        // read focusList.itemBinding
                        focusListFocusItemBinding = focusList.getItemBinding();
                    }
                    // Registering on every pass, even with null, keeps slot 1 on the same list
                    // that setAdapter receives.
                    updateRegistration(1, focusListFocus);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (focusList != null) {
                        // read focusList.pageManager
                        focusListPageManager = focusList.getPageManager();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                    if (focusList != null) {
                        // read focusList::refrehData
                        OnClickCallbackImpl focusListRefreshCallback = (mFocusListRefreshCallback == null) ? (mFocusListRefreshCallback = new OnClickCallbackImpl()) : mFocusListRefreshCallback;
                        focusListRefresh = (focusListRefreshCallback).setValue(focusList);
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on invalidateAll: no item animator, and a vertical, non-reversed linear
            // layout manager.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.recyclerView, null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Both the recycler view and the loading layout get the same page manager, or null
            // without a view model.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.recyclerView, focusListPageManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, focusListPageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The item binding and the list come from the same read, so they always match. The
            // remaining five arguments are null.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.recyclerView, focusListFocusItemBinding, focusListFocus, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // This stays null when there is no view model, which leaves the button with no refresh
            // listener.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, focusListRefresh);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.me.FocusViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.FocusViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            // value is non-null here, because setValue returns null for a null value and no
            // listener is attached in that case.
            this.value.refrehData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
