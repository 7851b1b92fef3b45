/*
 * Binds a scan-login confirmation screen to a ScanLoginViewModel. The constructor pulls a root
 * RelativeLayout, a TitleBar and a Button out of the inflated layout and schedules a first bind.
 * setInfo and change notices from the model set bits in mDirtyFlags: 0x1 means the model changed
 * and 0x2 means a full refresh. executeBindings later reads and clears those bits under the
 * instance lock, then points the title bar's left button at the model's finish() and the Button at
 * btClick(). The Button's listener looks up mInfo when clicked, so it is attached only once.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentScanLoginConfirmBindingImpl extends FragmentScanLoginConfirmBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;
    // listeners
    private final View.OnClickListener mCallback376;

    public FragmentScanLoginConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is split into three slots: 0 is the root layout, 1 is the title bar and 2 is
        // the button. No included layouts or id-only views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentScanLoginConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 holds the ScanLoginViewModel that
        // setInfo registers.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        // Set to all ones before the views are wired. invalidateAll below narrows it to 0x2.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tag that mapBindings used to find each bound view.
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback376 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, drops any pending 0x1. That loses nothing,
                // because each executeBindings step run for 0x1 also runs for 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 262 is the same id that setInfo passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.login.ScanLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.ScanLoginViewModel Info) {
        // Registers the new model in observed slot 0, replacing the previous one, so that its
        // property changes reach onFieldChange.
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.login.ScanLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.login.ScanLoginViewModel Info, int fieldId) {
        // Only id 0, the library's all-properties id, marks the model dirty. Other ids return
        // false and cause no rebind.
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
            // Copies and clears the flags inside the lock, so changes that arrive during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.login.ScanLoginViewModel info = mInfo;
        com.mirovik.sdaccountkey.databinding.FragmentScanLoginConfirmBindingImpl.OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;

        // Mask 0x3 runs this step after setInfo or a full refresh. For example, flags 0x1 enter
        // this step but skip the 0x2-only Button step below.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, the local callback stays null and the title bar receives
                // null as its left-button listener.
                if (info != null) {
                    // read info::finish()
                    if (mInfoFinishComSdoBenderBindingOnClickCallback == null) {
                        mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                    }
                    mInfoFinishComSdoBenderBindingOnClickCallback.setValue(info);
                    infoFinishComSdoBenderBindingOnClickCallback = mInfoFinishComSdoBenderBindingOnClickCallback;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh, because the listener reads mInfo at click time.
            this.mboundView2.setOnClickListener(mCallback376);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info
        com.mirovik.sdaccountkey.business.login.ScanLoginViewModel info = mInfo;



        // sourceId is ignored because only source 1 is wired. A null model makes the click do
        // nothing.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {



            info.btClick();
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.login.ScanLoginViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.login.ScanLoginViewModel value) {
            this.value = value;
            // Returns null when given a null model and this otherwise.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Calls finish() on the model most recently stored by setValue.
            this.value.finish(
);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
