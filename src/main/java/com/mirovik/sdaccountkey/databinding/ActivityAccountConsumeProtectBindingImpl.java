/*
 * Concrete binding for the consume-protect layout that feeds the view model's list into the
 * RecyclerView and routes the title bar's left button to the model's finish. Changes arrive
 * through two observed slots: slot 0 watches the view model and slot 1 watches its data list, and
 * each sets a dirty bit. executeBindings then snapshots and clears the bits, reads itemBinding and
 * data from the model, re-registers the list and reapplies the adapter. The click listener and
 * item animator are set only on the pass that follows invalidateAll.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ActivityAccountConsumeProtectBindingImpl extends ActivityAccountConsumeProtectBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are mapped by id; the root, title bar and list fill slots 0 to 2
        // through their layout tags.
        sViewsWithIds.put(R.id.rl_tip, 3);
        sViewsWithIds.put(R.id.iv_tips, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor and reused on every bind, so the title bar always gets the
     * same listener object.
     */
    @Nullable
    private final com.mirovik.bender.binding.OnClickCallback mCallback104;

    public ActivityAccountConsumeProtectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountConsumeProtectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the view model and its data list.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that marked these views for mapping are cleared once mapping is done.
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // The id 1 routes clicks to _internalCallbackOnClick1.
        mCallback104 = new com.mirovik.sdaccountkey.generated.callback.OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the setup bit that applies the item animator and click listener; the data
                // bits 0x1, 0x2 and 0x4 are raised by later changes.
                mDirtyFlags = 0x8L;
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
        // Only id 622 is handled; any other id returns false, so a caller can tell the variable is
        // not part of this layout.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel ViewModel) {
        // Moves observation in slot 0 to the new model and drops the old one; a null model just
        // clears the slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 622 changed before the rebind runs.
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountconsumeprotect.AccountConsumeProtectInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel ViewModel, int fieldId) {
        // A change to all properties marks the model itself dirty with bit 0x1.
        if (fieldId == com.mirovik.bender.binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountconsumeprotect.AccountConsumeProtectInfo> ViewModelData, int fieldId) {
        if (fieldId == com.mirovik.bender.binding.BR._all) {
            synchronized(this) {
                    // Any change to the list, reported as all fields, sets 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.accountconsumeprotect.AccountConsumeProtectInfo> viewModelData = null;
        OnItemBindClass viewModelItemBinding = null;

        // 0xf covers all four bits. For example, setViewModel sets 0x1, so this block and the
        // adapter update run while the 0x8 block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read ViewModel.data
                    viewModelData = viewModel.data;
                }
                // Runs even when the model is null, so observation moves to the new list or is
                // dropped; a later change to the list reaches onChangeViewModelData.
                updateRegistration(1, viewModelData);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Null disables item change animations in the list.
            this.recyclerView.setItemAnimator(null);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, mCallback104);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // When the model is null, both the item binding and the data passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelData, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick1(int sourceId) {
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel ViewModel = mViewModel;

        // The model is read at click time, so a click before setViewModel, or after the model is
        // set to null, does nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {

            ViewModel.finish();
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll then narrows the flags to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
