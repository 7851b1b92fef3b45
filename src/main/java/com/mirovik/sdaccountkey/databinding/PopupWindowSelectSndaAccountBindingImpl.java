/*
 * Binds the account-selection popup: the view model's itemBinding and data list feed the adapter
 * of a RecyclerView. Two slots are observed: slot 0 holds the view model, and slot 1 holds its
 * ObservableArrayList. Any flag makes executeBindings read both values again, move slot 1 to the
 * list the model returns now, and set the adapter again. close and checkin are found by id and
 * handed to the base class.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class PopupWindowSelectSndaAccountBindingImpl extends PopupWindowSelectSndaAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // close and checkin carry ids instead of binding tags, so this map tells mapBindings to
        // put them at slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.checkin, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public PopupWindowSelectSndaAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the RecyclerView, close and checkin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupWindowSelectSndaAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the view model and its data list.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag, which also turns off the item animator.
                mDirtyFlags = 0x4L;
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
        // 622 is the id that maps to viewModel. Any other id is refused and false is returned.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel ViewModel) {
        // Registers the model in slot 0. Its list is registered separately, in slot 1, during
        // executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel) object, fieldId);
            // Changes to the list arrive on slot 1 and are handled separately from changes to the
            // model.
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem> ViewModelData, int fieldId) {
        // A list change arrives with fieldId 0, so an add, remove or replace sets 0x2 and causes
        // the adapter to be set again.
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
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem> viewModelItemBinding = null;
        com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse.AccountLockItem> viewModelData = null;

        // 0x7 matches any flag. With a null model, itemBinding and data both stay null and are
        // passed on as null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Slot 1 is registered again on every pass, so the binding follows whichever list
                // the model returns now and stops listening to the old one.
                updateRegistration(1, viewModelData);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidate. With no item animator, list changes show up without
            // animation.
            this.mboundView1.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Sets the adapter from the item binding and the list each time either one changes.
            // The four trailing nulls leave the remaining adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelData, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): null
    flag mapping end*/
}
