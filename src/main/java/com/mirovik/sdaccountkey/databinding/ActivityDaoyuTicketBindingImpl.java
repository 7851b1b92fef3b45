/*
 * Concrete binding for the ticket screen. It maps the four views into fields and watches the
 * DaoyuTicket model set through setInfo. On each binding pass it gives the title bar a left-button
 * listener that calls the model's finish. Changes reach executeBindings through dirty bits in
 * mDirtyFlags: 0x1 for the model and 0x2 for a full rebind. The bits are set under this object's
 * lock and are taken and cleared at the start of each pass. The RecyclerView and TextView are
 * exposed but not bound here.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.openapi.DaoyuTicket;

public class ActivityDaoyuTicketBindingImpl extends ActivityDaoyuTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only selectgameTv (slot 2) and accountAdapter (slot 3) are found by id. Slot 0, the
        // root, and slot 1, the title bar, are filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectgameTv, 2);
        sViewsWithIds.put(R.id.accountAdapter, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.mirovik.sdaccountkey.databinding.ActivityDaoyuTicketBindingImpl.OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    public ActivityDaoyuTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots, indices 0 to 3, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDaoyuTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field for the observed model. Slot 3 becomes the RecyclerView and
        // slot 2 the TextView, following sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTicket.setTag(null);
        // Links the root view to this binding for later lookups, then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the next pass sees 0x2 and rebinds everything,
                // replacing the all-ones starting value.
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
        // 262 is the one id routed to setInfo. Other ids return false so the caller knows they
        // were not handled.
        if (262 == variableId) {
            setInfo((DaoyuTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable DaoyuTicket Info) {
        // Registers before assigning, so the slot 0 listener leaves the old model and follows the
        // new one. Its changes then arrive in onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 262, then schedules a pass instead of binding immediately.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((DaoyuTicket) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(DaoyuTicket Info, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (fieldId 0) marks the model dirty. Any single-property
            // change returns false and schedules nothing.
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
        // Taking and clearing the flags together under the lock keeps a change made during the
        // pass from being lost; it sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get variables
        DaoyuTicket Info = mInfo;
        com.mirovik.sdaccountkey.databinding.ActivityDaoyuTicketBindingImpl.OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null
        ;
        // Example: setInfo leaves 0x1 and invalidateAll leaves 0x2, and both pass the 0x3 test.
        // With no bits set, the title bar keeps its current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the local null, so the title bar is given a null left-button
            // listener.
            if(Info != null) {
                if (this.mInfoFinishComSdoBenderBindingOnClickCallback == null) {
                    this.mInfoFinishComSdoBenderBindingOnClickCallback = new com.mirovik.sdaccountkey.databinding.ActivityDaoyuTicketBindingImpl.OnClickCallbackImpl();
                }
                // Reuses the cached holder and only swaps its target model.
                infoFinishComSdoBenderBindingOnClickCallback = this.mInfoFinishComSdoBenderBindingOnClickCallback.setValue(Info);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleTicket, infoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.activity.openapi.DaoyuTicket value;
        public com.mirovik.sdaccountkey.databinding.ActivityDaoyuTicketBindingImpl.OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.activity.openapi.DaoyuTicket value) {
            this.value = value;
            // Returns null for a null model so that no listener exists whose onClick would
            // dereference null.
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
