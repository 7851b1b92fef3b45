/*
 * Concrete binding for the tab web-view layout. mapBindings fills a four-slot array from the
 * inflated tree using the id map, and the private constructor passes slots 2, 3, 0 and 1 to the
 * base class as content, pb, root and titleBar. The layout has no variables or expressions, so the
 * single dirty flag only records whether a pass has run since construction or invalidateAll.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class FragmentTabWebviewBindingImpl extends FragmentTabWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.content, 2);
        // Slot 0 has no id entry; it is the outer RelativeLayout, taken from the bindings array
        // like the others.
        sViewsWithIds.put(R.id.pb, 3);
    }

    public FragmentTabWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTabWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot order. Swapping slots 0 and 2, both
        // RelativeLayouts, would still compile and run but would expose the wrong view as content.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBarThree) bindings[1]
            );
        // this.root is the inherited RelativeLayout field just filled from slot 0. setRootTag on
        // the next line receives the constructor's View parameter of the same name.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding uses; any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to update, so it only clears the flag that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
