/*
 * Binds the circle-ask layout to a CircleAskViewModel. The only data-driven behaviour is the title
 * bar's left button, which calls finish on the view model. The tabs and view pager are found
 * through sViewsWithIds and exposed as fields, but no values are bound to them here. A setInfo
 * call or a whole-object change notification sets dirty bit 0x1. executeBindings then rebuilds the
 * reused click callback and reattaches it to the title bar.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentCircleAskBindingImpl extends FragmentCircleAskBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so they are located by id. The indices
        // 2 and 3 match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.circle_ask_viewpager, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentCircleAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root (0), the title bar (1), the tabs (2) and the view pager (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCircleAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.common.widget.EventViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title bar have their tags cleared; the tabs and view pager were
        // located by id and are left untouched.
        this.titlebar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it makes the next pass reattach the title bar
                // listener even if no view model was ever set.
                mDirtyFlags = 0x2L;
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
        // Only variable id 262 maps to setInfo. Other ids return false so the caller can tell the
        // variable was not used.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.homepage.CircleAskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.homepage.CircleAskViewModel Info) {
        // Slot 0 moves its observer from the previous view model to this one before the field is
        // replaced.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.homepage.CircleAskViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.homepage.CircleAskViewModel Info, int fieldId) {
        // Only the all-properties notification (fieldId 0) dirties the binding. Individual
        // property changes are ignored because no expression reads them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so notifications during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.homepage.CircleAskViewModel info = mInfo;
        OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;

        // Both conditions must hold to build a callback. If info is null the local stays null, and
        // the title bar then gets a null listener, which removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0 && info != null) {
                OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback2 = mInfoFinishComSdoBenderBindingOnClickCallback;
                if ((mInfoFinishComSdoBenderBindingOnClickCallback == null)) {
                    infoFinishComSdoBenderBindingOnClickCallback2 = new OnClickCallbackImpl();
                    mInfoFinishComSdoBenderBindingOnClickCallback = infoFinishComSdoBenderBindingOnClickCallback2;
                }
                // The same callback object is reused across rebinds, with only its target view
                // model updated.
                infoFinishComSdoBenderBindingOnClickCallback = infoFinishComSdoBenderBindingOnClickCallback2.setValue(info);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, infoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.circle.homepage.CircleAskViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.homepage.CircleAskViewModel value) {
            this.value = value;
            // Returns null when given null, so a cleared view model never leaves a callback that
            // would call finish on null.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick() { 
            value.finish(); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
