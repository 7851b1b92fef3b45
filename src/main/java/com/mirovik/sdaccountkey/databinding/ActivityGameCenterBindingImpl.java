/*
 * Supplies the concrete binding for activity_game_center. The public constructor lets mapBindings
 * walk the root view into a four-slot array, with slot 0 as the root and slots 1 to 3 taken from
 * sViewsWithIds, then hands the slots to the parent fields. The layout binds no variables or
 * expressions, so the dirty flags only record that a pass is pending, and executeBindings just
 * clears them.
 */
package com.mirovik.sdaccountkey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarThree;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class ActivityGameCenterBindingImpl extends ActivityGameCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these numbers must match the
        // indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.pb, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityGameCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGameCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (SmoothProgressBar) bindings[3]
            , (TitleBarThree) bindings[1]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared, so nothing is stored and every id gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. This initialiser runs after the super constructor returns, so the
     * constructor's invalidateAll call then narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
