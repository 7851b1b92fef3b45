/*
 * Binds a FishPondViewModel to the fish pond layout, and its only output is the view model's
 * FishPondIndicator handed to BindingAdapter.setIndicatorAdapter for the indicator view.
 * setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock and reapplies the indicator if
 * any bit was set.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class FragmentFishPondBindingImpl extends FragmentFishPondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.content to slot 2, so mapBindings finds that RelativeLayout by its id and the
        // private constructor can cast bindings[2].
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFishPondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root ConstraintLayout, 1 the MagicIndicator, 2 the
        // RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFishPondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which setViewModel fills with the
        // view model as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            );
        this.indicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 lies inside the 0x7 mask, so the next pass
                // still refreshes the indicator.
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
        // 622 is the variable id of viewModel
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.fishpond.FishPondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.fishpond.FishPondViewModel ViewModel) {
        // Moves the slot 0 change listener to the new view model, so its later property changes
        // reach onFieldChange.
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
                return onChangeViewModel((com.mirovik.sdaccountkey.business.fishpond.FishPondViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.fishpond.FishPondViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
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
        com.mirovik.sdaccountkey.business.fishpond.FishPondViewModel viewModel = mViewModel;
        com.mirovik.sdaccountkey.ui.common.indicator.FishPondIndicator viewModelFishPondIndicator = null;

        // Example: a change reported with field id 186 leaves mDirtyFlags at 0x2, and 0x2 & 0x7 is
        // nonzero, so the indicator is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fishPondIndicator
                    viewModelFishPondIndicator = viewModel.getFishPondIndicator();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This also runs when viewModel is null, and then a null indicator reaches the
            // adapter.
            com.mirovik.sdaccountkey.common.binding.BindingAdapter.setIndicatorAdapter(this.indicator, viewModelFishPondIndicator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
