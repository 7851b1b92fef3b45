/*
 * Binds a ChooseArea object to a layout made of a root LinearLayout, a TitleBar and a
 * RecyclerView. setInfo or setVariable stores the object and sets a dirty bit. Change events from
 * the object (local field 0) and from its areaList (local field 1) arrive through onFieldChange
 * and set more bits. executeBindings later takes and clears those bits and updates only the views
 * they gate. The dirty bits are shared state, guarded by synchronizing on the binding, so flags
 * can be set while a pass is pending and are applied together in one pass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCloudGameChooseAreaBindingImpl extends FragmentCloudGameChooseAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentCloudGameChooseAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views (root, title bar, list) into the array that
        // the private constructor unpacks by index. This layout has no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCloudGameChooseAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the info object and its areaList.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titlebar.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction makes the first pass set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 passes every mask
                // executeBindings tests (0x7 and 0x5).
                mDirtyFlags = 0x4L;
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
        // Any variable id other than 262 returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.openapi.ui.area.ChooseArea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.openapi.ui.area.ChooseArea Info) {
        // Registering the object as local field 0 routes its property-change events to
        // onFieldChange. Passing null drops an earlier registration.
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
        // Local field 0 is the info object and local field 1 is the list registered in
        // executeBindings. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.openapi.ui.area.ChooseArea) object, fieldId);
            case 1 :
                return onChangeInfoAreaList((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.openapi.ui.area.ChooseArea Info, int fieldId) {
        switch (fieldId) {
            // 0: every property of the observable changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoAreaList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.openapi.ui.area.AreaFunc> InfoAreaList, int fieldId) {
        switch (fieldId) {
            // A list change arrives with field id 0. Bit 0x2 makes the next pass rebuild the
            // adapter but leaves the title bar listener alone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // therefore sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.openapi.ui.area.ChooseArea Info = mInfo;
        androidx.databinding.ObservableArrayList infoAreaList = null;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (Info != null) {
                // read info.areaList
                infoAreaList = Info.areaList;
            }
            // Local field 1 is re-pointed at the current list, so the list listener follows when
            // info or its list is replaced. With a null info this registers null and no list is
            // observed.
            updateRegistration(1, infoAreaList);
        // Only bits 0x1 and 0x4 reach this block. For a list-only change, 0x2 & 0x5 is 0, so both
        // this block and the title bar update below are skipped.
        if ((dirtyFlags & 0x5L) != 0 && Info != null) {
            // The callback object is created once and reused; only its target is replaced.
            if (mInfoFinishComSdoBenderBindingOnClickCallback == null) {
                mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
            }
            infoFinishComSdoBenderBindingOnClickCallback = mInfoFinishComSdoBenderBindingOnClickCallback.setValue(Info);
        }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The item animator is cleared only on a full invalidation.
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits rebinds the adapter with the current areaList, which is null
            // when info is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, null, infoAreaList, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null info the local is still null here, so the left button listener is
            // cleared.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, infoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.openapi.ui.area.ChooseArea value;
        /**
         * Returning null for a null value lets the caller pass "no listener" straight to the title
         * bar.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.openapi.ui.area.ChooseArea value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick() {
            // A click on the title bar's left button calls finish on the bound ChooseArea.
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): infoAreaList
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
