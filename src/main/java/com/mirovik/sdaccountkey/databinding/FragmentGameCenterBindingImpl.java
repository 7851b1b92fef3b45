/*
 * Supplies the concrete binding for fragment_game_center. mapBindings walks the root into a
 * three-slot array: slot 0 holds the root LinearLayout, and slots 1 and 2 come from sViewsWithIds.
 * The private constructor casts these slots into the parent's fields. With no variables or
 * expressions, invalidation only flags a pending pass, and executeBindings clears the flag.
 */
package com.mirovik.sdaccountkey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public class FragmentGameCenterBindingImpl extends FragmentGameCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only titleBar and content need id lookups; the root takes slot 0 without an entry.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    public FragmentGameCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGameCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TitleBar) bindings[1]
            );
        // this.root is the LinearLayout field, while the bare root is the constructor's View
        // parameter; both refer to slot 0, the same view.
        this.root.setTag(null);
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
     * All bits stay set until the constructor's invalidateAll, which runs after this initialiser
     * and sets the value to 1. hasPendingBindings reports true until executeBindings resets it to
     * 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
