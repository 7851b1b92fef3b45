/*
 * Concrete binding for the change-password screen. It maps the inflated views into the fields, and
 * when the ChangePassword model is set or reports a change, it marks a dirty bit and schedules
 * executeBindings. That pass wraps the model in two reusable listener objects and hands them to
 * the title bar. The right button forwards its text to confirmClick and the left one calls finish.
 * Dirty bits live in mDirtyFlags under this object's lock: 0x1 means the model changed and 0x2
 * means everything must be rebound.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.changepwd.ChangePassword;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs each view found by resource id with its slot in the bindings array. Slot 0, the
        // root, and slot 1, the title bar, are filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.et_origin, 3);
        sViewsWithIds.put(R.id.et_new, 4);
        sViewsWithIds.put(R.id.et_new_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.mirovik.sdaccountkey.databinding.ActivityChangePwdBindingImpl.IOnClickWithStringImpl mInfoConfirmClickComSdoBenderBindingIOnClickWithString;
    /**
     * Both listener holders are created on the first bind with a non-null model and reused
     * afterwards; only their target model is replaced.
     */
    private com.mirovik.sdaccountkey.databinding.ActivityChangePwdBindingImpl.OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots, indices 0 to 5, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field for observing the model. The casts follow the slots in
        // sViewsWithIds: et_origin was put at 3, so bindings[3] becomes etOrigin even though it is
        // the last view argument.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on that view finds it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Setting 0x2 makes the next executeBindings pass its
                // 0x3 test whatever else was pending, and it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 262 is the one variable id that maps to setInfo. Any other id is ignored and reported as
        // not set, so the caller can tell it was not handled.
        if (262 == variableId) {
            setInfo((ChangePassword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable ChangePassword Info) {
        // Registers before assigning, which moves the change listener in slot 0 from the previous
        // model to the new one. Later changes on Info then arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 262 first. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((ChangePassword) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(ChangePassword Info, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the model dirty and returns true, which
        // lets the base class schedule a rebind. A change reported for any single property returns
        // false and triggers nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change arriving during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get variables
        ChangePassword Info = mInfo;
        com.mirovik.sdaccountkey.databinding.ActivityChangePwdBindingImpl.IOnClickWithStringImpl infoConfirmClickComSdoBenderBindingIOnClickWithString = null
        ;
        com.mirovik.sdaccountkey.databinding.ActivityChangePwdBindingImpl.OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null
        ;
        // Example: after setInfo only 0x1 is set, and after invalidateAll only 0x2. Either passes
        // the 0x3 test; when neither is set, the title bar is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // When Info is null both locals stay null, so the title bar is given null listeners
            // and no longer reaches the old model.
            if(Info != null) {
                if (this.mInfoConfirmClickComSdoBenderBindingIOnClickWithString == null) {
                    this.mInfoConfirmClickComSdoBenderBindingIOnClickWithString = new com.mirovik.sdaccountkey.databinding.ActivityChangePwdBindingImpl.IOnClickWithStringImpl();
                }
                // setValue returns the same holder for a non-null model, so the cached object is
                // reused with a new target.
                infoConfirmClickComSdoBenderBindingIOnClickWithString = this.mInfoConfirmClickComSdoBenderBindingIOnClickWithString.setValue(Info);
                if (this.mInfoFinishComSdoBenderBindingOnClickCallback == null) {
                    this.mInfoFinishComSdoBenderBindingOnClickCallback = new com.mirovik.sdaccountkey.databinding.ActivityChangePwdBindingImpl.OnClickCallbackImpl();
                }
                infoFinishComSdoBenderBindingOnClickCallback = this.mInfoFinishComSdoBenderBindingOnClickCallback.setValue(Info);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The right button passes a string into click, while the left one takes a plain
            // no-argument callback.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titleBar, infoConfirmClickComSdoBenderBindingIOnClickWithString);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class IOnClickWithStringImpl implements com.mirovik.bender.binding.IOnClickWithString {
        private com.mirovik.sdaccountkey.business.changepwd.ChangePassword value;
        public com.mirovik.sdaccountkey.databinding.ActivityChangePwdBindingImpl.IOnClickWithStringImpl setValue(com.mirovik.sdaccountkey.business.changepwd.ChangePassword value) {
            this.value = value;
            // Returning null for a null model means the caller gets no listener, rather than one
            // whose click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void click(java.lang.String text) {
            // Reads value at click time, so the call goes to the model from the latest setValue.
            value.confirmClick(text);
        }
    }
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.changepwd.ChangePassword value;
        public com.mirovik.sdaccountkey.databinding.ActivityChangePwdBindingImpl.OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.changepwd.ChangePassword value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
