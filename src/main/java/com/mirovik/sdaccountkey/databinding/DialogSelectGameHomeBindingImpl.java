/*
 * Concrete binding for the select-game dialog. It locates the layout's seven views once, observes
 * one SelectGameDialogVM and copies its state into those views. setInfo and the model's
 * property-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads only the properties whose bits are set
 * and updates the matching views. Bit 0x40 means a full refresh, so invalidateAll and the all-ones
 * starting value make the first pass update every view. Clicks flow back through three small
 * listener classes, each holding the model and calling one of its methods.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class DialogSelectGameHomeBindingImpl extends DialogSelectGameHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only waveSideBar is located by its id, in slot 6. The other slots are found through the
        // layout's binding tags.
        sViewsWithIds.put(R.id.waveSideBar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title bar whose left button is wired to the model's finish method.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.TitleBar mboundView1;
    /**
     * Container shown only when the recent-games list holds more than one entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Recent-games list fed from recentlyGameShowList. Its item animator is cleared on a full
     * refresh.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Loading layout whose shown state follows viewType and whose button1 calls button1Click.
     */
    @NonNull
    private final com.quararex.mcommon.xwidget.LoadingLayout mboundView4;
    // listeners
    private OnClickCallbackImpl mInfoButton1ClickComSdoBenderBindingOnClickCallback;
    /**
     * Each listener holder is created on first use and reused on later passes, and setValue points
     * it at the current model.
     */
    private OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;
    private IOnItemClickImpl mInfoOnItemClickComSdoBenderBindingIOnItemClick;

    public DialogSelectGameHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array whose slot numbers match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectGameHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the model registered in setInfo.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.PinnedHeaderListView) bindings[5]
            , (com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quararex.mcommon.xwidget.LoadingLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pinnedHeaderListView.setTag(null);
        // Tags the root so the data binding library can find this binding again from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes all model values and the one-time view
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask tested in executeBindings includes it,
                // so a full pass updates all views and repeats the one-time setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // info
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.home.SelectGameDialogVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.home.SelectGameDialogVM Info) {
        // Moves the observer in slot 0 from the previous model to this one, so only the current
        // model's changes reach onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 is part of every property mask, so a new model reloads all of its values, not
            // just the individually flagged ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id is reported as unhandled.
                return onChangeInfo((com.mirovik.sdaccountkey.business.home.SelectGameDialogVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.home.SelectGameDialogVM Info, int fieldId) {
        // Field id 0 means the whole model changed, so it sets 0x1 as setInfo does. Each named
        // property below has its own bit, and returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // info.recentlyGameList
        else if (fieldId == 433) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // info.itemBinding
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // info.recentlyGameShowList
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // info.viewType
        else if (fieldId == 623) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // info.selection
        else if (fieldId == 480) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids return false and leave the views untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewTypeInfo = 0;
        // The model is read once into a local so the whole pass works on one model even if mInfo
        // is replaced meanwhile.
        com.mirovik.sdaccountkey.business.home.SelectGameDialogVM info = mInfo;
        me.tatarka.bindingcollectionadapter2.ItemBinding infoItemBinding = null;
        int infoViewTypeViewVISIBLEViewGONE = 0;
        int infoSelection = 0;
        java.util.List infoRecentlyGameShowList = null;
        com.mirovik.bender.binding.IOnItemClick infoItemBindingInfoOnItemClickComSdoBenderBindingIOnItemClick = null;
        com.mirovik.bender.binding.OnClickCallback infoButton1ClickComSdoBenderBindingOnClickCallback = null;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;
        java.util.List infoRecentlyGameList = null;
        boolean infoViewTypeViewVISIBLEViewGONECastInt0 = false;

        // 0x7f covers the refresh bit and all six model bits. When none of them is set, every read
        // is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x4d is refresh, model, itemBinding and recentlyGameShowList. Both values feed one
            // adapter call, so they are read together and stay null without a model.
            if (((dirtyFlags & 0x4dL) != 0)
                    && info != null) {
                    // read info.recentlyGameShowList
                infoRecentlyGameShowList = info.getRecentlyGameShowList();
                    // read info.itemBinding
                infoItemBinding = info.getItemBinding();
            }
            // 0x43 is refresh, model and recentlyGameList. The list size decides the container's
            // visibility.
            if ((dirtyFlags & 0x43L) != 0) {

                    // read info.recentlyGameList
                infoRecentlyGameList = info != null ? info.getRecentlyGameList() : null;

                    // read info.recentlyGameList != null && info.recentlyGameList.size() > 1
                infoViewTypeViewVISIBLEViewGONECastInt0 = (infoRecentlyGameList != null) ? (infoRecentlyGameList.size() > 1) : false;
                if((dirtyFlags & 0x43L) != 0) {
                    if(infoViewTypeViewVISIBLEViewGONECastInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read info.recentlyGameList != null && info.recentlyGameList.size() > 1 ? View.VISIBLE : View.GONE
                infoViewTypeViewVISIBLEViewGONE = ((infoRecentlyGameList != null) ? (infoRecentlyGameList.size() > 1) : false) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x41L) != 0) {



                // With a model, each holder is re-pointed at it. Without one, the three listener
                // locals stay null and the views receive null listeners.
                if (info != null) {
                    // read info::onItemClick
                    infoItemBindingInfoOnItemClickComSdoBenderBindingIOnItemClick = (((mInfoOnItemClickComSdoBenderBindingIOnItemClick == null) ? (mInfoOnItemClickComSdoBenderBindingIOnItemClick = new IOnItemClickImpl()) : mInfoOnItemClickComSdoBenderBindingIOnItemClick).setValue(info));
                    // read info::button1Click
                    infoButton1ClickComSdoBenderBindingOnClickCallback = (((mInfoButton1ClickComSdoBenderBindingOnClickCallback == null) ? (mInfoButton1ClickComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoButton1ClickComSdoBenderBindingOnClickCallback).setValue(info));
                    // read info::finish
                    infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                }
            }
            // 0x51 is refresh, model and viewType. Without a model, viewTypeInfo stays 0.
            if ((dirtyFlags & 0x51L) != 0) {


                if (info != null) {
                    // read info.viewType
                    viewTypeInfo = info.getViewType();
                }
            }
            // 0x61 is refresh, model and selection. Without a model, the list is moved to position
            // 0.
            if ((dirtyFlags & 0x61L) != 0) {
                if (info != null) {
                    // read info.selection
                    infoSelection = info.getSelection();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // Runs under 0x41, the same mask that built the listener locals, so the views receive
            // values computed in this pass.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.mboundView1, infoFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.mboundView4, infoButton1ClickComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.Adapter.setOnItemClick(this.pinnedHeaderListView, infoItemBindingInfoOnItemClickComSdoBenderBindingIOnItemClick);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Worked example: with three recent games the size is over 1, so the value is VISIBLE.
            // With one game, an empty list or no model it is GONE.
            this.mboundView2.setVisibility(infoViewTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Done only on a full refresh because it does not depend on the model.
            this.mboundView3.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // The adapter gets the item layout binding and the show list together, and both are
            // null when there is no model.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, infoItemBinding, infoRecentlyGameShowList, null, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // viewType decides which state the loading layout shows.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.showView(this.mboundView4, viewTypeInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.pinnedHeaderListView.setSelection(infoSelection);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.home.SelectGameDialogVM value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.home.SelectGameDialogVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.button1Click();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.home.SelectGameDialogVM value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.home.SelectGameDialogVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Triggered by the title bar's left button.
            this.value.finish();
        }
    }
    public static class IOnItemClickImpl implements com.mirovik.bender.binding.IOnItemClick {
        private com.mirovik.sdaccountkey.business.home.SelectGameDialogVM value;
        public IOnItemClickImpl setValue(com.mirovik.sdaccountkey.business.home.SelectGameDialogVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void click(int index) {
            // Passes the clicked position from the pinned-header list straight to the model.
            this.value.onItemClick(index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
