/*
 * Holds the dialog's binding state in a bitmask of dirty flags. The two setters, change events
 * from the observed view model, and invalidateAll each set bits, and every path requests a rebind.
 * executeBindings reads and clears the mask under the object's lock, then uses the bits to decide
 * which RecyclerView updates to run. Bit 0x8 is set only by invalidateAll and gates the one-time
 * setup: no item animator and a four-column grid. Any set bit re-reads the view model's channel
 * list and hands it to the adapter together with the item binding.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.mirovik.bender.binding.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.mirovik.bender.binding.recycleview.LayoutManagers;

public class DialogHotnewsChannelsBindingImpl extends DialogHotnewsChannelsBinding  {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DialogHotnewsChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with count 2 collects the root and its one child view into the bindings
        // array; there are no included layouts or id-tagged views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogHotnewsChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used by setInfo to watch the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag marks the view as already mapped, so a later bind on this hierarchy
        // does not bind it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run the full setup, including the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is enough, because the 0xf test in executeBindings
                // also matches 0x8, so a mask of 0x8 runs both the setup and the adapter steps.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: itemFuncView, 96: info
        if (8 == variableId) {
            setItemFuncView((OnItemBind) variable);
        }
        else if (96 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemFuncView(@Nullable OnItemBind ItemFuncView) {
        this.mItemFuncView = ItemFuncView;
        synchronized(this) {
            // Only marks the flag; the new value is read when executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel Info) {
        // Moves the slot-0 listener from the old model to the new one before the field is stored,
        // so channel-list changes on the new model reach onChangeInfo.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the info variable changed, separately from
        // scheduling the view update.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id is ignored and returns
                // false.
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel Info, int fieldId) {
        // BR._all means the whole model changed, which is treated the same as a new info (bit
        // 0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 63: channelList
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
        synchronized(this) {
            // Snapshot-and-clear under lock: a setter running during the bind sets fresh bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel Info = mInfo;
        me.tatarka.bindingcollectionadapter2.OnItemBind itemFuncView = mItemFuncView;
        java.util.ArrayList channelListInfo = null;

        // 0xf covers all four bits, so any change re-reads the list; a null Info leaves
        // channelListInfo null.
        if ((dirtyFlags & 0xfL) != 0) {



            if (Info != null) {
                // read info.channelList
                channelListInfo = Info.getChannelList();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, for example once after construction, not on each
            // data change.
            this.mboundView1.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setLayoutManager(this.mboundView1, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every rebind: it wraps itemFuncView into an item binding and passes null for
            // the adapter, item ids and view-holder factory.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemFuncView), channelListInfo, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): itemFuncView
        flag 2 (0x4L): info.channelList
        flag 3 (0x8L): null
    flag mapping end*/
}
