/*
 * Binds a message detail screen: a MessageDetailViewModel supplies a title and creation time for
 * two text views, and a finish action for the title bar's left button. setInfo and change
 * notifications from the registered view model set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock and pushes the values to the
 * views. Bit 0x1 marks info as changed and bit 0x2 marks a full invalidation, and either one
 * refreshes every bound view.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class FragmentMessageDetailBindingImpl extends FragmentMessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view is located by its id and placed in slot 4 of the bindings array, which
        // mapBindings sizes to 5 entries for slots 0 to 4.
        sViewsWithIds.put(R.id.wv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, which setInfo uses as slot 0
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidation replaces any pending
                // bits with 0x2, and executeBindings still treats 0x2 as covering all views.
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
        // Only id 262 is accepted, the same id setInfo notifies; any other id returns false so the
        // caller can tell the variable is not part of this layout.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.me.message.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.MessageDetailViewModel Info) {
        // Registering at slot 0 makes later property changes of the view model arrive in
        // onFieldChange with localFieldId 0.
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.message.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.message.MessageDetailViewModel Info, int fieldId) {
        // Only field id 0 marks info dirty; a change reported for any other field id returns false
        // and causes no rebind.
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
            // Copying and then clearing inside the lock means a setter running during binding sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.me.message.MessageDetailViewModel info = mInfo;
        java.lang.String infoTitle = null;
        java.lang.String infoCreateTime = null;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so with
        // info still null both texts and the click listener are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                // One callback object is kept across passes, and setValue just points it at the
                // current view model.
                if (info != null) {
                    // read info.title
                    infoTitle = info.title;
                    // read info.createTime
                    infoCreateTime = info.createTime;
                    // read info.finish()
                    infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoCreateTime);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, (com.mirovik.bender.binding.OnClickCallback) infoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.me.message.MessageDetailViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.MessageDetailViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the title bar with no listener rather than
            // one that holds a null model.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
