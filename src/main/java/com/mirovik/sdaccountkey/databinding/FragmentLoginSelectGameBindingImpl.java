/*
 * Binds a SelectGame model to a layout that holds a loading container, a pinned-header list, a
 * side bar and a text view. setInfo or setVariable stores the model and registers for its changes,
 * and onFieldChange turns those changes into bits in mDirtyFlags. executeBindings later reads and
 * clears the bits, reads only the model properties those bits cover and updates only the matching
 * views. Two small callback classes and the text view's click listener send user actions back to
 * the model's methods.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class FragmentLoginSelectGameBindingImpl extends FragmentLoginSelectGameBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only waveSideBar needs an id-to-slot entry here; it is placed in slot 4 of the bindings
        // array, which the private constructor passes to the superclass as the side bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waveSideBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quararex.mcommon.xwidget.LoadingLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private IOnItemClickImpl mInfoOnItemClickComSdoBenderBindingIOnItemClick;
    @Nullable
    private OnClickCallbackImpl mInfoButton1ClickComSdoBenderBindingOnClickCallback;
    // listeners
    private final View.OnClickListener mCallback77;
    /**
     * Bit meanings: 0x1 selected list changed, 0x2 model replaced or wholly changed, 0x4 viewType,
     * 0x8 selection, 0x10 full refresh; 0x20 and 0x40 are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginSelectGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from root into the bindings array that the private
        // constructor reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSelectGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the selected list and slot 1 for
        // the model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.PinnedHeaderListView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pinnedHeaderListView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with just the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so this bit alone updates
                // every view, including the one-time click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 262 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // info
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.login.SelectGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.SelectGame Info) {
        // Registering the model as local field 1 routes its property changes to onChangeInfo,
        // replacing whatever object was observed in that slot.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x2 is in every data mask, so a new model refreshes all model-driven views on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true when a change has set a dirty bit, which asks the base class to schedule a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoSelectedList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc>) object, fieldId);
            case 1 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.login.SelectGame) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoSelectedList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc> InfoSelectedList, int fieldId) {
        // Any list change arrives with field id 0 here, so it sets 0x1 and the enabled state is
        // re-evaluated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.login.SelectGame Info, int fieldId) {
        // Field id 0 stands for a change of the whole model and sets the same bit as setInfo; ids
        // 623 and 480 set narrower bits that touch only viewType or selection.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewType
        else if (fieldId == 623) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selection
        else if (fieldId == 480) {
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
        // Flags are copied and cleared under the lock, so changes arriving while views are updated
        // set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc> infoSelectedList = null;
        com.mirovik.sdaccountkey.business.login.SelectGame info = mInfo;
        boolean infoSelectedListSizeEnabled = false;
        OnClickCallbackImpl infoButton1ClickComSdoBenderBindingOnClickCallback = null;
        IOnItemClickImpl infoOnItemClickComSdoBenderBindingIOnItemClick = null;
        int infoSelection = 0;
        int infoViewType = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers list change, model change and full refresh; a viewType-only change gives
            // 0x4, and 0x4 & 0x13 is 0, so the list is not read and the enabled state is left
            // alone.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (info != null) {
                        // read info.selectedList
                        infoSelectedList = info.getSelectedList();
                    }
                    // Re-registers whatever list the current model holds, so later changes to that
                    // list come back through onChangeInfoSelectedList.
                    updateRegistration(0, infoSelectedList);


                    // read info.selectedList.size()
                    int infoSelectedListSize = 0;
                    if (infoSelectedList != null) {
                        infoSelectedListSize = infoSelectedList.size();
                    }
                    // read (info.selectedList.size()) > (0)
                    infoSelectedListSizeEnabled = (infoSelectedListSize) > (0);
                if((dirtyFlags & 0x13L) != 0) {
                    if(infoSelectedListSizeEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
                // Both wrappers are created once and reused, with setValue pointing them at the
                // current model; with a null model the locals stay null and the adapters below
                // receive null.
                if (((dirtyFlags & 0x12L) != 0) && (info != null)) {
                    // read info.onItemClick(int)
                    infoOnItemClickComSdoBenderBindingIOnItemClick = (((mInfoOnItemClickComSdoBenderBindingIOnItemClick == null) ? (mInfoOnItemClickComSdoBenderBindingIOnItemClick = new IOnItemClickImpl()) : mInfoOnItemClickComSdoBenderBindingIOnItemClick).setValue(info));
                    // read info.button1Click()
                    infoButton1ClickComSdoBenderBindingOnClickCallback = (((mInfoButton1ClickComSdoBenderBindingOnClickCallback == null) ? (mInfoButton1ClickComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoButton1ClickComSdoBenderBindingOnClickCallback).setValue(info));
                }
                // When info is null, viewType and selection keep their default 0, and that 0 is
                // still pushed to the views.
                if (((dirtyFlags & 0x16L) != 0) && (info != null)) {
                    // read info.viewType
                    infoViewType = info.getViewType();
                }
                if (((dirtyFlags & 0x1aL) != 0) && (info != null)) {
                    // read info.selection
                    infoSelection = info.getSelection();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView3.setEnabled(infoSelectedListSizeEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener never changes, so it is set only on a full refresh.
            this.mboundView3.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.pinnedHeaderListView.setSelection(infoSelection);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // 0x12 means the model changed or a full refresh, the only cases in which the wrapped
            // model can differ.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.mboundView1, infoButton1ClickComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.Adapter.setOnItemClick(this.pinnedHeaderListView, infoOnItemClickComSdoBenderBindingIOnItemClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // After a selection-only change (0x8) this is skipped, because 0x8 & 0x16 is 0.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.showView(this.mboundView1, infoViewType);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.login.SelectGame value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.login.SelectGame value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the adapter no listener instead
            // of this wrapper.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick() {
            // Forwards to the model given in the last setValue call.
            this.value.button1Click();
        }
    }
    public static class IOnItemClickImpl implements com.mirovik.bender.binding.IOnItemClick {
        private com.mirovik.sdaccountkey.business.login.SelectGame value;
        public IOnItemClickImpl setValue(com.mirovik.sdaccountkey.business.login.SelectGame value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void click(int position) {
            // Passes the clicked position unchanged to the model.
            this.value.onItemClick(position);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.login.SelectGame info = mInfo;
        // mInfo is read once into a local, and nothing happens when no model is set; sourceId is
        // not checked because only one such listener exists.
        if (info != null) {
            info.done();
        }
    }

}
