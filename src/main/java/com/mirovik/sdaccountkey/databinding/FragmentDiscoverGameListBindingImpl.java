/*
 * Connects a GameListViewModel to a RecyclerView (mboundView1) and a NestedScrollView
 * (mboundView2), showing one or the other. It uses the same dirty-flag cycle as the other
 * bindings: bit 0x1 marks the game list, 0x2 the view model, 0x4 and 0x8 single properties, and
 * 0x10 a full refresh. executeBindings reads itemBinding and gameList to build the RecyclerView
 * adapter, and isEmptyList to switch the two views.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDiscoverGameListBindingImpl extends FragmentDiscoverGameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because none of the three views needs an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    public FragmentDiscoverGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the game list (0) and the view model (1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below (0x1b, 0x16, 0x10), so a full refresh updates
                // all three outputs and also clears the item animator.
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
        // Only id 622 is accepted; any other id returns false, and a value of the wrong type makes
        // the cast throw.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel ViewModel) {
        // Moves the slot-1 listener to the new view model; passing null means no view model is
        // observed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks 0x1b and 0x16, so a new view model rebuilds the adapter and the
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.model.DiscoveryGameResponse.DiscoveryGame>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.model.DiscoveryGameResponse.DiscoveryGame> ViewModelGameList, int fieldId) {
        // A change inside the list arrives with field id 0 and reruns only the adapter block (mask
        // 0x1b).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel ViewModel, int fieldId) {
        // field id 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 167) {
            // 0x4 is read only by the empty-list block (mask 0x16).
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                // 0x8 is read only by the adapter block (mask 0x1b), which reads itemBinding and
                // gameList together.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                // Shares 0x1 with changes inside the list, so replacing the list object also
                // rebuilds the adapter.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes during the bind set new bits
        // and are applied in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyList = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.model.DiscoveryGameResponse.DiscoveryGame> viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.model.DiscoveryGameResponse.DiscoveryGame> viewModelGameList = null;
        com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel viewModel = mViewModel;
        int viewModelEmptyListViewVISIBLEViewGONE = 0;
        int viewModelEmptyListViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsEmptyList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {

                    // itemBinding and gameList are read together because the adapter call needs
                    // both; both stay null without a view model.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.gameList
                        viewModelGameList = viewModel.getGameList();
                    }
                    // Re-registers slot 0 on the current list so that changes to its items come
                    // back through onFieldChange.
                    updateRegistration(0, viewModelGameList);
            }

            if ((dirtyFlags & 0x16L) != 0) {

                    // A null view model or null result unboxes to false. The RecyclerView is then
                    // VISIBLE and the scroll view GONE.
                    if (viewModel != null) {
                        // read viewModel.isEmptyList()
                        viewModelIsEmptyList = viewModel.isEmptyList();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyList())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyList = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyList);
                if((dirtyFlags & 0x16L) != 0) {
                    // 0x20 to 0x100 lie outside every mask tested below and only record which
                    // branch was taken.
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyList ? 0x40L : 0x20L;
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyList ? 0x100L : 0x80L;
                }
                // viewModel.emptyList ? View.VISIBLE : View.GONE
                viewModelEmptyListViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // viewModel.emptyList ? View.GONE : View.VISIBLE
                viewModelEmptyListViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // For example, when emptyList is true the RecyclerView is GONE and the
            // NestedScrollView is VISIBLE.
            this.mboundView1.setVisibility(viewModelEmptyListViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelEmptyListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, because it depends on no variable.
            this.mboundView1.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Passes only the item binding and the list; the four trailing optional arguments are
            // left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.<com.mirovik.sdaccountkey.model.DiscoveryGameResponse.DiscoveryGame>setAdapter(this.mboundView1, viewModelItemBinding, viewModelGameList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
