/*
 * Binds a ChannelItemViewModel to a layout made of a root LinearLayout, a TitleBar, a dismiss
 * ImageView and a RecyclerView. setInfo observes the model in slot 0 and marks bit 0x1 dirty.
 * Property changes from the model set bit 0x1, 0x2 or 0x4 through onChangeInfo, and invalidateAll
 * sets 0x8. executeBindings takes and clears the dirty mask under the object lock, then feeds the
 * channel list and item binding to the RecyclerView adapter and points the TitleBar left button at
 * the model's finish. On a full rebind it also attaches the dismiss listener, whose clicks come
 * back through _internalCallbackOnClick to dismissDiaglog.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class FragmentHotnewsChannelsBindingImpl extends FragmentHotnewsChannelsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.TitleBar mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;
    /**
     * Dirty bits: 0x1 means Info was replaced or changed as a whole, 0x2 means field 297 changed,
     * 0x4 means field 63 changed, and 0x8 means a full rebind; the constructor's invalidateAll
     * overwrites the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback238;

    public FragmentHotnewsChannelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static tables are null, so mapBindings only collects the four tagged views, at
        // indices 0 to 3, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHotnewsChannelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (slot 0, the Info model); bindings[2] is the ImageView the base
        // class keeps as dismissBtn.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.dismissBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback238 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Called last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is harmless, because 0x8 is covered by both the
                // 0xf and 0x9 masks, so every binding step runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 262 is the id setInfo also notifies; any other id returns false and leaves the binding
        // unchanged.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemViewModel Info) {
        // Moves the slot-0 observation to the new model, so change events from the previous model
        // stop reaching onFieldChange; a null Info only removes the observation.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        // Requests a deferred pass of executeBindings rather than binding immediately, so several
        // changes in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemViewModel Info, int fieldId) {
        // Returning true tells the base class that a rebind is needed; any other field id returns
        // false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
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
        // Copying and clearing the mask under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList infoChannelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding infoItemViewItemBinding = null;
        OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemViewModel Info = mInfo;

        // Any dirty bit re-reads the list and item binding; for example, field 297 sets 0x2, and
        // 0x2 & 0xf is nonzero, so the adapter is reset, while 0x2 & 0x9 is zero, so the title bar
        // keeps its listener.
        if ((dirtyFlags & 0xfL) != 0) {


            if (Info != null) {
                // read Info.channelList
                infoChannelList = Info.getChannelList();
                // read Info.itemBinding
                infoItemViewItemBinding = Info.getItemBinding();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {


                // One OnClickCallbackImpl is reused across passes and only retargeted; with a null
                // Info the local stays null and the title bar gets no callback.
                if (Info != null) {
                    // read Info::finish
                    infoFinishComSdoBenderBindingOnClickCallback = ((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(Info);
                }
        }
        // Only invalidateAll sets 0x8, so the click listener and the null item animator are
        // applied once per full rebind, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dismissBtn.setOnClickListener(mCallback238);
            this.mboundView3.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.mboundView1, (com.mirovik.bender.binding.OnClickCallback) infoFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With a null Info both the item binding and the list passed here are null.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, infoItemViewItemBinding, infoChannelList, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Info
        com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemViewModel Info = mInfo;
        // Info != null
        boolean InfoJavaLangObjectNull = false;



        InfoJavaLangObjectNull = (Info) != (null);
        if (InfoJavaLangObjectNull) {


            // With a null Info the click does nothing.
            Info.dismissDiaglog();
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemViewModel value;
        /**
         * Returns null for a null model, so callers pass a null listener rather than a callback
         * with no target.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // value is whatever the last setValue stored; executeBindings only hands this instance
            // out after storing a non-null model.
            this.value.finish();
        }
    }

}
