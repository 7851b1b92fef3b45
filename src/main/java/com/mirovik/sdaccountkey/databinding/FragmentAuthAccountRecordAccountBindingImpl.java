/*
 * Binds one auth account record screen to an AuthAccountRecordAccount: its display name goes into
 * a TextView, its view type drives a LoadingLayout, its record list and item binding feed a
 * RecyclerView, and its reload and finish actions become click callbacks. Each change to info or
 * to one of its observables sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and re-reads and re-applies only the values whose bits are set. Bit
 * 0x20 is set by invalidateAll and lies in every mask, so a full invalidation refreshes every
 * view.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentAuthAccountRecordAccountBindingImpl extends FragmentAuthAccountRecordAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is the only view found by its id rather than by a binding tag, and it becomes the
        // first LinearLayout handed to the superclass.
        sViewsWithIds.put(R.id.account_time_displayname, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.quararex.mcommon.xwidget.LoadingLayout mboundView3;
    // variables
    private OnClickCallbackImpl mInfoReloadComSdoBenderBindingOnClickCallback;
    private OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentAuthAccountRecordAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indices 0 to 5, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthAccountRecordAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches the four registration slots 0 to 3 that updateRegistration uses and
        // onFieldChange switches over.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quararex.mcommon.xwidget.LoadingLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.titlebar.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so invalidateAll replaces the
        // all-ones start value with 0x20, and the first pass still binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x20 alone already selects
                // every binding block.
                mDirtyFlags = 0x20L;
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
        // 262 is the same id that setInfo passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordAccount Info) {
        // Slot 1 is registered on the new account so that its property notifications reach
        // onChangeInfo; passing null leaves the slot with no source.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 list, 1 info, 2
        // displayName, 3 viewType.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoAccountRecordList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList>) object, fieldId);
            case 1 :
                return onChangeInfo((com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordAccount) object, fieldId);
            case 2 :
                return onChangeInfoDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfoViewType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoAccountRecordList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList> InfoAccountRecordList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordAccount Info, int fieldId) {
        // Field id 0 marks a change of the whole object, so bit 0x2 is set, which every mask
        // except the bare 0x20 check includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 297) {
            // Bit 0x10 is only in mask 0x33, so a change reported with id 297 re-reads the list
            // and item binding but leaves the text, listeners and loading state alone.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoDisplayName(androidx.databinding.ObservableField<java.lang.String> InfoDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoViewType(androidx.databinding.ObservableInt InfoViewType, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDisplayNameGet = null;
        com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordAccount info = mInfo;
        androidx.databinding.ObservableInt infoViewType = null;
        androidx.databinding.ObservableField<java.lang.String> infoDisplayName = null;
        int infoViewTypeGet = 0;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;
        com.mirovik.bender.binding.OnClickCallback infoReloadComSdoBenderBindingOnClickCallback = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList> infoAccountRecordList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding infoItemBinding = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: with only bit 0x1 (the list changed in place), 0x33 matches but 0x22, 0x26
            // and 0x2a do not, so only the adapter call at the end runs again.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (info != null) {
                        // read info.accountRecordList
                        infoAccountRecordList = info.accountRecordList;
                        // read info.itemBinding
                        infoItemBinding = info.getItemBinding();
                    }
                    // When info is null the list stays null, and slot 0 is re-pointed to nothing,
                    // so the old list no longer marks this binding dirty.
                    updateRegistration(0, infoAccountRecordList);
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    if (info != null) {
                        // read info::reload
                        if (mInfoReloadComSdoBenderBindingOnClickCallback == null) {
                            mInfoReloadComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                        }
                        // setValue returns null only for a null account, which this branch rules
                        // out, so a non-null info always yields a live callback.
                        infoReloadComSdoBenderBindingOnClickCallback = mInfoReloadComSdoBenderBindingOnClickCallback.setValue(info);
                        // read info::finish
                        if (mInfoFinishComSdoBenderBindingOnClickCallback == null) {
                            mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1();
                        }
                        infoFinishComSdoBenderBindingOnClickCallback = mInfoFinishComSdoBenderBindingOnClickCallback.setValue(info);
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (info != null) {
                        // read info.displayName
                        infoDisplayName = info.displayName;
                    }
                    // Slot 2 follows the current displayName field, so a set() on it raises bit
                    // 0x4 through onChangeInfoDisplayName.
                    updateRegistration(2, infoDisplayName);


                    if (infoDisplayName != null) {
                        // read info.displayName.get()
                        infoDisplayNameGet = infoDisplayName.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (info != null) {
                        // read info.viewType
                        infoViewType = info.viewType;
                    }
                    updateRegistration(3, infoViewType);


                    if (infoViewType != null) {
                        // read info.viewType.get()
                        infoViewTypeGet = infoViewType.get();
                    }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // With a null info or displayName, infoDisplayNameGet stays null and the text is set
            // from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoDisplayNameGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Null callbacks are passed when info is null, since the two locals keep their null
            // start values.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.mboundView3, (com.mirovik.bender.binding.OnClickCallback) infoReloadComSdoBenderBindingOnClickCallback);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, (com.mirovik.bender.binding.OnClickCallback) infoFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // infoViewTypeGet defaults to 0 when info or viewType is null.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.showView(this.mboundView3, infoViewTypeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only when bit 0x20 is set, that is, on the first pass and after
            // invalidateAll.
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // A change to info, to the list or to field 297 rebinds the adapter with the current
            // item binding and list.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, infoItemBinding, infoAccountRecordList, null, null, null);
        }
    }

    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordAccount value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordAccount value) {
            this.value = value;
            // Returning null for a null account lets the caller pass no listener instead of one
            // that would dereference null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(){
            // Calls reload on the account captured by the last setValue.
            this.value.reload();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordAccount value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordAccount value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(){
            // Calls finish on the account captured by the last setValue.
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
