/*
 * Builds the concrete binding for activity_scan: the constructor finds the root FrameLayout and
 * the ll_top LinearLayout through mapBindings and hands the latter to the parent class. Dirty bits
 * are tracked in one long, but setViewModel only stores the model. executeBindings writes nothing
 * to any view, so the model does not reach the layout through this class.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class ActivityScanBindingImpl extends ActivityScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // ll_top goes to slot 1 and slot 0 holds the tagged root, which is why the array size
        // passed to mapBindings is 2.
        sViewsWithIds.put(R.id.ll_top, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 622: variable id of "viewModel"
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.login.Code2xScanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.login.Code2xScanViewModel ViewModel) {
        // This setter registers no listener, sets no dirty bit and asks for no rebind.
        this.mViewModel = ViewModel;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.mirovik.sdaccountkey.business.login.Code2xScanViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.login.Code2xScanViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the bits, which turns hasPendingBindings false after a pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
