/*
 * Concrete binding for the code-scan layout that wires click handlers to a Code2xScanViewModel. A
 * new model from setInfo, or a change reported with field id 0, sets dirty bit 0x1. invalidateAll
 * sets bit 0x2. executeBindings takes the flags under a lock and applies only the affected
 * bindings. The cancel button and the title bar's right button get fixed listener stubs that read
 * mInfo when clicked and call cancelScan or showTip. The title bar's left button gets a reusable
 * callback holding the current model, whose onClick calls finish.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.generated.callback.IOnClickWithString;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class FragmentCode2xScanBindingImpl extends FragmentCode2xScanBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener, com.mirovik.sdaccountkey.generated.callback.IOnClickWithString.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; mapBindings places them at slots 3 and
        // 4 of the five-slot bindings array, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zxingview, 3);
        sViewsWithIds.put(R.id.view_bar_status, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback323;
    @Nullable
    private final com.mirovik.bender.binding.IOnClickWithString mCallback322;
    private FragmentCode2xScanBindingImpl.OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentCode2xScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCode2xScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model registered in
        // setInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.view.View) bindings[4]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[3]
            );
        this.btnCancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titlebar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback323 = new OnClickListener(this, 2);
        mCallback322 = new IOnClickWithString(this, 1);
        // Queues the first binding pass, which attaches the fixed listeners through bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with 0x2,
                // so the first pass runs the one-time listener setup and, through the 0x3 mask,
                // the left-button binding.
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
        // Only variable id 262 is handled, the same id that setInfo reports through
        // notifyPropertyChanged; any other id makes the method return false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.login.Code2xScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.Code2xScanViewModel Info) {
        // Registers the new model as observed local field 0, so its later property changes reach
        // onFieldChange.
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.login.Code2xScanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.login.Code2xScanViewModel Info, int fieldId) {
        // Only field id 0 dirties the binding; notifications for any other property id return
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
            // The flags are copied and cleared in one locked step, so changes that arrive during
            // this pass set fresh bits and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.login.Code2xScanViewModel info = mInfo;
        FragmentCode2xScanBindingImpl.OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the callback stays null and the adapter receives null.
                // Otherwise one OnClickCallbackImpl is created lazily and then reused, and only
                // its value is swapped.
                if (info != null) {
                    // read info::finish.com.sdo.bender.binding.OnClickCallback
                    infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new FragmentCode2xScanBindingImpl.OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                }
        }
        // Bit 0x2 is set only by invalidateAll; the stubs read mInfo at click time, so they need
        // no rebinding when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback323);
            TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titlebar, mCallback322);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, infoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.mirovik.sdaccountkey.business.login.Code2xScanViewModel info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;



        // A click that arrives while no model is set is ignored, and sourceId is never consulted.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {


            info.cancelScan();
        }
    }
    public final void _internalCallbackClick(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info
        com.mirovik.sdaccountkey.business.login.Code2xScanViewModel info = mInfo;



        // The right-button handler uses the same guard: with no model the click is dropped and
        // showTip is not called.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {


            info.showTip();
        }
    }

    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback  {

        private com.mirovik.sdaccountkey.business.login.Code2xScanViewModel value;

        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.login.Code2xScanViewModel value) {
            this.value = value;
            // Returning null for a null value lets executeBindings pass null to the adapter rather
            // than a callback with no model behind it.
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            // Calls the model captured at the last binding pass, not whatever mInfo holds at click
            // time.
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
