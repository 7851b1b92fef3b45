/*
 * Fills in the edit-common-functions binding. It watches one TreasureEditCommonFunc and pushes
 * three things from it onto the views: whether the RecyclerView allows dragging, the title bar's
 * right button text, and the title bar's left and right click handlers. onChangeInfo records
 * changes as bits in mDirtyFlags, and executeBindings applies them, touching only views whose mask
 * overlaps the set bits. The click handlers are two small adapter objects that are created once,
 * re-pointed at the current info on each rebind, and forward clicks to finish and done.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTreasureEditCommonFuncBindingImpl extends FragmentTreasureEditCommonFuncBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found by their binding tags: index 0 is the root
        // LinearLayout, 1 the TitleBar and 2 the RecyclerView, as the constructor casts them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private IOnClickWithStringImpl mInfoDoneComSdoBenderBindingIOnClickWithString;
    @Nullable
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;
    // Dirty Flags
    private  long mDirtyFlags = -1L;
    public FragmentTreasureEditCommonFuncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array; the superclass gets 1 observable slot, which
        // setInfo uses for info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTreasureEditCommonFuncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myFuncRecyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no field but is in every mask (0x9, 0xb, 0xd), so a full
                // invalidation redoes everything.
                mDirtyFlags = 0x8L;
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
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.treasure.func.TreasureEditCommonFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.treasure.func.TreasureEditCommonFunc Info) {
        // Moves slot 0's observer to the new object so its changes reach onChangeInfo; bit 0x1 is
        // likewise in every mask.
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.treasure.func.TreasureEditCommonFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.treasure.func.TreasureEditCommonFunc Info, int fieldId) {
        // Field id 464 sets 0x2, which is found only in mask 0xb, so only the right button text is
        // re-read. 156 sets 0x4, found only in 0xd, so only drag is re-applied. Neither touches
        // the click handlers, which depend only on the info object itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 464) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.bender.binding.IOnClickWithString infoDoneComSdoBenderBindingIOnClickWithString = null;
        java.lang.String infoTitle = null;
        boolean infoDragEnable = false;
        com.mirovik.sdaccountkey.business.treasure.func.TreasureEditCommonFunc info = mInfo;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    // read info.dragEnable
                    infoDragEnable = false;
                    if (info != null) {
                        infoDragEnable = info.isDragEnable();
                    }
                }
                // With a null info these stay null, so the title bar receives null handlers.
                // Otherwise each cached adapter is created on first use and re-pointed with
                // setValue.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (info != null) {
                        // read info::done
                        infoDoneComSdoBenderBindingIOnClickWithString = (((mInfoDoneComSdoBenderBindingIOnClickWithString == null) ? (mInfoDoneComSdoBenderBindingIOnClickWithString = new IOnClickWithStringImpl()) : mInfoDoneComSdoBenderBindingIOnClickWithString).setValue(info));
                        // read info::finish
                        infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if (info != null) {
                        // read info.rightButtonTxt
                        infoTitle = info.getRightButtonTxt();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.setDragEnable(this.myFuncRecyclerView, infoDragEnable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titleBar, infoDoneComSdoBenderBindingIOnClickWithString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.titleBar.setRightButtonText(infoTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.treasure.func.TreasureEditCommonFunc value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.treasure.func.TreasureEditCommonFunc value) {
            this.value = value;
            // Returns itself only for a non-null value, so a caller that uses the returned handler
            // gets one whose onClick can call value without a check.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {

            value.finish();
        }
    }
    public static class IOnClickWithStringImpl implements com.mirovik.bender.binding.IOnClickWithString{
        private com.mirovik.sdaccountkey.business.treasure.func.TreasureEditCommonFunc value;
        public IOnClickWithStringImpl setValue(com.mirovik.sdaccountkey.business.treasure.func.TreasureEditCommonFunc value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void click(java.lang.String title) {

            // Forwards the string supplied with the click to done unchanged.
            value.done(title);
        }
    }
}
