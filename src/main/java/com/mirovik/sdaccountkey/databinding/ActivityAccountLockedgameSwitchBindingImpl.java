/*
 * Binds the locked-game switch screen to an AccountLockedGameSwitchViewModel. The title bar shows
 * its mName, the recycler view lists its data of GameLockStatus items with its item binding, and a
 * left-button click calls finish on the view model. Observers on the view model (slot 0) and on
 * its data list (slot 1) turn change reports into bits in mDirtyFlags and request a rebind.
 * executeBindings claims and clears those bits under the object lock and updates only the affected
 * views. Bit 0x10, set by invalidateAll, also runs the one-time setup.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.business.account.manage.AccountLockedGameSwitchViewModel;
import com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockStatus;
import com.mirovik.sdaccountkey.generated.callback.OnClickCallback;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityAccountLockedgameSwitchBindingImpl extends ActivityAccountLockedgameSwitchBinding implements OnClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is looked up by id alone, so mapBindings fills slots only from binding
        // tags: the root in 0, the title bar in 1 and the recycler view in 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.mirovik.bender.binding.OnClickCallback mCallback331;

    public ActivityAccountLockedgameSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 matches the highest slot index the private constructor reads, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLockedgameSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback331 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just 0x10. Both masks 0x15 and 0x1b
                // include that bit, so the first pass refreshes title and list as well as doing
                // the setup.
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
        // Any id other than the view model's returns false and changes nothing.
        if (622 == variableId) {
            setViewModel((AccountLockedGameSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountLockedGameSwitchViewModel ViewModel) {
        // The slot 0 observer follows the new view model, so changes reported by a replaced one no
        // longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners before scheduling the rebind that consumes bit
        // 0x1.
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccountLockedGameSwitchViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelData((ObservableArrayList<GameLockStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccountLockedGameSwitchViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 343 marks only the title bit and field 297 only the list bit, so each property
            // change refreshes just one view.
            case 343: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 297: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableArrayList<GameLockStatus> ViewModelData, int fieldId) {
        switch (fieldId) {
            // A change in the list's contents reports field 0, which reruns only the adapter step.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step lets a change that arrives
        // mid-update set a new bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountLockedGameSwitchViewModel viewModel = mViewModel;
        String viewModelName = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBinding = null;
        ObservableArrayList<GameLockStatus> viewModelData = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a list change leaves 0x2. 0x2 & 0x1b is nonzero, so the list is reread,
            // while 0x2 & 0x15 is zero, so setTitle is skipped.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                // Registering even a null list detaches the observer from the previous list, so it
                // stops causing rebinds.
                updateRegistration(1, viewModelData);
            }

            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelName = viewModel.mName;
                    }
            }
        }
        // Runs only when invalidateAll set 0x10, not on ordinary property changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // With the item animator cleared, list updates are applied without animation.
            this.recyclerView.setItemAnimator(null);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, mCallback331);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // With no view model, the item binding and list are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelData, null, null, null, null) ;
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.titleBar.setTitle(viewModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick1(int sourceId) {
        // localize variables for thread safety
        // viewModel
        AccountLockedGameSwitchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.mName
        flag 3 (0x8L): viewModel.itemBinding
        flag 4 (0x10L): null
    flag mapping end*/
}
