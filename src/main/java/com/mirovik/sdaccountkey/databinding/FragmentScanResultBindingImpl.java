/*
 * Binds the scan-result screen to a ScanResultView. The model's title and address go into
 * tvTitleInfo and tvUrlInfo, its content goes into an untagged TextView, and the title bar's back
 * button calls finish(). Clicks on tvUrlInfo call addressClick(). Five bits in mDirtyFlags let
 * executeBindings redo only the parts whose source changed. Bit 0x1 marks a new model, 0x2, 0x4
 * and 0x8 mark title, address and content changes, and 0x10 marks a full refresh. The flags are
 * read and cleared under the instance lock.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentScanResultBindingImpl extends FragmentScanResultBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no bound expressions, so they are found by id and placed in slots 5
        // and 6 of the seven-slot array.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_url, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;
    // listeners
    private final View.OnClickListener mCallback464;

    public FragmentScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is the title bar, 2 is tvTitleInfo, 3 is tvUrlInfo, 4 is
        // the content view, and 5 and 6 are the views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, holds the ScanResultView that setInfo registers.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // tvTitle and tvUrl are not cleared here because they carry no binding tag.
        this.titleBar.setTag(null);
        this.tvTitleInfo.setTag(null);
        this.tvUrlInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback464 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x10. Every mask in executeBindings includes 0x10, so
                // every step runs.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 262, the same id setInfo announces. Any other id returns false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.login.ScanResultViewModel.ScanResultView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.ScanResultViewModel.ScanResultView Info) {
        // Re-registers slot 0 so that property changes from the new model reach onFieldChange.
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.login.ScanResultViewModel.ScanResultView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.login.ScanResultViewModel.ScanResultView Info, int fieldId) {
        // Id 0, the library's all-properties id, marks the whole model as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // The locals stay null when the model is null, so the text views are cleared rather than
        // left holding old text.
        java.lang.String infoTitle = null;
        java.lang.String infoAddress = null;
        java.lang.String infoContent = null;
        com.mirovik.sdaccountkey.business.login.ScanResultViewModel.ScanResultView info = mInfo;
        com.mirovik.sdaccountkey.databinding.FragmentScanResultBindingImpl.OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;

        // 0x1f covers all five bits, so this step is skipped only when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title-only change leaves flags at 0x2. 0x2 & 0x13 is nonzero, so the
            // title is read; 0x2 & 0x15 is zero, so the address is skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                if (info != null) {
                    // read info::title
                    infoTitle = info.getTitle();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (info != null) {
                    // read info::address
                    infoAddress = info.getAddress();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (info != null) {
                    // read info::content
                    infoContent = info.getContent();
                }
            }
            // Only a new model or a full refresh (0x11) rebuilds the back-button callback.
            // Property changes do not.
            if ((dirtyFlags & 0x11L) != 0) {
                if (info != null) {
                    // read info::finish()
                    if (mInfoFinishComSdoBenderBindingOnClickCallback == null) {
                        mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                    }
                    mInfoFinishComSdoBenderBindingOnClickCallback.setValue(info);
                    infoFinishComSdoBenderBindingOnClickCallback = mInfoFinishComSdoBenderBindingOnClickCallback;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Content is shown in the untagged view in slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoContent);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleInfo, infoTitle);
        }
        // The listener is attached only on a full refresh, because it reads mInfo at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvUrlInfo.setOnClickListener(mCallback464);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrlInfo, infoAddress);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info
        com.mirovik.sdaccountkey.business.login.ScanResultViewModel.ScanResultView info = mInfo;



        // sourceId is ignored because only source 1 is wired. If no model is set, the click is
        // dropped.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {




            info.addressClick();
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.login.ScanResultViewModel.ScanResultView value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.login.ScanResultViewModel.ScanResultView value) {
            this.value = value;
            // Returns null for a null model and this otherwise.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Calls finish() on the model stored by the last setValue.
            this.value.finish(
);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
