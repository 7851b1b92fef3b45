/*
 * Binds the account-lock layout to an AccountLockViewModel: a lock-tip text, a security switch
 * whose checked state follows allLockValid, and a recycler list of lock items. Like the other
 * bindings, it records changed inputs as bits in a dirty mask. A rebind then takes and clears that
 * mask and applies only the affected views. Two listener types feed two callback methods: an
 * OnClickCallback on the title bar's left button reaches _internalCallbackOnClick1, and a
 * View.OnClickListener on the switch reaches _internalCallbackOnClick.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class ActivityAccountLockBindingImpl extends ActivityAccountLockBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickCallback.Listener, com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views lack binding expressions; they fill slots 5 and 6, and slots 0 to 4
        // hold the bound views, 7 in all.
        sViewsWithIds.put(R.id.rl_onekey, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mCallback298 takes no View argument and is handed to the title-bar adapter, while
     * mCallback299 is a plain View.OnClickListener for the switch.
     */
    @Nullable
    private final com.mirovik.bender.binding.OnClickCallback mCallback298;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;

    public ActivityAccountLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the data list and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ToggleButton) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.slipBtnSecuritySwitch.setTag(null);
        this.titleBar.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback298 = new com.mirovik.sdaccountkey.generated.callback.OnClickCallback(this, 1);
        mCallback299 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings (0x26, 0x2a, 0x33), so the first
                // pass applies everything and also wires the listeners.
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
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model. Ids 321, 30 and 297 set the flags that the mapping
        // names lockTip (0x4), allLockValid (0x8) and itemBinding (0x10). Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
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

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock keeps a concurrent change's bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBindingClass = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        boolean viewModelAllLockValid = false;
        java.lang.String viewModelLockTip = null;
        com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel viewModel = mViewModel;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x26 = view model 0x2 | lockTip 0x4 | initial 0x20.
            if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lockTip
                        viewModelLockTip = viewModel.getLockTip();
                    }
            }
            // 0x2a = view model 0x2 | allLockValid 0x8 | initial 0x20; with no view model, the
            // switch is bound to false.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allLockValid
                        viewModelAllLockValid = viewModel.isAllLockValid();
                    }
            }
            // 0x33 = data 0x1 | view model 0x2 | itemBinding 0x10 | initial 0x20; for example, a
            // list-only change (0x1) re-reads the list but not the tip or the switch.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBindingClass = viewModel.getItemBinding();
                        // read viewModel.data
                        viewModelData = viewModel.data;
                    }

                    // Moves the slot-0 observation to the current list so its changes set flag
                    // 0x1; it has to run after the read.
                    updateRegistration(0, viewModelData);
            }
        }
        // The one-time wiring happens only on the pass carrying flag 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.recyclerView.setItemAnimator(null);
            this.slipBtnSecuritySwitch.setOnClickListener(mCallback299);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, mCallback298);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem>toItemBinding(viewModelItemBindingClass), viewModelData, null, null, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The checked state is pushed from allLockValid, and a click on the switch goes
            // separately to onSecurityLock through mCallback299.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.slipBtnSecuritySwitch, viewModelAllLockValid);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // A null view model leaves the tip text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelLockTip);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick1(int sourceId ) {
        // Inlined OnClickListener.onClick(...) for callback handling
        // localize variables for thread safety
        // viewModel
        com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Title-bar left button: calls finish on the view model, and does nothing when none is
        // set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    /**
     * The security switch's click arrives here and calls onSecurityLock if a view model is set;
     * the clicked View argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Inlined OnClickListener.onClick(...) for callback handling
        // localize variables for thread safety
        // viewModel
        com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSecurityLock();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.lockTip
        flag 3 (0x8L): viewModel.allLockValid
        flag 4 (0x10L): viewModel.itemBinding
        flag 5 (0x20L): null
    flag mapping end*/
}
