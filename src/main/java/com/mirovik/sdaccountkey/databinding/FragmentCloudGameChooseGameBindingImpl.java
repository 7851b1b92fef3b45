/*
 * Binds a ChooseGame object and an ItemBinding to a layout made of a root LinearLayout, a TitleBar
 * and a RecyclerView. Only the ChooseGame is observed, as one local field, so its change events
 * set bit 0x1 through onFieldChange. The ItemBinding counts only when its setter is called, which
 * sets bit 0x2. executeBindings takes and clears the bits under the binding's lock. It updates the
 * title bar's left button for 0x1, the list adapter for 0x2, and everything for the
 * full-invalidation bit 0x4.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCloudGameChooseGameBindingImpl extends FragmentCloudGameChooseGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentCloudGameChooseGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCloudGameChooseGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the ChooseGame. The item binding is stored without
        // registration, so changes inside it trigger no rebind.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titlebar.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction makes the first pass apply the item
        // animator, the adapter and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks used below (0x5 and 0x6), so overwriting other pending
                // bits loses nothing.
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
        boolean variableSet = true;
        // Ids 262 and 300 match the ids these setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.openapi.ui.game.ChooseGame) variable);
        }
        else if (300 == variableId) {
            setItemViewSelector((me.tatarka.bindingcollectionadapter2.ItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.openapi.ui.game.ChooseGame Info) {
        // Registering the object as local field 0 sends its property changes back through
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
    public void setItemViewSelector(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding ItemViewSelector) {
        // Without an updateRegistration call here, only replacing the item binding sets bit 0x2.
        this.mItemViewSelector = ItemViewSelector;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.openapi.ui.game.ChooseGame) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.openapi.ui.game.ChooseGame Info, int fieldId) {
        switch (fieldId) {
            // 0: every property of the observable changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Property ids other than 0 are ignored, so they schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set during this pass lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.openapi.ui.game.ChooseGame Info = mInfo;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemViewSelector = mItemViewSelector;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;

        // Example: setItemViewSelector alone sets 0x2, and 0x2 & 0x5 is 0. This block and the
        // title bar update are skipped, and the existing listener stays.
        if ((dirtyFlags & 0x5L) != 0 && Info != null) {
            if (mInfoFinishComSdoBenderBindingOnClickCallback == null) {
                mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
            }
            // The same callback object is reused; only its target changes.
            infoFinishComSdoBenderBindingOnClickCallback = mInfoFinishComSdoBenderBindingOnClickCallback.setValue(Info);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.recyclerView.setItemAnimator(null);
        }
        // An info change alone does not rebuild the adapter (0x1 & 0x6 is 0), since the adapter
        // takes only the item binding.
        if ((dirtyFlags & 0x6L) != 0) {
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, itemViewSelector, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null info the local is still null, so the left button listener is cleared.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, infoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.openapi.ui.game.ChooseGame value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.openapi.ui.game.ChooseGame value) {
            this.value = value;
            // Returning null for a null value lets the caller pass "no listener" directly.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick() {
            // A click on the left button calls finish on the bound ChooseGame.
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): itemViewSelector
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
